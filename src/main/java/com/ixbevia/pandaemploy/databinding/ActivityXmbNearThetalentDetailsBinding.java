/*
 * Gives typed access to the twenty-one views with ids in
 * R.layout.activity_xmb_near_thetalent_details: profile text and images, an online-state row, a
 * list with its empty view, and a call label. The protected constructor takes the views in
 * field-name order and stores each in a public final field. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, while bind wraps a view already inflated
 * from it. Methods without a component argument pass DataBindingUtil's default component, which
 * may be null.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the views of activity_xmb_near_thetalent_details, the talent detail page with its similar
 * talents list; each field is final and set only in the constructor.
 */
public abstract class ActivityXmbNearThetalentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView ageTv;

  /**
   * Holds an ImageView, so it takes images rather than text.
   */
  @NonNull
  public final ImageView ageTypeTv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final TextView jobTypeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout onlineLl;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView qiuzhiTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tuijianTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView workingAgeTv;

  /**
   * Parameters run in field-name order, with 21 views after the count. Most are TextView, so two
   * swapped TextView arguments still compile and show data in the wrong place.
   */
  protected ActivityXmbNearThetalentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView ageTv, ImageView ageTypeTv,
      TextView callTv, EmptyView emptyView, CircleImageView image, TextView jobTv,
      TextView jobTypeTv, TextView nameTv, LinearLayout onlineLl, TextView onlineTv,
      TextView payTv, TextView qiuzhiTv, RecyclerView recycler, TextView salaryTv,
      TitleBar titlebar, TextView tuijianTv, ImageView typeImg, TextView typeTv, TextView valueTv,
      TextView workingAgeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.ageTv = ageTv;
    this.ageTypeTv = ageTypeTv;
    this.callTv = callTv;
    this.emptyView = emptyView;
    this.image = image;
    this.jobTv = jobTv;
    this.jobTypeTv = jobTypeTv;
    this.nameTv = nameTv;
    this.onlineLl = onlineLl;
    this.onlineTv = onlineTv;
    this.payTv = payTv;
    this.qiuzhiTv = qiuzhiTv;
    this.recycler = recycler;
    this.salaryTv = salaryTv;
    this.titlebar = titlebar;
    this.tuijianTv = tuijianTv;
    this.typeImg = typeImg;
    this.typeTv = typeTv;
    this.valueTv = valueTv;
    this.workingAgeTv = workingAgeTv;
  }

  @NonNull
  public static ActivityXmbNearThetalentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbNearThetalentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; the view
    // is not added to it.
    return ViewDataBinding.<ActivityXmbNearThetalentDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_near_thetalent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbNearThetalentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbNearThetalentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityXmbNearThetalentDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_near_thetalent_details, null, false, component);
  }

  public static ActivityXmbNearThetalentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbNearThetalentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes that origin.
    return (ActivityXmbNearThetalentDetailsBinding)bind(component, view, R.layout.activity_xmb_near_thetalent_details);
  }
}
