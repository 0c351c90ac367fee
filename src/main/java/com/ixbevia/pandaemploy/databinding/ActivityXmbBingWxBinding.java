/*
 * Gives typed, final access to two views of the activity_xmb_bing_wx layout: the app's TitleBar
 * and an ImageView. Each inflate and bind overload passes this layout's id to the ViewDataBinding
 * helpers, which build the concrete subclass. The subclass finds both views and passes them to the
 * protected constructor, where each field is set once.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbBingWxBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ImageView updateImg;

  /**
   * Receives the views in field order; the subclass takes them from slots 1 and 2 of its mapped
   * array.
   */
  protected ActivityXmbBingWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar, ImageView updateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.updateImg = updateImg;
  }

  @NonNull
  public static ActivityXmbBingWxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root must not be null in this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbBingWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBingWxBinding>inflateInternal(inflater, R.layout.activity_xmb_bing_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbBingWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbBingWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning the tree for the caller to place.
    return ViewDataBinding.<ActivityXmbBingWxBinding>inflateInternal(inflater, R.layout.activity_xmb_bing_wx, null, false, component);
  }

  public static ActivityXmbBingWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbBingWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this layout's type.
    return (ActivityXmbBingWxBinding)bind(component, view, R.layout.activity_xmb_bing_wx);
  }
}
