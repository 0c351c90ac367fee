/*
 * Gives typed access to the three views with ids in the language setting layout: the add label,
 * the list and the title bar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_xmb_language_setting. The bind overloads attach to a view already inflated
 * from that layout. Overloads without a component argument fill in DataBindingUtil's default
 * component, which may be null.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

/**
 * Binding for R.layout.activity_xmb_language_setting: each view with an id is a final field set once in the constructor.
 */
public abstract class ActivityXmbLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only subclasses call this, passing views they have already looked up; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityXmbLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, RecyclerView recyclerView, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityXmbLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is not null; with attachToRoot
    // false, a non-null root still supplies layout params.
    return ViewDataBinding.<ActivityXmbLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_xmb_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityXmbLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_xmb_language_setting, null, false, component);
  }

  public static ActivityXmbLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityXmbLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id is what
    // selects the matching binding class.
    return (ActivityXmbLanguageSettingBinding)bind(component, view, R.layout.activity_xmb_language_setting);
  }
}
