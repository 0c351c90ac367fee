/*
 * Gives typed access to the views of the activity_xmb_screen layout: a TitleBar, a SeekBarPressure
 * control, five RecyclerViews, a FrameLayout, a LinearLayout and a set of text views. inflate
 * builds the tree from that layout, and bind wraps a tree already built. In both cases
 * ViewDataBinding creates the concrete subclass, which finds each view and feeds it to the
 * protected constructor. The public final fields are then read directly and stay fixed for the
 * life of the binding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.view.SeekBarPressure;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Abstract: callers obtain it only through inflate or bind, which return the concrete subclass.
 */
public abstract class ActivityXmbScreenBinding extends ViewDataBinding {
  @NonNull
  public final SeekBarPressure SeekBarPressure;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final RecyclerView dynamicRecyclerView;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final RecyclerView filtrationRecyclerView;

  @NonNull
  public final TextView gongzhongTv;

  @NonNull
  public final RecyclerView gongzuoRecyclerView;

  @NonNull
  public final LinearLayout guolvLl;

  @NonNull
  public final TextView guolvTipTv;

  @NonNull
  public final TextView guolvTv;

  @NonNull
  public final FrameLayout monthlyFl;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RecyclerView sexRecyclerView;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView yuexinTv;

  /**
   * The subclass must pass the views in exactly this order. Most parameters share the type
   * TextView or RecyclerView, so a swapped pair would compile but bind the wrong view.
   */
  protected ActivityXmbScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBarPressure SeekBarPressure, TextView ageTv, TextView callTv,
      RecyclerView dynamicRecyclerView, TextView dynamicTv, RecyclerView filtrationRecyclerView,
      TextView gongzhongTv, RecyclerView gongzuoRecyclerView, LinearLayout guolvLl,
      TextView guolvTipTv, TextView guolvTv, FrameLayout monthlyFl, TextView monthlyTv,
      TextView saveTv, RecyclerView sexRecyclerView, TextView sexTv, TitleBar titlebar,
      RecyclerView typeRecyclerView, TextView typeTv, TextView yuexinTv) {
    // The subclass passes 0 for _localFieldCount, since no observable fields are watched here.
    super(_bindingComponent, _root, _localFieldCount);
    this.SeekBarPressure = SeekBarPressure;
    this.ageTv = ageTv;
    this.callTv = callTv;
    this.dynamicRecyclerView = dynamicRecyclerView;
    this.dynamicTv = dynamicTv;
    this.filtrationRecyclerView = filtrationRecyclerView;
    this.gongzhongTv = gongzhongTv;
    this.gongzuoRecyclerView = gongzuoRecyclerView;
    this.guolvLl = guolvLl;
    this.guolvTipTv = guolvTipTv;
    this.guolvTv = guolvTv;
    this.monthlyFl = monthlyFl;
    this.monthlyTv = monthlyTv;
    this.saveTv = saveTv;
    this.sexRecyclerView = sexRecyclerView;
    this.sexTv = sexTv;
    this.titlebar = titlebar;
    this.typeRecyclerView = typeRecyclerView;
    this.typeTv = typeTv;
    this.yuexinTv = yuexinTv;
  }

  @NonNull
  public static ActivityXmbScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set for the app, then defers to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root has no parent and no
    // parent layout params. The caller must place it, for example with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_screen, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXmbScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root. With false, root only lends its layout
    // params, and it may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_screen, root, attachToRoot, bindingComponent);
  }

  public static ActivityXmbScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires that view is the root of an activity_xmb_screen tree.
    return (ActivityXmbScreenBinding)bind(bindingComponent, view, R.layout.activity_xmb_screen);
  }
}
