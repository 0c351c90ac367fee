/*
 * Exposes the four views with ids in R.layout.activity_xmb_note_the_interview (a name field, a
 * list, the title bar and a value label) as public final fields set only by the protected
 * constructor. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component.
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
import com.ixbevia.pandaemploy.widget.TitleBar;

public abstract class ActivityXmbNoteTheInterviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView valueTv;

  /**
   * Each parameter has a different declared type, but EditText is a TextView, so passing the name
   * field in the valueTv position would still compile.
   */
  protected ActivityXmbNoteTheInterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEt, RecyclerView recyclerView, TitleBar titlebar,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityXmbNoteTheInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbNoteTheInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root only when root is non-null.
    return ViewDataBinding.<ActivityXmbNoteTheInterviewBinding>inflateInternal(inflater, R.layout.activity_xmb_note_the_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmbNoteTheInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbNoteTheInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityXmbNoteTheInterviewBinding>inflateInternal(inflater, R.layout.activity_xmb_note_the_interview, null, false, component);
  }

  public static ActivityXmbNoteTheInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbNoteTheInterviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_xmb_note_the_interview.
    return (ActivityXmbNoteTheInterviewBinding)bind(component, view, R.layout.activity_xmb_note_the_interview);
  }
}
