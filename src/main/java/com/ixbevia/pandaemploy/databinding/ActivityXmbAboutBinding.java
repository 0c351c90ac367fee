/*
 * Gives typed, final access to seven views of the activity_xmb_about layout: a TitleBar, three
 * TextViews, an ImageView, a FrameLayout and a LinearLayout. Instances come only from the static
 * inflate and bind overloads. These pass this layout's id to the ViewDataBinding helpers, which
 * build the concrete subclass. The subclass finds the views and passes them to the protected
 * constructor, where each field is assigned once and then stays fixed for the life of the binding.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbAboutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout callFv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nowCodeTv;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Despite its suffix, this field holds an ImageView, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final ImageView typeTv;

  @NonNull
  public final LinearLayout uptataLl;

  /**
   * Arguments arrive in field order; the subclass takes them from slots 6, 7, 5, 2, 1, 4 and 3 of
   * its mapped view array.
   */
  protected ActivityXmbAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout callFv, TextView callTv, TextView codeTv, TextView nowCodeTv,
      TitleBar titlebar, ImageView typeTv, LinearLayout uptataLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFv = callFv;
    this.callTv = callTv;
    this.codeTv = codeTv;
    this.nowCodeTv = nowCodeTv;
    this.titlebar = titlebar;
    this.typeTv = typeTv;
    this.uptataLl = uptataLl;
  }

  @NonNull
  public static ActivityXmbAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root must be non-null here, unlike in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXmbAboutBinding>inflateInternal(inflater, R.layout.activity_xmb_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned tree
    // goes.
    return ViewDataBinding.<ActivityXmbAboutBinding>inflateInternal(inflater, R.layout.activity_xmb_about, null, false, component);
  }

  public static ActivityXmbAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this layout's binding.
    return (ActivityXmbAboutBinding)bind(component, view, R.layout.activity_xmb_about);
  }
}
