/*
 * Gives typed access to the name-editing layout's title bar, name input, value text and add text,
 * along with the static factories that build the binding. Each inflate overload without a
 * component passes DataBindingUtil's default component to its sibling. The sibling inflates
 * R.layout.activity_xmb_update_name via ViewDataBinding.inflateInternal. bind(view) wraps a tree
 * that is already inflated. The subclass resolves which view goes into each field.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for R.layout.activity_xmb_update_name: each view with an id is a final field set once in the constructor.
 */
public abstract class ActivityXmbUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView valueTv;

  protected ActivityXmbUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, EditText nameEt, TitleBar titlebar, TextView valueTv) {
    // _localFieldCount is passed straight through; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order matches the alphabetical parameter list addTv, nameEt, titlebar, valueTv.
    this.addTv = addTv;
    this.nameEt = nameEt;
    this.titlebar = titlebar;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityXmbUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root, if any, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbUpdateNameBinding>inflateInternal(inflater, R.layout.activity_xmb_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This path always inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityXmbUpdateNameBinding>inflateInternal(inflater, R.layout.activity_xmb_update_name, null, false, component);
  }

  public static ActivityXmbUpdateNameBinding bind(@NonNull View view) {
    // The default component is fetched on each call, not cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityXmbUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_xmb_update_name tree.
    return (ActivityXmbUpdateNameBinding)bind(component, view, R.layout.activity_xmb_update_name);
  }
}
