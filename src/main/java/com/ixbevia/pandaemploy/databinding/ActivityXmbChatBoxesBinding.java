/*
 * Defines the chat screen's binding type: fourteen non-null view fields, among them three
 * RecyclerViews, the message EditText and the TitleBar, plus static factories. The inflate and
 * bind overloads without a component supply DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_xmb_chat_boxes. A subclass builds the views and passes them to the protected
 * constructor.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for R.layout.activity_xmb_chat_boxes: each view with an id is a final field set once in the constructor.
 */
public abstract class ActivityXmbChatBoxesBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, and the constructor's parameters mirror that order exactly.
   */
  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final LinearLayout changLl;

  @NonNull
  public final RecyclerView changRecycler;

  @NonNull
  public final TextView changTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Ten of the fourteen parameters are TextViews or RecyclerViews, so same-typed arguments swapped
   * by a caller would still compile. Each must sit at its alphabetical position, from appsRecycler
   * first to titlebar last.
   */
  protected ActivityXmbChatBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appsRecycler, LinearLayout changLl, RecyclerView changRecycler, TextView changTv, EditText contentEt, TextView inviteTv, TextView jobTv, ImageView moreImg, TextView phoneTv, RecyclerView recyclerView, TextView sendTv, TextView settingTv, TextView statusTv, TitleBar titlebar) {
    // The base constructor gets the component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appsRecycler = appsRecycler;
    this.changLl = changLl;
    this.changRecycler = changRecycler;
    this.changTv = changTv;
    this.contentEt = contentEt;
    this.inviteTv = inviteTv;
    this.jobTv = jobTv;
    this.moreImg = moreImg;
    this.phoneTv = phoneTv;
    this.recyclerView = recyclerView;
    this.sendTv = sendTv;
    this.settingTv = settingTv;
    this.statusTv = statusTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbChatBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbChatBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbChatBoxesBinding>inflateInternal(inflater, R.layout.activity_xmb_chat_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbChatBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbChatBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the returned root detached.
    return ViewDataBinding.<ActivityXmbChatBoxesBinding>inflateInternal(inflater, R.layout.activity_xmb_chat_boxes, null, false, component);
  }

  public static ActivityXmbChatBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityXmbChatBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result; the view is expected to be the root of this layout.
    return (ActivityXmbChatBoxesBinding)bind(component, view, R.layout.activity_xmb_chat_boxes);
  }
}
