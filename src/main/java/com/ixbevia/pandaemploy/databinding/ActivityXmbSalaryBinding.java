/*
 * Holds typed references to the views of the activity_xmb_salary layout, each in a public final
 * field: text views, three RecyclerViews, a PieChart, three LinearLayout rows and a TitleBar. The
 * static inflate methods build the view tree from that layout, and bind wraps a tree that already
 * exists. Both hand the work to ViewDataBinding, which creates the concrete subclass and passes
 * the views it found into the protected constructor. Callers then read the fields directly instead
 * of searching the tree by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Abstract: instances come only from inflate or bind, which return the concrete subclass that
 * locates each view.
 */
public abstract class ActivityXmbSalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView allJiabanfeiTv;

  @NonNull
  public final TextView allZhoumoTv;

  @NonNull
  public final LinearLayout butieLl;

  @NonNull
  public final RecyclerView butieRecyclerView;

  @NonNull
  public final TextView butieTv;

  @NonNull
  public final RecyclerView daikouRecyclerView;

  @NonNull
  public final TextView daikouxiangmuTv;

  @NonNull
  public final TextView jiabnefeiTv;

  @NonNull
  public final TextView jibenTv;

  @NonNull
  public final LinearLayout jibengongziLl;

  @NonNull
  public final TextView jibengongziTv;

  @NonNull
  public final PieChart piechatr;

  @NonNull
  public final TextView pingshijiabanTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shangbanTv;

  @NonNull
  public final TextView shichangTv;

  @NonNull
  public final TextView tianshu;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayout zhoumeiLl;

  @NonNull
  public final TextView zhoumeiTv;

  /**
   * The subclass must pass the views in exactly this parameter order. Many parameters share the
   * type TextView, so a swap would still compile but would put the wrong view in a field.
   */
  protected ActivityXmbSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allJiabanfeiTv, TextView allZhoumoTv, LinearLayout butieLl,
      RecyclerView butieRecyclerView, TextView butieTv, RecyclerView daikouRecyclerView,
      TextView daikouxiangmuTv, TextView jiabnefeiTv, TextView jibenTv, LinearLayout jibengongziLl,
      TextView jibengongziTv, PieChart piechatr, TextView pingshijiabanTv,
      RecyclerView recyclerView, TextView shangbanTv, TextView shichangTv, TextView tianshu,
      TitleBar titlebar, LinearLayout zhoumeiLl, TextView zhoumeiTv) {
    // The subclass passes 0 for _localFieldCount, because this layout watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allJiabanfeiTv = allJiabanfeiTv;
    this.allZhoumoTv = allZhoumoTv;
    this.butieLl = butieLl;
    this.butieRecyclerView = butieRecyclerView;
    this.butieTv = butieTv;
    this.daikouRecyclerView = daikouRecyclerView;
    this.daikouxiangmuTv = daikouxiangmuTv;
    this.jiabnefeiTv = jiabnefeiTv;
    this.jibenTv = jibenTv;
    this.jibengongziLl = jibengongziLl;
    this.jibengongziTv = jibengongziTv;
    this.piechatr = piechatr;
    this.pingshijiabanTv = pingshijiabanTv;
    this.recyclerView = recyclerView;
    this.shangbanTv = shangbanTv;
    this.shichangTv = shichangTv;
    this.tianshu = tianshu;
    this.titlebar = titlebar;
    this.zhoumeiLl = zhoumeiLl;
    this.zhoumeiTv = zhoumeiTv;
  }

  @NonNull
  public static ActivityXmbSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the app-wide default binding component, then defers to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied. The
    // caller must add the root view itself, for example with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_salary, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXmbSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params, and it may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_salary, root, attachToRoot, bindingComponent);
  }

  public static ActivityXmbSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbSalaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_xmb_salary tree, since the result is cast to
    // this type.
    return (ActivityXmbSalaryBinding)bind(bindingComponent, view, R.layout.activity_xmb_salary);
  }
}
