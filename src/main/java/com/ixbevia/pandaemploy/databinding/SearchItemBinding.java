/*
 * Abstract binding for the search_item layout, exposing its five views as public final fields. The
 * static inflate overloads create a new view tree, and the bind overloads attach to an existing
 * one. Both reach ViewDataBinding with R.layout.search_item, which produces the concrete
 * SearchItemBindingImpl that fills these fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

/**
 * Holds the views of search_item (recent searches and hot positions); the root LinearLayout itself
 * is the searchItemLl field.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout searchItemLl;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount goes to ViewDataBinding
   * to size the set of observed objects, and SearchItemBindingImpl passes 0.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, RecyclerView bottomRecyclerView, ImageView deleteImg,
      LinearLayout searchItemLl, RecyclerView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.bottomRecyclerView = bottomRecyclerView;
    this.deleteImg = deleteImg;
    this.searchItemLl = searchItemLl;
    this.topRecyclerView = topRecyclerView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With it false, root is used only for
    // the layout parameters of the top view, as in LayoutInflater.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree comes back detached and its top-level layout
    // parameters are not applied.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated search_item layout, since the layout id passed
    // here selects which binding is created and then cast.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
