/*
 * Gives typed, non-null access to eight views of the activity_xmb_blacklist layout and the static
 * ways to get an instance. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload casts what ViewDataBinding.bind returns for an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The final fields are set once,
 * by the protected constructor a concrete subclass calls after finding each view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.resume.view.AddPicView;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final AddPicView addPicView;

  @NonNull
  public final TextView jietuTv;

  @NonNull
  public final TextView miaosuTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView typeTv;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must put
   * each view in its own slot; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityXmbBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPicView addPicView, TextView jietuTv, TextView miaosuTv, EditText nameEt,
      RecyclerView recyclerView, TextView saveTv, TitleBar titlebar, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicView = addPicView;
    this.jietuTv = jietuTv;
    this.miaosuTv = miaosuTv;
    this.nameEt = nameEt;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
    this.titlebar = titlebar;
    this.typeTv = typeTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityXmbBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBlacklistBinding>inflateInternal(inflater, R.layout.activity_xmb_blacklist, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, so the caller must place getRoot() in the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityXmbBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmbBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbBlacklistBinding>inflateInternal(inflater, R.layout.activity_xmb_blacklist, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_xmb_blacklist instead of inflating a new one,
   * using the default component.
   */
  public static ActivityXmbBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXmbBlacklistBinding)bind(component, view, R.layout.activity_xmb_blacklist);
  }
}
