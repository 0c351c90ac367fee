/*
 * Industry picker with two linked lists. The left list holds the categories loaded from the
 * dictionary request. Tapping a category fills the right list with its sub-items. Tapping a
 * sub-item returns "industry" and "cateId" with result code 1 and closes the screen. mPosition
 * holds the selected left row. initData sets it to pre-select the name passed in, and the
 * right-click handler reads it to build the result.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyIndustryBinding;
import com.ixbevia.pandaemploy.login.bean.DictionaryBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.talents.adapter.CompanyIndustryLiftAdapter;
import com.ixbevia.pandaemploy.talents.adapter.CompanyIndustryRightAdapter;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;

/**
 * 选择所属行业：左边行业大类，右边细分。结果码 1，"industry" 为 "大类-细分"，"cateId" 为细分 id
 */
public class XMB_CompanyIndustryActivity extends BaseMvvmActivity<ActivityXmbCompanyIndustryBinding, XMB_LoginViewMode> {
    private CompanyIndustryLiftAdapter mLiftAdapter;
    private CompanyIndustryRightAdapter mRightAdapter;
    /**
     * Index of the selected left category. It starts at 0 and is updated by left clicks and by the
     * pre-selection in initData.
     */
    private int mPosition;

    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, XMB_CompanyIndustryActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public Class<XMB_LoginViewMode> onBindViewModel() {
        return XMB_LoginViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_LoginModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_company_industry;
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
        mLiftAdapter = new CompanyIndustryLiftAdapter(this);
        mBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.leftRecyclerView.setAdapter(mLiftAdapter);
        mRightAdapter = new CompanyIndustryRightAdapter(this);
        mBinding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rightRecyclerView.setAdapter(mRightAdapter);
        // A left click highlights that row, swaps in its sub-items and clears the right highlight
        // with -1, so no old sub-item stays selected.
        mLiftAdapter.setOnItemClickListener((group, holder, position) -> {
            mPosition = position;
            mLiftAdapter.setPosition(position);
            mRightAdapter.setNewData(mLiftAdapter.getItem(position).chile);
            mRightAdapter.setPosition(-1);
        });
        mRightAdapter.setOnItemClickListener((group, holder, position) -> {
            // Builds the result from the category stored in mPosition and the clicked sub-item.
            // The id goes in as a String through + "".
            DictionaryBean.ChileBean child = mRightAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("industry", mLiftAdapter.getItem(mPosition).name + "-" + child.name);
            intent.putExtra("cateId", child.id + "");
            // Result code 1 tells the caller a choice was made.
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        // The previously chosen "category-sub-item" text, compared against every pair once the
        // dictionary arrives.
        String name = getIntent().getStringExtra("name");
        showLoading();
        mViewModel.getDictionary(new Callback<ArrayList<DictionaryBean>>() {
            @Override
            public void onSuccess(ArrayList<DictionaryBean> result) {
                dismissLoading();
                // 已选的行业（"大类-细分"）定位到对应的两行
                int child = -1;
                for (int i = 0; i < result.size(); i++) {
                    for (int j = 0; j < result.get(i).chile.size(); j++) {
                        if ((result.get(i).name + "-" + result.get(i).chile.get(j).name).equals(name)) {
                            mPosition = i;
                            child = j;
                        }
                    }
                }
                mLiftAdapter.setNewData(result);
                mLiftAdapter.setPosition(mPosition);
                // The guard avoids indexing into an empty list; with no categories, the right list
                // is left as it was.
                if (result.size() != 0) {
                    mRightAdapter.setNewData(result.get(mPosition).chile);
                }
                mRightAdapter.setPosition(child);
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the loading dialog is dismissed and both lists stay empty.
                dismissLoading();
            }
        });
    }
}
