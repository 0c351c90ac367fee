/*
 * Gives typed, non-null access to nineteen views of the activity_xmb_career_details layout:
 * seventeen TextViews, one LinearLayout and a TitleBar. It also supplies static factories for
 * instances. The inflate overloads hand the layout id to inflateInternal. The bind overloads cast
 * the binding ViewDataBinding.bind returns for an already inflated view. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Every field is final and set once
 * by the protected constructor, so a caller reads views here rather than looking them up by id.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbCareerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView anpaiTv;

  @NonNull
  public final TextView fangshiTv;

  @NonNull
  public final TextView fuliTv;

  @NonNull
  public final TextView huaningTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView quxiaoTv;

  @NonNull
  public final TextView renzhiTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView xiaxianTv;

  @NonNull
  public final TextView xiugaiTv;

  @NonNull
  public final TextView yaoqiuTv;

  @NonNull
  public final TextView zhiweiTv;

  /**
   * Parameters run in alphabetical field order, not layout order, so a subclass must match each
   * view to its slot. Since most are TextViews, a swap would compile and silently fill the wrong
   * field.
   */
  protected ActivityXmbCareerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView anpaiTv, TextView fangshiTv,
      TextView fuliTv, TextView huaningTv, LinearLayout ll, TextView moneyTv, TextView nameTv,
      TextView quxiaoTv, TextView renzhiTv, TextView saveTv, TextView timeTv, TextView titleTv,
      TitleBar titlebar, TextView typeTv, TextView xiaxianTv, TextView xiugaiTv, TextView yaoqiuTv,
      TextView zhiweiTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.anpaiTv = anpaiTv;
    this.fangshiTv = fangshiTv;
    this.fuliTv = fuliTv;
    this.huaningTv = huaningTv;
    this.ll = ll;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.quxiaoTv = quxiaoTv;
    this.renzhiTv = renzhiTv;
    this.saveTv = saveTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.titlebar = titlebar;
    this.typeTv = typeTv;
    this.xiaxianTv = xiaxianTv;
    this.xiugaiTv = xiugaiTv;
    this.yaoqiuTv = yaoqiuTv;
    this.zhiweiTv = zhiweiTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityXmbCareerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCareerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCareerDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_career_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to the
   * view hierarchy.
   */
  @NonNull
  public static ActivityXmbCareerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCareerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCareerDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_career_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_xmb_career_details instead of inflating
   * another.
   */
  public static ActivityXmbCareerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from this layout.
   */
  @Deprecated
  public static ActivityXmbCareerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityXmbCareerDetailsBinding)bind(component, view, R.layout.activity_xmb_career_details);
  }
}
