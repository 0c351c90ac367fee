/*
 * Holds typed handles to the eighteen views of the company-details form. There are thirteen
 * TextViews, two ImageViews, one EditText, one Button and the title bar. The static inflate and
 * bind overloads without a component forward with DataBindingUtil's default component. The
 * component-taking forms inflate or wrap R.layout.activity_xmb_xmb_businessperfect through
 * ViewDataBinding. The subclass locates each view and passes it to the constructor.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_xmb_businessperfect: the company form with short name, advantages and logo always shown.
 */
public abstract class ActivityXmbXmbBusinessperfectBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView busNameTv;

  @NonNull
  public final TextView contextTv;

  /**
   * img and logoImg are both ImageViews, so only argument position distinguishes them when the
   * subclass builds this binding.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView jianchengTv;

  @NonNull
  public final ImageView logoImg;

  /**
   * nameEt is the only EditText; every other input row here is a TextView.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView natureTv;

  @NonNull
  public final TextView qiyeyoushiTv;

  /**
   * saveBt is the form's only Button.
   */
  @NonNull
  public final Button saveBt;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView shenheTv;

  @NonNull
  public final TextView shifanTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView yingyeTv;

  protected ActivityXmbXmbBusinessperfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView busNameTv, TextView contextTv, ImageView img,
      TextView industryTv, TextView introduceTv, TextView jianchengTv, ImageView logoImg,
      EditText nameEt, TextView natureTv, TextView qiyeyoushiTv, Button saveBt, TextView scaleTv,
      TextView selectedTv, TextView shenheTv, TextView shifanTv, TitleBar titlebar,
      TextView yingyeTv) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and assignments follow alphabetical field order. The subclass must cast each slot
    // into this exact position, and thirteen of the arguments share the TextView type.
    this.addressTv = addressTv;
    this.busNameTv = busNameTv;
    this.contextTv = contextTv;
    this.img = img;
    this.industryTv = industryTv;
    this.introduceTv = introduceTv;
    this.jianchengTv = jianchengTv;
    this.logoImg = logoImg;
    this.nameEt = nameEt;
    this.natureTv = natureTv;
    this.qiyeyoushiTv = qiyeyoushiTv;
    this.saveBt = saveBt;
    this.scaleTv = scaleTv;
    this.selectedTv = selectedTv;
    this.shenheTv = shenheTv;
    this.shifanTv = shifanTv;
    this.titlebar = titlebar;
    this.yingyeTv = yingyeTv;
  }

  @NonNull
  public static ActivityXmbXmbBusinessperfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated form to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbXmbBusinessperfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its resource id and casts the result to this binding type.
    return ViewDataBinding.<ActivityXmbXmbBusinessperfectBinding>inflateInternal(inflater, R.layout.activity_xmb_xmb_businessperfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbXmbBusinessperfectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbXmbBusinessperfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityXmbXmbBusinessperfectBinding>inflateInternal(inflater, R.layout.activity_xmb_xmb_businessperfect, null, false, component);
  }

  public static ActivityXmbXmbBusinessperfectBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, fetched on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbXmbBusinessperfectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_xmb_xmb_businessperfect tree for the cast to hold.
    return (ActivityXmbXmbBusinessperfectBinding)bind(component, view, R.layout.activity_xmb_xmb_businessperfect);
  }
}
