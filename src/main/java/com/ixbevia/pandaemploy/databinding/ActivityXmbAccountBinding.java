/*
 * Gives typed, final access to three views of the activity_xmb_account layout: a FrameLayout, a
 * TextView and the app's TitleBar. All inflate and bind overloads route to the ViewDataBinding
 * helpers with this layout's id, and those helpers create the concrete subclass. The subclass
 * finds the three views and hands them to the protected constructor, where each field is set once.
 * Callers then use these fields rather than finding views by id.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bingFl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Expects the views in field order; the subclass passes slots 2, 3 and 1 of its mapped array.
   */
  protected ActivityXmbAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bingFl, TextView phoneTv, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingFl = bingFl;
    this.phoneTv = phoneTv;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root is required here, whereas the four-argument form allows
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbAccountBinding>inflateInternal(inflater, R.layout.activity_xmb_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, so no parent's layout params
    // apply to its root.
    return ViewDataBinding.<ActivityXmbAccountBinding>inflateInternal(inflater, R.layout.activity_xmb_account, null, false, component);
  }

  public static ActivityXmbAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast to this layout's type.
    return (ActivityXmbAccountBinding)bind(component, view, R.layout.activity_xmb_account);
  }
}
