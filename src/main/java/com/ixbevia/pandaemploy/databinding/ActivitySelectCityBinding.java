/*
 * Gives typed, final access to nine views of the activity_select_city layout. They are a search
 * row with its EditText, a RecyclerView list, a SideIndexBar with an overlay TextView, a no-data
 * block with an image and text, and a TitleBar. Every inflate and bind overload resolves to the
 * ViewDataBinding helpers with this layout's id, and those helpers create the concrete subclass.
 * The subclass finds each view and passes it to the protected constructor, where each field is set
 * once. Callers then reach the views through these fields instead of looking them up by id.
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
import com.ixbevia.pandaemploy.talents.view.SideIndexBar;
import com.zt.basemodule.view.titlebar.TitleBar;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyviewCity;

  @NonNull
  public final SideIndexBar sideIndexBar;

  /**
   * This TitleBar is the class from the base module's titlebar package, not the app's widget
   * package used by the other bindings here, so code handling it must use that class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters follow field order; the subclass takes each view from its own slot in the mapped
   * view array, such as cpOverlay from slot 5 and titleBar from slot 1.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpOverlay, ImageView emptyImg, EditText etSearch, LinearLayout llNoData,
      LinearLayout llSearch, RecyclerView recyviewCity, SideIndexBar sideIndexBar,
      TitleBar titleBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpOverlay = cpOverlay;
    this.emptyImg = emptyImg;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.recyviewCity = recyviewCity;
    this.sideIndexBar = sideIndexBar;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root must be non-null here, while the four-argument form accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, leaving the caller to add
    // it to a window or container.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
