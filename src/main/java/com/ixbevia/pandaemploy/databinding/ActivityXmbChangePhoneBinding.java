/*
 * Declares the change-phone screen's binding: five non-null view fields filled once by the
 * constructor, plus static factories that inflate activity_xmb_change_phone or bind an existing
 * view. Each convenience overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding with the layout id, and the concrete
 * subclass supplies the views.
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
 * Binding for changing the bound mobile: new number, SMS code, get-code and confirm.
 */
public abstract class ActivityXmbChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameters are in alphabetical field order, and subclasses must pass each view in its
   * position, so codeEt comes first and titlebar last.
   */
  protected ActivityXmbChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView getCodeTv, EditText phoneEt, TextView saveTv, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.phoneEt = phoneEt;
    this.saveTv = saveTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attachToRoot flag and returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityXmbChangePhoneBinding>inflateInternal(inflater, R.layout.activity_xmb_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, inflates with a null parent and attachToRoot false, so the root is
    // left unattached.
    return ViewDataBinding.<ActivityXmbChangePhoneBinding>inflateInternal(inflater, R.layout.activity_xmb_change_phone, null, false, component);
  }

  public static ActivityXmbChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of bind is cast here, and the view is expected to be the root of
    // activity_xmb_change_phone.
    return (ActivityXmbChangePhoneBinding)bind(component, view, R.layout.activity_xmb_change_phone);
  }
}
