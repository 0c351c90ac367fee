/*
 * Holds three views of activity_xmb_splash: a FrameLayout, an ImageView and a TextView. It offers
 * static methods that inflate the layout or bind a view already inflated from it. Methods without
 * a component argument pass DataBindingUtil's default component.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

/**
 * Binding for activity_xmb_splash: the ad image, its skip countdown and the default cover above both.
 */
public abstract class ActivityXmbSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final TextView tvJump;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views it was
   * built with.
   */
  protected ActivityXmbSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBg, ImageView ivSplashBg, TextView tvJump) {
    // The base class keeps the component and root; the local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg = frameBg;
    this.ivSplashBg = ivSplashBg;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityXmbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_xmb_splash into root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityXmbSplashBinding>inflateInternal(inflater, R.layout.activity_xmb_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbSplashBinding>inflateInternal(inflater, R.layout.activity_xmb_splash, null, false, component);
  }

  public static ActivityXmbSplashBinding bind(@NonNull View view) {
    // For an already inflated view; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_xmb_splash, the layout id passed here.
    return (ActivityXmbSplashBinding)bind(component, view, R.layout.activity_xmb_splash);
  }
}
