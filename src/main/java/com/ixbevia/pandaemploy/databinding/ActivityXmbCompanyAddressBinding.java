/*
 * Declares the company-address screen's binding: seven non-null views, each stored once by the
 * constructor, including a MapView, a RecyclerView with its LinearLayout container, an EditText
 * and the TitleBar. Static inflate overloads without a component take DataBindingUtil's default
 * one. They delegate to deprecated overloads that inflate R.layout.activity_xmb_company_address
 * through ViewDataBinding, and bind works the same way on an existing root view.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_company_address: region, street entry, the map and the suggestion list over it.
 */
public abstract class ActivityXmbCompanyAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView chongxingDingweiTv;

  /**
   * The map SDK's view. The binding only holds the reference and does no map setup.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLl;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameters follow the alphabetical field order. addressTv and chongxingDingweiTv are both
   * TextViews, so swapped arguments would still compile.
   */
  protected ActivityXmbCompanyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView chongxingDingweiTv, MapView mapView, EditText nameEt,
      RecyclerView recyclerView, LinearLayout recyclerViewLl, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.chongxingDingweiTv = chongxingDingweiTv;
    this.mapView = mapView;
    this.nameEt = nameEt;
    this.recyclerView = recyclerView;
    this.recyclerViewLl = recyclerViewLl;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent and attachToRoot choice.
    return ViewDataBinding.<ActivityXmbCompanyAddressBinding>inflateInternal(inflater, R.layout.activity_xmb_company_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityXmbCompanyAddressBinding>inflateInternal(inflater, R.layout.activity_xmb_company_address, null, false, component);
  }

  public static ActivityXmbCompanyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the untyped binding returned.
    return (ActivityXmbCompanyAddressBinding)bind(component, view, R.layout.activity_xmb_company_address);
  }
}
