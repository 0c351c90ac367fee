/*
 * Holds the six views of activity_xmb_setting that the subclass finds by id. It provides static
 * methods to inflate that layout or to get the binding of a view already inflated from it.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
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

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for the settings screen: account, notifications, blocked list and about rows, and log-out.
 */
public abstract class ActivityXmbSettingBinding extends ViewDataBinding {
  /**
   * Four of the six fields are FrameLayout; logoutTv is a TextView and titlebar a TitleBar.
   */
  @NonNull
  public final FrameLayout aboutFl;

  @NonNull
  public final FrameLayout accountFl;

  @NonNull
  public final FrameLayout blacklistFl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final FrameLayout messageFl;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass that passed views in
   * slot order would swap them silently: accountFl and aboutFl are both FrameLayout, so the
   * compiler would not catch it.
   */
  protected ActivityXmbSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aboutFl, FrameLayout accountFl, FrameLayout blacklistFl, TextView logoutTv, FrameLayout messageFl, TitleBar titlebar) {
    // The base class keeps the component and root; the local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutFl = aboutFl;
    this.accountFl = accountFl;
    this.blacklistFl = blacklistFl;
    this.logoutTv = logoutTv;
    this.messageFl = messageFl;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_xmb_setting into root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityXmbSettingBinding>inflateInternal(inflater, R.layout.activity_xmb_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree detached until the caller places getRoot().
    return ViewDataBinding.<ActivityXmbSettingBinding>inflateInternal(inflater, R.layout.activity_xmb_setting, null, false, component);
  }

  public static ActivityXmbSettingBinding bind(@NonNull View view) {
    // For an already inflated view; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_xmb_setting, the layout id given here.
    return (ActivityXmbSettingBinding)bind(component, view, R.layout.activity_xmb_setting);
  }
}
