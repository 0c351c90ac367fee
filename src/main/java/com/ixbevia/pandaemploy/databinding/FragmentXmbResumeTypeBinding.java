/*
 * Typed holder for R.layout.fragment_xmb_resume_type. It holds an EditText, an EmptyView, and the
 * binding of an included layout, all set once by a subclass through the protected constructor. The
 * inflate overloads build the tree from that layout and the bind overloads wrap an existing one.
 * Overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * variants.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.view.EmptyView;

public abstract class FragmentXmbResumeTypeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noNextEmptyView;

  /**
   * This is the binding of an included layout, not a single view. The views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final SearchResultItemBinding searchResultItem;

  /**
   * Holds an EditText.
   */
  @NonNull
  public final EditText titleTv;

  protected FragmentXmbResumeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView noNextEmptyView, SearchResultItemBinding searchResultItem, EditText titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNextEmptyView = noNextEmptyView;
    this.searchResultItem = searchResultItem;
    // Registers the included binding with this one as its container, so rebind requests from the
    // include are routed through this binding. It must follow the field assignment, because it
    // reads that field.
    setContainedBinding(this.searchResultItem);
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentXmbResumeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbResumeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentXmbResumeTypeBinding>inflateInternal(inflater, R.layout.fragment_xmb_resume_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXmbResumeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmbResumeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentXmbResumeTypeBinding>inflateInternal(inflater, R.layout.fragment_xmb_resume_type, null, false, component);
  }

  public static FragmentXmbResumeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmbResumeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against fragment_xmb_resume_type and casts the result.
    return (FragmentXmbResumeTypeBinding)bind(component, view, R.layout.fragment_xmb_resume_type);
  }
}
