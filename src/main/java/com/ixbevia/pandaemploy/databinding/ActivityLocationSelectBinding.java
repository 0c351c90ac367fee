/*
 * Abstract binding for R.layout.activity_location_select that exposes six views: a back ImageView,
 * two RecyclerViews, the base module's TitleBar and two TextViews. Its static inflate and bind
 * overloads delegate to ViewDataBinding with this layout id and return the binding cast to this
 * type. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * Holds the views of activity_location_select, the district picker; each field is final and set
 * only in the constructor.
 */
public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in alphabetical order of the field names, and subclasses must pass views in
   * the same order.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerViewRight,
      RecyclerView recyclerViewSelect, TitleBar titleBar, TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerViewRight = recyclerViewRight;
    this.recyclerViewSelect = recyclerViewSelect;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed to inflateInternal as given.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the layout id and casts it, so the view must be a root
    // of the location select layout.
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
