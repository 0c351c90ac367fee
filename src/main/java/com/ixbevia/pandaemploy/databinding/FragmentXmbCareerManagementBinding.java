/*
 * Exposes thirteen views of the fragment_xmb_career_management layout as final fields, and offers
 * the static inflate and bind methods for that layout. Among them are a SlidingTabLayout paired in
 * the layout with a NoScrollViewPager, several LinearLayout sections, text actions, a Button and
 * two ImageViews. Every inflate path passes R.layout.fragment_xmb_career_management to
 * ViewDataBinding.inflateInternal, and every bind path passes it to ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. A concrete subclass fills the fields
 * once through the protected constructor; this class holds no other state.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.career.view.SlidingTabLayout;
import com.ixbevia.pandaemploy.main.view.NoScrollViewPager;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentXmbCareerManagementBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout commontablayout;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView fabuImg;

  @NonNull
  public final Button getCodeBt;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView quxiaoTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView shuaxinImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout xuanfuLl;

  /**
   * Parameters are in field-name order. With four LinearLayouts, three TextViews and two
   * ImageViews among them, a subclass that swaps two of the same type compiles but binds the wrong
   * view to a field.
   */
  protected FragmentXmbCareerManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout commontablayout, LinearLayout dateLl,
      EmptyView emptyView, ImageView fabuImg, Button getCodeBt, LinearLayout ll,
      LinearLayout noDataLl, TextView quxiaoTv, TextView saveTv, ImageView shuaxinImg,
      TextView titleTv, NoScrollViewPager viewPager, LinearLayout xuanfuLl) {
    // The local field count goes to the base before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commontablayout = commontablayout;
    this.dateLl = dateLl;
    this.emptyView = emptyView;
    this.fabuImg = fabuImg;
    this.getCodeBt = getCodeBt;
    this.ll = ll;
    this.noDataLl = noDataLl;
    this.quxiaoTv = quxiaoTv;
    this.saveTv = saveTv;
    this.shuaxinImg = shuaxinImg;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
    this.xuanfuLl = xuanfuLl;
  }

  @NonNull
  public static FragmentXmbCareerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentXmbCareerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentXmbCareerManagementBinding>inflateInternal(inflater, R.layout.fragment_xmb_career_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbCareerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentXmbCareerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentXmbCareerManagementBinding>inflateInternal(inflater, R.layout.fragment_xmb_career_management, null, false, component);
  }

  public static FragmentXmbCareerManagementBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentXmbCareerManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_xmb_career_management layout.
    return (FragmentXmbCareerManagementBinding)bind(component, view, R.layout.fragment_xmb_career_management);
  }
}
