/*
 * Abstract binding for the search_result_item layout, exposing its twelve views as public final
 * fields. The static inflate and bind overloads create or attach a binding for
 * R.layout.search_result_item through ViewDataBinding. This yields SearchResultItemBindingImpl,
 * which fills the fields through the protected constructor. The same binding type is also used as
 * an included child of the resume-type fragment binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

/**
 * Holds the views of search_result_item: the filter tabs, the refreshable list and its empty view;
 * the root LinearLayout itself is the screenResultLl field.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView bottomTv;

  /**
   * An EmptyView from the base module, typed here so callers reach its API without a cast.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final TextView occupationTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A SmartRefreshLayout, typed here so callers can reach its refresh API directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout screenResultLl;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView shaixuanTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView weiduTv;

  /**
   * Parameters come in alphabetical order by field name, not in layout order. Subclasses must pass
   * each view in the matching position: ageTv first, weiduTv last.
   */
  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, TextView bottomTv, EmptyView emptyView, FrameLayout itemFl,
      TextView occupationTv, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      LinearLayout screenResultLl, TextView sexTv, TextView shaixuanTv, LinearLayout titleLl,
      TextView weiduTv) {
    // _localFieldCount sizes ViewDataBinding's observed objects; SearchResultItemBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.bottomTv = bottomTv;
    this.emptyView = emptyView;
    this.itemFl = itemFl;
    this.occupationTv = occupationTv;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.screenResultLl = screenResultLl;
    this.sexTv = sexTv;
    this.shaixuanTv = shaixuanTv;
    this.titleLl = titleLl;
    this.weiduTv = weiduTv;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the tree is added to root, and when false
    // root only supplies layout parameters.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the top view's layout parameters are not applied until
    // a caller adds it to a parent.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, null, false, component);
  }

  public static SearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a search_result_item layout, because that layout id decides
    // which binding is created before the cast.
    return (SearchResultItemBinding)bind(component, view, R.layout.search_result_item);
  }
}
