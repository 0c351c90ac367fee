/*
 * Typed holder for the eight views of R.layout.fragment_xmb_nearthetalent. A concrete subclass
 * fills the views once through the protected constructor. The inflate overloads create the view
 * tree from that layout, and the bind overloads wrap a tree that already exists. Overloads without
 * a component fetch DataBindingUtil's default one and forward to the deprecated variants, which
 * call into ViewDataBinding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentXmbNearthetalentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  /**
   * emptyView and noNextEmptyView are two separate EmptyView instances held in their own fields.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyView noNextEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameters follow alphabetical field order. The subclass must keep to this order, because
   * ageTv, screenTv and sexTv share a type and a swap would go unnoticed.
   */
  protected FragmentXmbNearthetalentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageTv, EmptyView emptyView, EmptyView noNextEmptyView,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView screenTv, TextView sexTv,
      TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.emptyView = emptyView;
    this.noNextEmptyView = noNextEmptyView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.screenTv = screenTv;
    this.sexTv = sexTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentXmbNearthetalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbNearthetalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentXmbNearthetalentBinding>inflateInternal(inflater, R.layout.fragment_xmb_nearthetalent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbNearthetalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbNearthetalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentXmbNearthetalentBinding>inflateInternal(inflater, R.layout.fragment_xmb_nearthetalent, null, false, component);
  }

  public static FragmentXmbNearthetalentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmbNearthetalentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the existing view against this layout and casts the result.
    return (FragmentXmbNearthetalentBinding)bind(component, view, R.layout.fragment_xmb_nearthetalent);
  }
}
