/*
 * Screen that shows activity_xmb_shifang with a back-exit title bar and loads no data, reusing the
 * login view model and its factory.
 */
package com.ixbevia.pandaemploy.login.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbShifangBinding;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.zt.basemodule.mvvm.BaseMvvmActivity;

public class XMB_ShifangActivity extends BaseMvvmActivity<ActivityXmbShifangBinding, XMB_LoginViewMode> {

  @Override
  public Class<XMB_LoginViewMode> onBindViewModel() {
    return XMB_LoginViewMode.class;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    return XMB_LoginModeFactory.getInstance(getApplication());
  }

  @Override
  public com.zt.basemodule.view.titlebar.TitleBar titleView() {
    return null;
  }


  @Override
  public void initView() {
    // Uses the app's own widget TitleBar, found by id, not the base module TitleBar that titleView
    // returns as null.
    TitleBar titlebar = findViewById(R.id.titlebar);
    titlebar.leftExit(this);
  }

  @Override
  public void initData() {

  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_xmb_shifang;
  }

  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public void initDataBinding() {

  }


  @Override
  public void initViewObservable() {

  }

  /**
   * The empty body means showOneToast shows nothing on this screen.
   */
  @Override
  public void showOneToast(String message) {

  }
}
