/*
 * Exposes the introduction layout's edit field, title bar and text view as final fields. Static
 * factories inflate the layout or bind an existing root. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate. The deprecated component-taking forms
 * do the actual inflation or lookup against the layout resource.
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
 * Binding for activity_xmb_company_introduce: the introduction text and its length counter.
 */
public abstract class ActivityXmbCompanyIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView valueTv;

  /**
   * The subclass supplies the arguments in the order edit field, title bar, text view, each
   * already cast from its slot.
   */
  protected ActivityXmbCompanyIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, TitleBar titlebar, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.titlebar = titlebar;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityXmbCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_xmb_company_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCompanyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached anywhere; the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ActivityXmbCompanyIntroduceBinding>inflateInternal(inflater, R.layout.activity_xmb_company_introduce, null, false, component);
  }

  public static ActivityXmbCompanyIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCompanyIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout's resource id. The view passed in
    // should be that layout's root.
    return (ActivityXmbCompanyIntroduceBinding)bind(component, view, R.layout.activity_xmb_company_introduce);
  }
}
