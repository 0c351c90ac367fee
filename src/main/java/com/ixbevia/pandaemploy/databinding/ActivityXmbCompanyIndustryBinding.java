/*
 * Holds typed references to the industry layout's views and offers static ways to create a binding
 * or attach one. Each inflate overload without a component fills in the default component and
 * calls its counterpart, which inflates the layout resource. bind attaches to a view already
 * inflated from that layout. The concrete subclass sets the fields once in the constructor, and
 * they are never reassigned.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_company_industry: industry groups on the left, their entries on the right.
 */
public abstract class ActivityXmbCompanyIndustryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The view arguments arrive already cast by the subclass. _localFieldCount is handed to
   * ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected ActivityXmbCompanyIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftRecyclerView, RecyclerView rightRecyclerView, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go to the inflater as given. With a null parent, attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCompanyIndustryBinding>inflateInternal(inflater, R.layout.activity_xmb_company_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityXmbCompanyIndustryBinding>inflateInternal(inflater, R.layout.activity_xmb_company_industry, null, false, component);
  }

  public static ActivityXmbCompanyIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanyIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout, because that layout's binding is
    // the subclass built for it.
    return (ActivityXmbCompanyIndustryBinding)bind(component, view, R.layout.activity_xmb_company_industry);
  }
}
