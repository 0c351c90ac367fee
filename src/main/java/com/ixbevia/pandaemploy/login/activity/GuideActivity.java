/*
 * Guide screen that shows three fixed drawable pages in a ViewPager. It uses the same login
 * ViewModel class and application-scoped factory as the other login screens, but observes nothing
 * and loads no data; all of its setup happens in initView.
 */
package com.ixbevia.pandaemploy.login.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityGuideBinding;
import com.ixbevia.pandaemploy.login.adapter.GuidePageAdapter;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：首次同意隐私协议后展示，最后一页进入登录
 */
public class GuideActivity extends BaseMvvmActivity<ActivityGuideBinding, XMB_LoginViewMode> {

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from XMB_LoginModeFactory.getInstance with the Application, so it is
        // shared with the other login activities that call it the same way.
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        // Page order is the list order: guide_page_1 is shown first and guide_page_3 last.
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.guide_page_1);
        imgList.add(R.drawable.guide_page_2);
        imgList.add(R.drawable.guide_page_3);
        // The adapter receives drawable resource ids and this activity as its context.
        mBinding.viewPager.setAdapter(new GuidePageAdapter(imgList, this));
    }

    @Override
    public void initData() {

    }
}
