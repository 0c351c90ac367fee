/*
 * Abstract binding for R.layout.activity_interview_management_activity that exposes its title bar,
 * SlidingTabLayout and ViewPager as fields. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout id, and the binding it yields is cast to this type. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.view.SlidingTabLayout;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for interview management: title bar, tab strip and pager.
 */
public abstract class ActivityInterviewManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commontablayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Fields are assigned straight from the arguments, so subclasses must pass views in this
   * parameter order, which is alphabetical rather than slot order.
   */
  protected ActivityInterviewManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commontablayout, TitleBar titlebar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commontablayout = commontablayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityInterviewManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterviewManagementActivityBinding>inflateInternal(inflater, R.layout.activity_interview_management_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterviewManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached.
    return ViewDataBinding.<ActivityInterviewManagementActivityBinding>inflateInternal(inflater, R.layout.activity_interview_management_activity, null, false, component);
  }

  public static ActivityInterviewManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterviewManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by this layout id and cast, so the view must be a root inflated from
    // this layout.
    return (ActivityInterviewManagementActivityBinding)bind(component, view, R.layout.activity_interview_management_activity);
  }
}
