/*
 * Exposes four views of activity_xmb_search_history, plus the binding of its included search_item
 * layout. It provides static methods that inflate the layout or bind an existing view. The
 * included binding is registered as contained during construction, so it is driven through this
 * binding rather than on its own.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

/**
 * Binding for activity_xmb_search_history; it has four direct views and the included search_item,
 * whose own binding is exposed as a field.
 */
public abstract class ActivityXmbSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closestImg;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView quyuTv;

  @NonNull
  public final TextView screenTv;

  /**
   * This is a full child binding rather than a view; its own views are reached through it, for
   * example with searchItem.getRoot().
   */
  @NonNull
  public final SearchItemBinding searchItem;

  protected ActivityXmbSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closestImg, EditText contentEt, TextView quyuTv,
      TextView screenTv, SearchItemBinding searchItem) {
    // _localFieldCount comes from the subclass and covers only observable fields, not the views
    // passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closestImg = closestImg;
    this.contentEt = contentEt;
    this.quyuTv = quyuTv;
    this.screenTv = screenTv;
    this.searchItem = searchItem;
    // Makes this binding the child's container. A rebind that the child requests is then forwarded
    // here and run within this binding's pass.
    setContainedBinding(this.searchItem);
  }

  @NonNull
  public static ActivityXmbSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type argument is inferred from the return type; nothing is attached because the parent
    // is null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_search_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXmbSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true; the included search_item is
    // inflated as part of the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_search_history, root, attachToRoot, bindingComponent);
  }

  public static ActivityXmbSearchHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_xmb_search_history, whose id selects the
    // binding that ViewDataBinding creates.
    return (ActivityXmbSearchHistoryBinding)bind(bindingComponent, view, R.layout.activity_xmb_search_history);
  }
}
