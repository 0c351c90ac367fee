/*
 * Holds thirteen views of activity_xmb_post_a_job as final fields. It provides static methods that
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component. The others give the layout id to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_post_a_job (step 1 of posting a job); each field holds a view from that
 * layout, assigned once in the constructor.
 */
public abstract class ActivityXmbPostAJobBinding extends ViewDataBinding {
  /**
   * Of the thirteen fields, only nameEt and numberEt are EditText, and titlebar is a TitleBar. All
   * the others, saveTv included, are plain TextView.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView banciTv;

  @NonNull
  public final TextView fangshiTv;

  @NonNull
  public final TextView fuliTv;

  @NonNull
  public final TextView gongzhongTv;

  @NonNull
  public final TextView huajingTv;

  @NonNull
  public final TextView maosuTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView zhiweiTv;

  /**
   * Parameters are in alphabetical field order; the subclass passes views in this order.
   */
  protected ActivityXmbPostAJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, TextView banciTv, TextView fangshiTv, TextView fuliTv, TextView gongzhongTv,
      TextView huajingTv, TextView maosuTv, EditText nameEt, EditText numberEt, TextView saveTv,
      TextView sexTv, TitleBar titlebar, TextView zhiweiTv) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks; the
    // views themselves are not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.banciTv = banciTv;
    this.fangshiTv = fangshiTv;
    this.fuliTv = fuliTv;
    this.gongzhongTv = gongzhongTv;
    this.huajingTv = huajingTv;
    this.maosuTv = maosuTv;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.saveTv = saveTv;
    this.sexTv = sexTv;
    this.titlebar = titlebar;
    this.zhiweiTv = zhiweiTv;
  }

  @NonNull
  public static ActivityXmbPostAJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbPostAJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding built
    // for the layout.
    return ViewDataBinding.<ActivityXmbPostAJobBinding>inflateInternal(inflater, R.layout.activity_xmb_post_a_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbPostAJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root belongs to no hierarchy until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbPostAJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbPostAJobBinding>inflateInternal(inflater, R.layout.activity_xmb_post_a_job, null, false, component);
  }

  public static ActivityXmbPostAJobBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbPostAJobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_xmb_post_a_job, whose id is passed to
    // ViewDataBinding to pick the binding to create.
    return (ActivityXmbPostAJobBinding)bind(component, view, R.layout.activity_xmb_post_a_job);
  }
}
