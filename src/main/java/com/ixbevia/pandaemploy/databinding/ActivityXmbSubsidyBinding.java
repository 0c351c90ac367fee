/*
 * Declares typed handles for the subsidy layout's four views and the factory methods that create
 * or attach such a binding. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads inflate
 * R.layout.activity_xmb_subsidy through ViewDataBinding. bind does the same for a view tree that
 * is already inflated. The concrete subclass finds the views and supplies these fields.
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
import com.zt.basemodule.view.EmptyView;

/**
 * Binding for activity_xmb_subsidy (subsidy and deduction items); each field holds a view from
 * that layout, assigned once in the constructor.
 */
public abstract class ActivityXmbSubsidyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  protected ActivityXmbSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, EmptyView emptyView, RecyclerView recyclerView, TitleBar titlebar) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and assignments are in alphabetical order of field name, which the subclass must
    // match when it picks each view's slot.
    this.addTv = addTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbSubsidyBinding>inflateInternal(inflater, R.layout.activity_xmb_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this path never attaches the result, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityXmbSubsidyBinding>inflateInternal(inflater, R.layout.activity_xmb_subsidy, null, false, component);
  }

  public static ActivityXmbSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbSubsidyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The looked-up binding is cast to this type, so view must be the root of a tree inflated from
    // activity_xmb_subsidy.
    return (ActivityXmbSubsidyBinding)bind(component, view, R.layout.activity_xmb_subsidy);
  }
}
