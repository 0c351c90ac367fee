/*
 * Exposes the thirteen views with ids in the login layout as public final fields, from the phone
 * field and code button to a radio group and three radio buttons. The constructor is reachable
 * only from a subclass and stores the views it is given in a fixed parameter order. The static
 * inflate overloads inflate R.layout.activity_xmb_login through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view of that layout. Overloads without a component pass
 * DataBindingUtil's default component, which may be null.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_login: phone entry, agreement tick and links, hotline and the hidden environment switch.
 */
public abstract class ActivityXmbLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView callTv;

  @NonNull
  public final Button getCodeBt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final RadioGroup raDev;

  @NonNull
  public final RadioButton rbBendi;

  @NonNull
  public final RadioButton rbCeshi;

  @NonNull
  public final RadioButton rbZhengshi;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView usTv;

  /**
   * Parameters run in field-name order, with titleTv before titlebar. A subclass must pass each
   * view in exactly this position: several parameters share the TextView type, so a swap would
   * still compile.
   */
  protected ActivityXmbLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callTv, Button getCodeBt, TextView numberTv, EditText phoneEt, TextView privacyTv,
      RadioGroup raDev, RadioButton rbBendi, RadioButton rbCeshi, RadioButton rbZhengshi,
      TextView selectedTv, TextView titleTv, TitleBar titlebar, TextView usTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTv = callTv;
    this.getCodeBt = getCodeBt;
    this.numberTv = numberTv;
    this.phoneEt = phoneEt;
    this.privacyTv = privacyTv;
    this.raDev = raDev;
    this.rbBendi = rbBendi;
    this.rbCeshi = rbCeshi;
    this.rbZhengshi = rbZhengshi;
    this.selectedTv = selectedTv;
    this.titleTv = titleTv;
    this.titlebar = titlebar;
    this.usTv = usTv;
  }

  @NonNull
  public static ActivityXmbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when root is non-null; otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<ActivityXmbLoginBinding>inflateInternal(inflater, R.layout.activity_xmb_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without layout
    // params from a container.
    return ViewDataBinding.<ActivityXmbLoginBinding>inflateInternal(inflater, R.layout.activity_xmb_login, null, false, component);
  }

  public static ActivityXmbLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or builds the binding for a view already inflated from activity_xmb_login; the
    // cast assumes the view really came from that layout.
    return (ActivityXmbLoginBinding)bind(component, view, R.layout.activity_xmb_login);
  }
}
