/*
 * Declares typed, non-null references to the named views of the activity_xmb_post_a_job_next
 * layout, plus the static entry points that create a binding for it. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view
 * tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * ActivityXmbPostAJobNextBindingImpl finds the views and passes them to the protected constructor,
 * so each field is set once and never changes afterward.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds only view references and no data variables, so a subclass must supply all 36 views.
 */
public abstract class ActivityXmbPostAJobNextBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order by name, and the constructor parameters follow the same
   * order. A subclass must pass views in exactly that order.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout butieLl;

  @NonNull
  public final TextView butieTv;

  @NonNull
  public final LinearLayout daikouLl;

  @NonNull
  public final TextView daikouTv;

  @NonNull
  public final LinearLayout daoshougongziLl;

  @NonNull
  public final TextView daoshougongziTv;

  @NonNull
  public final EditText dixinEt;

  @NonNull
  public final LinearLayout dixinLl;

  @NonNull
  public final EditText faxinriEt;

  @NonNull
  public final TextView gongkaiTv;

  @NonNull
  public final LinearLayout gongzuoshichangLl;

  @NonNull
  public final TextView gongzuoshichangTv;

  @NonNull
  public final EditText jibengongziLiftEt;

  @NonNull
  public final LinearLayout jibengongziLl;

  @NonNull
  public final EditText jibengongziRightEt;

  @NonNull
  public final LinearLayout jijianfangshiLl;

  @NonNull
  public final TextView jijianfangshiTv;

  @NonNull
  public final EditText lianxirenEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pingshijiabanEt;

  @NonNull
  public final LinearLayout pingshijiabanLl;

  @NonNull
  public final TextView pingshijiabanTittleTv;

  /**
   * Nothing here sets an adapter or layout manager on this list, so callers must do so before it
   * can show any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLl;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayout xinzibuchongLl;

  @NonNull
  public final TextView xinzibuchongTv;

  @NonNull
  public final LinearLayout yuexiuLl;

  @NonNull
  public final TextView yuexiuTv;

  @NonNull
  public final EditText zhoumojiabanEt;

  @NonNull
  public final LinearLayout zhoumojiabanLl;

  @NonNull
  public final EditText zongheyueziLiftEt;

  @NonNull
  public final LinearLayout zongheyueziLl;

  @NonNull
  public final EditText zongheyueziRightEt;

  /**
   * The constructor is protected, so only subclasses create instances. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityXmbPostAJobNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, LinearLayout butieLl, TextView butieTv, LinearLayout daikouLl,
      TextView daikouTv, LinearLayout daoshougongziLl, TextView daoshougongziTv, EditText dixinEt,
      LinearLayout dixinLl, EditText faxinriEt, TextView gongkaiTv, LinearLayout gongzuoshichangLl,
      TextView gongzuoshichangTv, EditText jibengongziLiftEt, LinearLayout jibengongziLl,
      EditText jibengongziRightEt, LinearLayout jijianfangshiLl, TextView jijianfangshiTv,
      EditText lianxirenEt, EditText phoneEt, EditText pingshijiabanEt,
      LinearLayout pingshijiabanLl, TextView pingshijiabanTittleTv, RecyclerView recyclerView,
      LinearLayout recyclerViewLl, TextView saveTv, TitleBar titlebar, LinearLayout xinzibuchongLl,
      TextView xinzibuchongTv, LinearLayout yuexiuLl, TextView yuexiuTv, EditText zhoumojiabanEt,
      LinearLayout zhoumojiabanLl, EditText zongheyueziLiftEt, LinearLayout zongheyueziLl,
      EditText zongheyueziRightEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.butieLl = butieLl;
    this.butieTv = butieTv;
    this.daikouLl = daikouLl;
    this.daikouTv = daikouTv;
    this.daoshougongziLl = daoshougongziLl;
    this.daoshougongziTv = daoshougongziTv;
    this.dixinEt = dixinEt;
    this.dixinLl = dixinLl;
    this.faxinriEt = faxinriEt;
    this.gongkaiTv = gongkaiTv;
    this.gongzuoshichangLl = gongzuoshichangLl;
    this.gongzuoshichangTv = gongzuoshichangTv;
    this.jibengongziLiftEt = jibengongziLiftEt;
    this.jibengongziLl = jibengongziLl;
    this.jibengongziRightEt = jibengongziRightEt;
    this.jijianfangshiLl = jijianfangshiLl;
    this.jijianfangshiTv = jijianfangshiTv;
    this.lianxirenEt = lianxirenEt;
    this.phoneEt = phoneEt;
    this.pingshijiabanEt = pingshijiabanEt;
    this.pingshijiabanLl = pingshijiabanLl;
    this.pingshijiabanTittleTv = pingshijiabanTittleTv;
    this.recyclerView = recyclerView;
    this.recyclerViewLl = recyclerViewLl;
    this.saveTv = saveTv;
    this.titlebar = titlebar;
    this.xinzibuchongLl = xinzibuchongLl;
    this.xinzibuchongTv = xinzibuchongTv;
    this.yuexiuLl = yuexiuLl;
    this.yuexiuTv = yuexiuTv;
    this.zhoumojiabanEt = zhoumojiabanEt;
    this.zhoumojiabanLl = zhoumojiabanLl;
    this.zongheyueziLiftEt = zongheyueziLiftEt;
    this.zongheyueziLl = zongheyueziLl;
    this.zongheyueziRightEt = zongheyueziRightEt;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityXmbPostAJobNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component, typed Object here, and hands it straight to
   * inflateInternal along with a null parent.
   */
  @NonNull
  @Deprecated
  public static ActivityXmbPostAJobNextBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityXmbPostAJobNextBinding>inflateInternal(inflater, R.layout.activity_xmb_post_a_job_next, null, false, bindingComponent);
  }

  /**
   * With a parent, root supplies the layout params for the inflated view, and attachToRoot true
   * also adds the view to it.
   */
  @NonNull
  public static ActivityXmbPostAJobNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmbPostAJobNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityXmbPostAJobNextBinding>inflateInternal(inflater, R.layout.activity_xmb_post_a_job_next, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view already inflated from activity_xmb_post_a_job_next, using the default
   * component.
   */
  @NonNull
  public static ActivityXmbPostAJobNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmbPostAJobNextBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes view is the root of activity_xmb_post_a_job_next. The layout id passed here
    // lets the runtime pick the matching subclass.
    return (ActivityXmbPostAJobNextBinding)bind(bindingComponent, view, R.layout.activity_xmb_post_a_job_next);
  }
}
