/*
 * Supplies a typed binding for the company nature layout, with a list and a title bar stored as
 * final fields. Static factories inflate the layout or bind to a root already inflated from it.
 * Every inflate overload ends in inflateInternal with this layout's resource id. Those without a
 * component pass DataBindingUtil's default.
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

/**
 * Binding for activity_xmb_company_nature: one list of choices.
 */
public abstract class ActivityXmbCompanyNatureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The subclass calls this with the list and title bar cast from slots 2 and 1.
   */
  protected ActivityXmbCompanyNatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCompanyNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the inflated root is added to that parent.
    return ViewDataBinding.<ActivityXmbCompanyNatureBinding>inflateInternal(inflater, R.layout.activity_xmb_company_nature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanyNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCompanyNatureBinding>inflateInternal(inflater, R.layout.activity_xmb_company_nature, null, false, component);
  }

  public static ActivityXmbCompanyNatureBinding bind(@NonNull View view) {
    // The default component is applied here, and the deprecated overload performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanyNatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmbCompanyNatureBinding)bind(component, view, R.layout.activity_xmb_company_nature);
  }
}
