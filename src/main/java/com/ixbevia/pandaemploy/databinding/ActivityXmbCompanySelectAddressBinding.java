/*
 * Declares the binding for the address selection layout, with three RecyclerViews and a title bar
 * as final fields that the subclass fills in once. Each static inflate overload either takes a
 * parent and attach flag or inflates detached. Each also either takes a component or falls back to
 * DataBindingUtil's default. All of them end in inflateInternal with this layout's resource. The
 * bind overloads attach the binding to a root already inflated from this layout.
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
 * Binding for activity_xmb_company_select_address: province, city and area lists side by side.
 */
public abstract class ActivityXmbCompanySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centreRecyclerView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The parameter order is centre, left, right, then title bar. The subclass must cast its slots
   * to match this order, not the on-screen order from left to right.
   */
  protected ActivityXmbCompanySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView centreRecyclerView, RecyclerView leftRecyclerView,
      RecyclerView rightRecyclerView, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centreRecyclerView = centreRecyclerView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCompanySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the inflation happens in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCompanySelectAddressBinding>inflateInternal(inflater, R.layout.activity_xmb_company_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<ActivityXmbCompanySelectAddressBinding>inflateInternal(inflater, R.layout.activity_xmb_company_select_address, null, false, component);
  }

  public static ActivityXmbCompanySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout's resource id on the given view and casts
    // it.
    return (ActivityXmbCompanySelectAddressBinding)bind(component, view, R.layout.activity_xmb_company_select_address);
  }
}
