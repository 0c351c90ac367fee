/*
 * Gives the company name layout a typed binding holding its edit field and title bar. Static entry
 * points inflate the layout or wrap an existing root. The non-deprecated overloads add the default
 * binding component and forward to the deprecated ones, which call into ViewDataBinding with this
 * layout's resource id.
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
 * Binding for activity_xmb_company_name: one text field under a title bar with a save action.
 */
public abstract class ActivityXmbCompanyNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The fields are final, so each keeps the view passed here for the life of the binding.
   */
  protected ActivityXmbCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCompanyNameBinding>inflateInternal(inflater, R.layout.activity_xmb_company_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives an unattached root.
    return ViewDataBinding.<ActivityXmbCompanyNameBinding>inflateInternal(inflater, R.layout.activity_xmb_company_name, null, false, component);
  }

  public static ActivityXmbCompanyNameBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanyNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmbCompanyNameBinding)bind(component, view, R.layout.activity_xmb_company_name);
  }
}
