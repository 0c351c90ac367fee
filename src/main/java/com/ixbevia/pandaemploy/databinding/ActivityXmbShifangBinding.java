/*
 * Exposes the title bar of activity_xmb_shifang as its only field. It offers static methods that
 * inflate the layout or return the binding of a view already inflated from it.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_shifang: the licence sample page; only its title bar has an id.
 */
public abstract class ActivityXmbShifangBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  /**
   * The single view is stored as given; the local field count comes from the subclass.
   */
  protected ActivityXmbShifangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbShifangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbShifangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xmb_shifang into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityXmbShifangBinding>inflateInternal(inflater, R.layout.activity_xmb_shifang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbShifangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbShifangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityXmbShifangBinding>inflateInternal(inflater, R.layout.activity_xmb_shifang, null, false, component);
  }

  public static ActivityXmbShifangBinding bind(@NonNull View view) {
    // For an existing view; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbShifangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_xmb_shifang, the layout id passed here.
    return (ActivityXmbShifangBinding)bind(component, view, R.layout.activity_xmb_shifang);
  }
}
