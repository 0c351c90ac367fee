/*
 * Shows a single-choice list of company-size or company-nature strings and returns the tapped
 * entry. The "title" extra picks the string array, and the "name" extra goes to the adapter as the
 * current value. A tap finishes with result code 1, with the text under "CompanyName" and its
 * zero-based array index under "type".
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanyNatureBinding;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.talents.adapter.CompanyNameAdapter;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.Arrays;

/**
 * 选择企业性质（R.array.qiyexingzhi）或公司规模（R.array.qiyeguimo）。结果码 1，"CompanyName" 文字，"type" 下标
 */
public class XMB_CompanyNatureActivity extends BaseMvvmActivity<ActivityXmbCompanyNatureBinding, XMB_LoginViewMode> {

    public static Intent newIntent(Context context, String name, String title) {
        Intent intent = new Intent(context, XMB_CompanyNatureActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("title", title);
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
        return R.layout.activity_xmb_company_nature;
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
        String title = getIntent().getStringExtra("title");
        mBinding.titlebar.leftExit(this);
        mBinding.titlebar.setTitle(title);
        // Only the exact title 选择公司规模 picks the size array; every other title, null included,
        // falls back to the nature array.
        String[] items = getResources().getStringArray("选择公司规模".equals(title) ? R.array.qiyeguimo : R.array.qiyexingzhi);
        // The adapter gets the caller's current value, while the rows themselves come only from
        // setNewData below.
        CompanyNameAdapter adapter = new CompanyNameAdapter(this, getIntent().getStringExtra("name"));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(items));
        // No confirm step: any tap returns and closes the page.
        adapter.setOnItemClickListener((group, holder, position) -> {
            Intent intent = new Intent();
            intent.putExtra("CompanyName", adapter.getItem(position));
            // The index is the position in the chosen resource array, so the meaning of "type"
            // follows that array's order, e.g. its first entry returns 0.
            intent.putExtra("type", position);
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }
}
