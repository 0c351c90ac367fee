/*
 * Binding for R.layout.activity_xmb_my_message_set with three views: a frame, a state label and
 * the title bar, each a final field set only by the protected constructor. The static inflate
 * methods inflate that layout through inflateInternal, and bind wraps a view already inflated from
 * it. The overloads without a component supply DataBindingUtil's default component.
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
 * Binding for the notification settings screen: one row with the current state.
 */
public abstract class ActivityXmbMyMessageSetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bingFl;

  @NonNull
  public final TextView openingTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to; the
   * subclass in this document passes 0.
   */
  protected ActivityXmbMyMessageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bingFl, TextView openingTv, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingFl = bingFl;
    this.openingTv = openingTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbMyMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbMyMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<ActivityXmbMyMessageSetBinding>inflateInternal(inflater, R.layout.activity_xmb_my_message_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbMyMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbMyMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbMyMessageSetBinding>inflateInternal(inflater, R.layout.activity_xmb_my_message_set, null, false, component);
  }

  public static ActivityXmbMyMessageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbMyMessageSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind pick the binding class for
    // activity_xmb_my_message_set; the result is cast to this type.
    return (ActivityXmbMyMessageSetBinding)bind(component, view, R.layout.activity_xmb_my_message_set);
  }
}
