package com.ixbevia.pandaemploy.mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBlacklistNameBinding;
import com.ixbevia.pandaemploy.mine.adapter.XMB_BlacklistNmeAdapter;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 屏蔽名单：接口里没有屏蔽名单的列表，列表为空时显示空视图
 */
public class XMB_BlacklistNameActivity extends BaseMvvmActivity<ActivityXmbBlacklistNameBinding, XMB_MineViewMode> {
    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_blacklist_name;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(new XMB_BlacklistNmeAdapter(this));
        mBinding.emptyView.setContext("暂无屏蔽的人才", "");
        mBinding.emptyView.setRightVisibility(View.GONE);
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
    }
}
