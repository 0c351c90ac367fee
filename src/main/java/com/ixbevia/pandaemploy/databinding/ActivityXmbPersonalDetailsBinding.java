/*
 * Exposes eight views of the activity_xmb_personal_details layout as final fields. It also offers
 * static entry points that either inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument forward to DataBindingUtil's default component. The
 * component-taking overloads hand the layout id to ViewDataBinding, which builds the concrete
 * binding.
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
import com.zt.basemodule.view.image.CircleImageView;

/**
 * Binding for the personal details screen: avatar row, four editable fields and the bound mobile.
 */
public abstract class ActivityXmbPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText bumenEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final FrameLayout headerFl;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final EditText zhiweiEt;

  /**
   * A subclass supplies views that are already cast. Parameters follow the field names
   * alphabetically, so the subclass must pass them in this order, not in its slot order.
   */
  protected ActivityXmbPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bumenEt, EditText emailEt, FrameLayout headerFl, CircleImageView headerImg, EditText nameEt, TextView phoneTv, TitleBar titlebar, EditText zhiweiEt) {
    // The base class keeps the component and root; _localFieldCount tells it how many observable
    // fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bumenEt = bumenEt;
    this.emailEt = emailEt;
    this.headerFl = headerFl;
    this.headerImg = headerImg;
    this.nameEt = nameEt;
    this.phoneTv = phoneTv;
    this.titlebar = titlebar;
    this.zhiweiEt = zhiweiEt;
  }

  @NonNull
  public static ActivityXmbPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_xmb_personal_details into root, attaching it only
    // when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityXmbPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated tree detached; the caller places
    // getRoot() where it is needed.
    return ViewDataBinding.<ActivityXmbPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_xmb_personal_details, null, false, component);
  }

  public static ActivityXmbPersonalDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast assumes the view was
    // inflated from activity_xmb_personal_details.
    return (ActivityXmbPersonalDetailsBinding)bind(component, view, R.layout.activity_xmb_personal_details);
  }
}
