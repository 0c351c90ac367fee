/*
 * Typed holder for the eighteen views of R.layout.fragment_xmb_mine. A concrete subclass fills the
 * views once through the protected constructor. The static inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a tree that has already been inflated. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated variants, which call into ViewDataBinding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.zt.basemodule.view.image.CircleImageView;

/**
 * Every field is final and non-null, is assigned once in the constructor, and is read directly by
 * callers.
 */
public abstract class FragmentXmbMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView fuwuTv;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final TextView jianlidianTv;

  @NonNull
  public final CircleImageView kefuImg;

  @NonNull
  public final TextView kefuNameTv;

  @NonNull
  public final FrameLayout mianshiFl;

  @NonNull
  public final TextView mianshiTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView qiyeTv;

  @NonNull
  public final TextView quanyiTv;

  @NonNull
  public final TextView shuaxindianTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final LinearLayout zaixiankefuLl;

  @NonNull
  public final TextView zhiliaodianTv;

  @NonNull
  public final TextView zhiweiTv;

  @NonNull
  public final TextView zhiweidianTv;

  /**
   * Despite its name, this holds an ImageView.
   */
  @NonNull
  public final ImageView zhuyeTv;

  /**
   * Parameters run in alphabetical field order. A subclass must pass views in exactly this order,
   * because swapping two views of the same type would put each into the other's field with no
   * error.
   */
  protected FragmentXmbMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fuwuTv, CircleImageView headerImg, TextView jianlidianTv, CircleImageView kefuImg,
      TextView kefuNameTv, FrameLayout mianshiFl, TextView mianshiTitleTv, TextView nameTv,
      TextView qiyeTv, TextView quanyiTv, TextView shuaxindianTv, TitleBar titlebar, TextView wxTv,
      LinearLayout zaixiankefuLl, TextView zhiliaodianTv, TextView zhiweiTv, TextView zhiweidianTv,
      ImageView zhuyeTv) {
    // The parent sizes its table of observed fields from _localFieldCount before any view field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fuwuTv = fuwuTv;
    this.headerImg = headerImg;
    this.jianlidianTv = jianlidianTv;
    this.kefuImg = kefuImg;
    this.kefuNameTv = kefuNameTv;
    this.mianshiFl = mianshiFl;
    this.mianshiTitleTv = mianshiTitleTv;
    this.nameTv = nameTv;
    this.qiyeTv = qiyeTv;
    this.quanyiTv = quanyiTv;
    this.shuaxindianTv = shuaxindianTv;
    this.titlebar = titlebar;
    this.wxTv = wxTv;
    this.zaixiankefuLl = zaixiankefuLl;
    this.zhiliaodianTv = zhiliaodianTv;
    this.zhiweiTv = zhiweiTv;
    this.zhiweidianTv = zhiweidianTv;
    this.zhuyeTv = zhuyeTv;
  }

  @NonNull
  public static FragmentXmbMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent(), which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. When attachToRoot is false, root only supplies layout params
    // and the new tree is not added to it.
    return ViewDataBinding.<FragmentXmbMineBinding>inflateInternal(inflater, R.layout.fragment_xmb_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached.
    return ViewDataBinding.<FragmentXmbMineBinding>inflateInternal(inflater, R.layout.fragment_xmb_mine, null, false, component);
  }

  public static FragmentXmbMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmbMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view against fragment_xmb_mine and casts the result to this type.
    return (FragmentXmbMineBinding)bind(component, view, R.layout.fragment_xmb_mine);
  }
}
