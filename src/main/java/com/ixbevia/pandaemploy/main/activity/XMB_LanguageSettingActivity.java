/*
 * Lists the user's saved common phrases and opens XMB_UpDateNameActivity with request code 1 to
 * edit one (the tapped PhraseBean) or add one (null). When that page returns result code 1, the
 * list is fetched again from the view model.
 */
package com.ixbevia.pandaemploy.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbLanguageSettingBinding;
import com.ixbevia.pandaemploy.main.Bean.PhraseBean;
import com.ixbevia.pandaemploy.main.adapter.LanguageSettingAdapter;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewMode;
import com.ixbevia.pandaemploy.main.mvvm.XMB_MainViewModelFactory;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.List;

/**
 * 功能描述 常用语设置页面
 */
public class XMB_LanguageSettingActivity extends BaseMvvmActivity<ActivityXmbLanguageSettingBinding, XMB_MainViewMode> {

    /**
     * Last list the view model returned; each fetch replaces it whole and hands it to the adapter.
     */
    private List<PhraseBean> mList;

    private LanguageSettingAdapter mAdapter;

    @Override
    public Class<XMB_MainViewMode> onBindViewModel() {
        return XMB_MainViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_language_setting;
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
        mBinding.titlebar.leftExit(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageSettingAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((parent, holder, position) -> {
            // The position indexes the adapter's current data, so the PhraseBean passed on is the
            // one shown in that row.
            startActivityForResult(XMB_UpDateNameActivity.newIntent(XMB_LanguageSettingActivity.this, mAdapter.getItem(position)), 1);
        });
        mBinding.addTv.setOnClickListener(v -> {
            startActivityForResult(XMB_UpDateNameActivity.newIntent(XMB_LanguageSettingActivity.this, null), 1);
        });
        getData();
    }

    @Override
    public void initData() {

    }

    private void getData() {
        // A failed request leaves the list as it was.
        mViewModel.getPhrase( new Callback<List<PhraseBean>>() {
            @Override
            public void onSuccess(List<PhraseBean> data) {
                mList = data;
                mAdapter.setNewData(mList);
            }

            @Override
            public void onFailed(int code, String errMsg) {

            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, XMB_LanguageSettingActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 1; a cancelled or other result keeps the current list without a new
        // request.
        if (requestCode == 1 && resultCode == 1) {
            getData();
        }

    }
}
