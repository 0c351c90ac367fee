/*
 * Typed holder for the three views of R.layout.fragment_xmb_resume: a tab strip, a ViewPager and
 * an EmptyView. A concrete subclass sets them once through the protected constructor. The inflate
 * overloads create the tree from that layout and the bind overloads wrap an existing one.
 * Overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones.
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
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentXmbResumeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commontablayout;

  @NonNull
  public final EmptyView noNextEmptyView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters run in alphabetical field order, and the subclass passes views in that order.
   */
  protected FragmentXmbResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout commontablayout, EmptyView noNextEmptyView, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commontablayout = commontablayout;
    this.noNextEmptyView = noNextEmptyView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentXmbResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the caller's parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<FragmentXmbResumeBinding>inflateInternal(inflater, R.layout.fragment_xmb_resume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentXmbResumeBinding>inflateInternal(inflater, R.layout.fragment_xmb_resume, null, false, component);
  }

  public static FragmentXmbResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmbResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against fragment_xmb_resume and casts the result.
    return (FragmentXmbResumeBinding)bind(component, view, R.layout.fragment_xmb_resume);
  }
}
