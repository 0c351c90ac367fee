/*
 * Declares the binding for the equities layout, holding seven views in final fields: two lists, a
 * frame layout, three text views and a title bar. Static factories inflate the layout, with or
 * without a parent and attach flag, or bind to a root already inflated from it. Overloads without
 * a component use DataBindingUtil's default and delegate to the component-taking ones, which call
 * into ViewDataBinding.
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

/**
 * Binding for the equities screen: package card, entitlement grid and package comparison list.
 */
public abstract class ActivityXmbEquitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final FrameLayout qyBgFy;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * The seven views arrive in alphabetical order of the field names, from bottomRecyclerView to
   * topRecyclerView. An implementing subclass must cast its slots in exactly this sequence,
   * because the three TextView parameters could be swapped without a compile error.
   */
  protected ActivityXmbEquitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRecyclerView, FrameLayout qyBgFy, TextView saveTv, TextView timeTv, TextView titleTv, TitleBar titlebar, RecyclerView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecyclerView = bottomRecyclerView;
    this.qyBgFy = qyBgFy;
    this.saveTv = saveTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.titlebar = titlebar;
    this.topRecyclerView = topRecyclerView;
  }

  @NonNull
  public static ActivityXmbEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout's resource and adds it to the given parent when attachToRoot is true.
    return ViewDataBinding.<ActivityXmbEquitiesBinding>inflateInternal(inflater, R.layout.activity_xmb_equities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbEquitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityXmbEquitiesBinding>inflateInternal(inflater, R.layout.activity_xmb_equities, null, false, component);
  }

  public static ActivityXmbEquitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbEquitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the view is this layout's root, whose binding class extends this one.
    return (ActivityXmbEquitiesBinding)bind(component, view, R.layout.activity_xmb_equities);
  }
}
