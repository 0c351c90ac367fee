/*
 * Binds the activity_xmb_screen_result layout: view fields for an ImageView, an EditText and three
 * TextViews, plus two nested bindings for the included search layouts. The constructor stores each
 * nested binding and registers it as contained, so this binding can drive and observe it. inflate
 * and bind delegate to ViewDataBinding, which builds the concrete subclass and hands it the found
 * views and nested bindings.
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

public abstract class ActivityXmbScreenResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closestImg;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView quxiaoTv;

  @NonNull
  public final TextView quyuTv;

  @NonNull
  public final TextView screenTv;

  /**
   * A binding object rather than a view: its own fields reach the views of the included layout.
   */
  @NonNull
  public final SearchItemBinding searchItem;

  @NonNull
  public final SearchResultItemBinding searchResultItem;

  /**
   * The subclass must pass these in parameter order. The three TextViews share a type, so a swap
   * would compile but mislabel the views.
   */
  protected ActivityXmbScreenResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closestImg, EditText contentEt, TextView quxiaoTv,
      TextView quyuTv, TextView screenTv, SearchItemBinding searchItem,
      SearchResultItemBinding searchResultItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closestImg = closestImg;
    this.contentEt = contentEt;
    this.quxiaoTv = quxiaoTv;
    this.quyuTv = quyuTv;
    this.screenTv = screenTv;
    this.searchItem = searchItem;
    // Registers the nested binding with this one as its containing binding, so a rebind the nested
    // one requests is routed through here. It must follow the assignment, because it reads the
    // field.
    setContainedBinding(this.searchItem);
    this.searchResultItem = searchResultItem;
    setContainedBinding(this.searchResultItem);
  }

  @NonNull
  public static ActivityXmbScreenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_screen_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityXmbScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xmb_screen_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityXmbScreenResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbScreenResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an activity_xmb_screen_result tree, since the result is cast to
    // this type.
    return (ActivityXmbScreenResultBinding)bind(bindingComponent, view, R.layout.activity_xmb_screen_result);
  }
}
