/*
 * Declares typed handles for the invitation form. Five rows each pair a FrameLayout with a
 * TextView under the same prefix: address, beizhu, qiye, time and zhiwei. There are also name and
 * phone inputs, a save TextView and the title bar. The component-free inflate and bind overloads
 * supply DataBindingUtil's default component. Each then forwards to the form that inflates or
 * wraps R.layout.activty_xmb_resume_invite through ViewDataBinding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivtyXmbResumeInviteBinding extends ViewDataBinding {
  /**
   * Each Fl field has a Tv partner with the same prefix; both are FrameLayout and TextView handles
   * on separate views.
   */
  @NonNull
  public final FrameLayout addressFl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout beizhuFl;

  @NonNull
  public final TextView beizhuTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final FrameLayout qiyeFl;

  @NonNull
  public final TextView qiyeTv;

  /**
   * saveTv is a TextView, not a Button.
   */
  @NonNull
  public final TextView saveTv;

  @NonNull
  public final FrameLayout timeFl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final FrameLayout zhiweiFl;

  @NonNull
  public final TextView zhiweiTv;

  protected ActivtyXmbResumeInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addressFl, TextView addressTv, FrameLayout beizhuFl,
      TextView beizhuTv, EditText nameEt, EditText phoneEt, FrameLayout qiyeFl, TextView qiyeTv,
      TextView saveTv, FrameLayout timeFl, TextView timeTv, TitleBar titlebar,
      FrameLayout zhiweiFl, TextView zhiweiTv) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the alphabetical parameter list. Fl and Tv fields alternate within each
    // prefix, so a subclass must keep that order when it casts its views.
    this.addressFl = addressFl;
    this.addressTv = addressTv;
    this.beizhuFl = beizhuFl;
    this.beizhuTv = beizhuTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.qiyeFl = qiyeFl;
    this.qiyeTv = qiyeTv;
    this.saveTv = saveTv;
    this.timeFl = timeFl;
    this.timeTv = timeTv;
    this.titlebar = titlebar;
    this.zhiweiFl = zhiweiFl;
    this.zhiweiTv = zhiweiTv;
  }

  @NonNull
  public static ActivtyXmbResumeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyXmbResumeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by resource id and casts the result to this type.
    return ViewDataBinding.<ActivtyXmbResumeInviteBinding>inflateInternal(inflater, R.layout.activty_xmb_resume_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyXmbResumeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyXmbResumeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivtyXmbResumeInviteBinding>inflateInternal(inflater, R.layout.activty_xmb_resume_invite, null, false, component);
  }

  public static ActivtyXmbResumeInviteBinding bind(@NonNull View view) {
    // Wraps an existing tree with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyXmbResumeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activty_xmb_resume_invite tree for the cast to hold.
    return (ActivtyXmbResumeInviteBinding)bind(component, view, R.layout.activty_xmb_resume_invite);
  }
}
