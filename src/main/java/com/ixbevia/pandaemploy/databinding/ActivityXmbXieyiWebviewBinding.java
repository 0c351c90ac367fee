/*
 * Declares the typed fields for a layout holding a TitleBar and a WebView, plus the factories that
 * produce the binding. The component-free inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the overloads that accept one. Those overloads call
 * ViewDataBinding with R.layout.activity_xmb_xieyi_webview. The subclass supplies the two views.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for the in-app web page: a title bar over a WebView.
 */
public abstract class ActivityXmbXieyiWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webView;

  protected ActivityXmbXieyiWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar, WebView webView) {
    // _localFieldCount is passed through unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the alphabetical parameter list titlebar, webView.
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityXmbXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbXieyiWebviewBinding>inflateInternal(inflater, R.layout.activity_xmb_xieyi_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbXieyiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching getRoot() to the caller.
    return ViewDataBinding.<ActivityXmbXieyiWebviewBinding>inflateInternal(inflater, R.layout.activity_xmb_xieyi_webview, null, false, component);
  }

  public static ActivityXmbXieyiWebviewBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbXieyiWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_xmb_xieyi_webview tree for the cast to hold.
    return (ActivityXmbXieyiWebviewBinding)bind(component, view, R.layout.activity_xmb_xieyi_webview);
  }
}
