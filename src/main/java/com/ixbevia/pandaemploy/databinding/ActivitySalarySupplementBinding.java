/*
 * Gives typed, final access to the three views of the activity_salary_supplement layout: a text
 * field, a TitleBar and a text view. Callers get an instance through one of the inflate overloads
 * or through bind. Each path ends in the ViewDataBinding helpers with this layout's resource id,
 * and those helpers build the concrete subclass. The subclass finds the views and passes them to
 * the protected constructor, which assigns each field once.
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

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivitySalarySupplementBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView valueTv;

  /**
   * Called only by the concrete subclass once it has found the views; the int is the number of
   * observable fields the binding tracks.
   */
  protected ActivitySalarySupplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, TitleBar titlebar, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.titlebar = titlebar;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivitySalarySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root must be non-null here,
    // unlike in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalarySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalarySupplementBinding>inflateInternal(inflater, R.layout.activity_salary_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalarySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalarySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and its
    // root layout params are not resolved against any parent.
    return ViewDataBinding.<ActivitySalarySupplementBinding>inflateInternal(inflater, R.layout.activity_salary_supplement, null, false, component);
  }

  public static ActivitySalarySupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalarySupplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's type.
    return (ActivitySalarySupplementBinding)bind(component, view, R.layout.activity_salary_supplement);
  }
}
