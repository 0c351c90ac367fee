/*
 * Gives typed, non-null access to four views of the activity_xmb_blacklist_name layout, among them
 * a SmartRefreshLayout, a RecyclerView and an EmptyView, and supplies static factories for
 * instances. Each inflate overload resolves to inflateInternal with that layout id. Each bind
 * overload casts the result of ViewDataBinding.bind on an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

public abstract class ActivityXmbBlacklistNameBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and each is stored once in
   * a final field.
   */
  protected ActivityXmbBlacklistNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only lends layout parameters.
   */
  @NonNull
  public static ActivityXmbBlacklistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBlacklistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBlacklistNameBinding>inflateInternal(inflater, R.layout.activity_xmb_blacklist_name, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller adds getRoot() to the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityXmbBlacklistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBlacklistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBlacklistNameBinding>inflateInternal(inflater, R.layout.activity_xmb_blacklist_name, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_xmb_blacklist_name rather than creating one.
   */
  public static ActivityXmbBlacklistNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbBlacklistNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmbBlacklistNameBinding)bind(component, view, R.layout.activity_xmb_blacklist_name);
  }
}
