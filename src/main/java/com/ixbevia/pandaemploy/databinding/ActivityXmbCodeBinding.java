/*
 * Declares the code-entry screen's binding with five non-null views: an EditText, a Button, two
 * TextViews and the TitleBar. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and forward to deprecated overloads. Those call ViewDataBinding
 * with R.layout.activity_xmb_code and cast the result.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for activity_xmb_code: the number the code goes to, the code entry, resend and log-in.
 */
public abstract class ActivityXmbCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * phoneTv and sendTv share a type, so a swap by a subclass would compile. Their positions must
   * follow the field order.
   */
  protected ActivityXmbCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, Button loginBt, TextView phoneTv, TextView sendTv, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.loginBt = loginBt;
    this.phoneTv = phoneTv;
    this.sendTv = sendTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours the caller's parent and attachToRoot flag when inflating.
    return ViewDataBinding.<ActivityXmbCodeBinding>inflateInternal(inflater, R.layout.activity_xmb_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityXmbCodeBinding>inflateInternal(inflater, R.layout.activity_xmb_code, null, false, component);
  }

  public static ActivityXmbCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, and the untyped binding returned is cast.
    return (ActivityXmbCodeBinding)bind(component, view, R.layout.activity_xmb_code);
  }
}
