/*
 * Declares non-null, typed references to the views of the activity_xmb_resume_details layout, plus
 * the static inflate and bind entry points for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated tree. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one
 * once.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.zt.basemodule.view.EmptyView;
import com.zt.basemodule.view.image.CircleImageView;

/**
 * Mixes platform widgets with EmptyView and CircleImageView from com.zt.basemodule. The layout
 * must use those same classes for the casts in the subclass to succeed.
 */
public abstract class ActivityXmbResumeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView ageTv;

  /**
   * Typed as ImageView, not TextView, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView ageTypeTv;

  @NonNull
  public final TextView baomingTv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView heshiTv;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView jiluTv;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final TextView jobTypeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView qiuzhiTv;

  /**
   * Nothing here sets an adapter or layout manager, so callers must do so before it can show rows.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView workingAgeTv;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass its 21 views in
   * exactly this order. _localFieldCount goes on to ViewDataBinding.
   */
  protected ActivityXmbResumeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView ageTv, ImageView ageTypeTv,
      TextView baomingTv, TextView callTv, EmptyView emptyView, TextView heshiTv,
      CircleImageView image, TextView inviteTv, TextView jiluTv, TextView jobTv, TextView jobTypeTv,
      TextView nameTv, TextView onlineTv, TextView payTv, TextView qiuzhiTv, RecyclerView recycler,
      TextView salaryTv, TitleBar titlebar, TextView typeTv, TextView workingAgeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.ageTv = ageTv;
    this.ageTypeTv = ageTypeTv;
    this.baomingTv = baomingTv;
    this.callTv = callTv;
    this.emptyView = emptyView;
    this.heshiTv = heshiTv;
    this.image = image;
    this.inviteTv = inviteTv;
    this.jiluTv = jiluTv;
    this.jobTv = jobTv;
    this.jobTypeTv = jobTypeTv;
    this.nameTv = nameTv;
    this.onlineTv = onlineTv;
    this.payTv = payTv;
    this.qiuzhiTv = qiuzhiTv;
    this.recycler = recycler;
    this.salaryTv = salaryTv;
    this.titlebar = titlebar;
    this.typeTv = typeTv;
    this.workingAgeTv = workingAgeTv;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityXmbResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityXmbResumeDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_resume_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXmbResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With a parent, root supplies the layout params, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<ActivityXmbResumeDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_resume_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityXmbResumeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbResumeDetailsBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes view is the root of activity_xmb_resume_details. The layout id lets the
    // runtime choose the matching subclass.
    return (ActivityXmbResumeDetailsBinding)bind(bindingComponent, view, R.layout.activity_xmb_resume_details);
  }
}
