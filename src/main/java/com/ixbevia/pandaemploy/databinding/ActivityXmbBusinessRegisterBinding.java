/*
 * Gives typed, non-null access to twenty-two views of the activity_xmb_business_register layout:
 * fourteen TextViews, an EditText, two ImageViews, three LinearLayout containers, a Button and a
 * TitleBar. Instances come from the static factories or from a subclass. The inflate overloads
 * call inflateInternal with that layout id, and the bind overloads cast the binding that
 * ViewDataBinding.bind returns for an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills every field once, and the
 * fields are final.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbBusinessRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView busNameTv;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout jianchengLl;

  @NonNull
  public final TextView jianchengTv;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final TextView logoTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView natureTv;

  @NonNull
  public final LinearLayout qiyeyoushiLl;

  @NonNull
  public final TextView qiyeyoushiTv;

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

  /**
   * The twenty-two view parameters follow alphabetical field order, so each view must go in its
   * matching slot. Swapping two views of the same type, such as two TextViews, would still compile
   * but fill the wrong fields.
   */
  protected ActivityXmbBusinessRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView busNameTv, TextView contextTv, ImageView img,
      TextView industryTv, TextView introduceTv, LinearLayout jianchengLl, TextView jianchengTv,
      ImageView logoImg, LinearLayout logoLl, TextView logoTv, EditText nameEt, TextView natureTv,
      LinearLayout qiyeyoushiLl, TextView qiyeyoushiTv, Button saveBt, TextView scaleTv,
      TextView selectedTv, TextView shenheTv, TextView shifanTv, TitleBar titlebar,
      TextView yingyeTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.busNameTv = busNameTv;
    this.contextTv = contextTv;
    this.img = img;
    this.industryTv = industryTv;
    this.introduceTv = introduceTv;
    this.jianchengLl = jianchengLl;
    this.jianchengTv = jianchengTv;
    this.logoImg = logoImg;
    this.logoLl = logoLl;
    this.logoTv = logoTv;
    this.nameEt = nameEt;
    this.natureTv = natureTv;
    this.qiyeyoushiLl = qiyeyoushiLl;
    this.qiyeyoushiTv = qiyeyoushiTv;
    this.saveBt = saveBt;
    this.scaleTv = scaleTv;
    this.selectedTv = selectedTv;
    this.shenheTv = shenheTv;
    this.shifanTv = shifanTv;
    this.titlebar = titlebar;
    this.yingyeTv = yingyeTv;
  }

  /**
   * With attachToRoot true the new tree becomes a child of root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityXmbBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBusinessRegisterBinding>inflateInternal(inflater, R.layout.activity_xmb_business_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a container or
   * set it as content.
   */
  @NonNull
  public static ActivityXmbBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBusinessRegisterBinding>inflateInternal(inflater, R.layout.activity_xmb_business_register, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_xmb_business_register, using the default
   * component.
   */
  public static ActivityXmbBusinessRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so view must come from this layout.
   */
  @Deprecated
  public static ActivityXmbBusinessRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityXmbBusinessRegisterBinding)bind(component, view, R.layout.activity_xmb_business_register);
  }
}
