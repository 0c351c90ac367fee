/*
 * Holds typed references to the nine views with ids in the fragment_home_xmb layout, and offers
 * the inflate and bind entry points that create a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * each with R.layout.fragment_home_xmb, so callers do not pass the layout id. The class is
 * abstract: a concrete subclass such as FragmentHomeXmbBindingImpl fills the final fields once
 * through the protected constructor. After that, callers reach the views through the fields and do
 * no findViewById lookups.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentHomeXmbBinding extends ViewDataBinding {
  @NonNull
  public final TextView baomingTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout fy;

  @NonNull
  public final EmptyView noNextEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView weiduTv;

  /**
   * Views arrive in field-name order, and a subclass must pass each one at its matching position.
   * The two EmptyView and three TextView parameters could be swapped without any type error,
   * leaving a field pointing at the wrong view.
   */
  protected FragmentHomeXmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baomingTv, EmptyView emptyView, FrameLayout fy, EmptyView noNextEmptyView,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView screenTv,
      TitleBar titlebar, TextView weiduTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baomingTv = baomingTv;
    this.emptyView = emptyView;
    this.fy = fy;
    this.noNextEmptyView = noNextEmptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.screenTv = screenTv;
    this.titlebar = titlebar;
    this.weiduTv = weiduTv;
  }

  @NonNull
  public static FragmentHomeXmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeXmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentHomeXmbBinding>inflateInternal(inflater, R.layout.fragment_home_xmb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeXmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeXmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout
    // parameters from one; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentHomeXmbBinding>inflateInternal(inflater, R.layout.fragment_home_xmb, null, false, component);
  }

  public static FragmentHomeXmbBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeXmbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_home_xmb layout.
    return (FragmentHomeXmbBinding)bind(component, view, R.layout.fragment_home_xmb);
  }
}
