/*
 * Exposes four views of the fragment_interview_management_type layout: the root FrameLayout
 * itemFl, a SmartRefreshLayout, a RecyclerView and an EmptyView. It also offers the static inflate
 * and bind methods that create a binding for that layout. The inflate overloads fill in a missing
 * component with DataBindingUtil's default and end in ViewDataBinding.inflateInternal, and the
 * bind overloads end in ViewDataBinding.bind, always with
 * R.layout.fragment_interview_management_type. A concrete subclass sets the final fields once
 * through the protected constructor.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentInterviewManagementTypeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments follow field-name order, so the subclass must pass the root view second, as itemFl.
   */
  protected FragmentInterviewManagementTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, FrameLayout itemFl, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.itemFl = itemFl;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentInterviewManagementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInterviewManagementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentInterviewManagementTypeBinding>inflateInternal(inflater, R.layout.fragment_interview_management_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterviewManagementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout inflated with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInterviewManagementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view has no parent, and the caller must attach it.
    return ViewDataBinding.<FragmentInterviewManagementTypeBinding>inflateInternal(inflater, R.layout.fragment_interview_management_type, null, false, component);
  }

  public static FragmentInterviewManagementTypeBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInterviewManagementTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_interview_management_type layout.
    return (FragmentInterviewManagementTypeBinding)bind(component, view, R.layout.fragment_interview_management_type);
  }
}
