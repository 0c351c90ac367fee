/*
 * Shows the list of blocked talents. initView wires the title bar's back exit, a vertical list
 * with its adapter and an empty view. initData asks the shared view model for the blacklist and
 * hands the returned rows to the adapter. That callback relies on mAdapter already having been
 * created by initView.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbBlacklistNameBinding;
import com.ixbevia.pandaemploy.mine.adapter.XMB_BlacklistNmeAdapter;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 屏蔽名单：打开时加载已拉黑的人才，列表为空时显示空视图
 */
public class XMB_BlacklistNameActivity extends BaseMvvmActivity<ActivityXmbBlacklistNameBinding, XMB_MineViewMode> {
    /**
     * Created in initView and filled from the getBlacklist callback in initData.
     */
    private XMB_BlacklistNmeAdapter mAdapter;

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
        // A failed request is ignored, so the list stays empty and only the empty view is left to
        // show.
        mViewModel.getBlacklist(new Callback<XMB_NearTheTalentBean>() {
            @Override
            public void onSuccess(XMB_NearTheTalentBean data) {
                // setNewData replaces whatever the adapter held with the rows from this response.
                mAdapter.setNewData(data.rows);
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new XMB_BlacklistNmeAdapter(this);
        mBinding.recycler.setAdapter(mAdapter);
        // Text shown when the list has no items; the empty view's right-hand action is hidden on
        // the next line.
        mBinding.emptyView.setContext("暂无屏蔽的人才", "");
        mBinding.emptyView.setRightVisibility(View.GONE);
        // Pairs the list with its empty view, after setAdapter so the adapter is already in place.
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);
    }
}
