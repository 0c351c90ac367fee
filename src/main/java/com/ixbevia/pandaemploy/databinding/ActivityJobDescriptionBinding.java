/*
 * Abstract binding for R.layout.activity_job_description that gives typed access to its EditText
 * and TitleBar; the Impl subclass fills the fields. All inflate overloads funnel into
 * inflateInternal with this layout id, and both bind overloads go to ViewDataBinding.bind. Each
 * returns the binding cast to this type.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for the job description layout; each public field is a view looked up by id once at
 * construction.
 */
public abstract class ActivityJobDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titlebar;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  protected ActivityJobDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDescriptionBinding>inflateInternal(inflater, R.layout.activity_job_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDescriptionBinding>inflateInternal(inflater, R.layout.activity_job_description, null, false, component);
  }

  public static ActivityJobDescriptionBinding bind(@NonNull View view) {
    // The binding found for the view is cast to this type, so the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJobDescriptionBinding)bind(component, view, R.layout.activity_job_description);
  }
}
