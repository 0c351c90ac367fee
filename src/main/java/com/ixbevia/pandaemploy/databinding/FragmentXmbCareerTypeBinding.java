/*
 * Exposes four views of the fragment_xmb_career_type layout: the FrameLayout itemFl, a
 * SmartRefreshLayout, a RecyclerView and an EmptyView. It also offers the static inflate and bind
 * methods that create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.fragment_xmb_career_type, and a missing component is replaced by DataBindingUtil's
 * default. A subclass sets the final fields once through the protected constructor.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentXmbCareerTypeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views come in field-name order, and the subclass must match it position by position.
   */
  protected FragmentXmbCareerTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, FrameLayout itemFl, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.itemFl = itemFl;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentXmbCareerTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentXmbCareerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not become the parent.
    return ViewDataBinding.<FragmentXmbCareerTypeBinding>inflateInternal(inflater, R.layout.fragment_xmb_career_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbCareerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentXmbCareerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated root detached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<FragmentXmbCareerTypeBinding>inflateInternal(inflater, R.layout.fragment_xmb_career_type, null, false, component);
  }

  public static FragmentXmbCareerTypeBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentXmbCareerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_xmb_career_type layout.
    return (FragmentXmbCareerTypeBinding)bind(component, view, R.layout.fragment_xmb_career_type);
  }
}
