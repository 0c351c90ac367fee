/*
 * Three-column picker for province, city and district, built from the serialized CityBean passed
 * as "bean". Picking a province fills the middle column with its cities and clears the right
 * column. Picking a city with districts fills the right column, while a city without districts
 * finishes at once. Rows flagged isSelect are highlighted on entry. The result, with code 1 under
 * "CompanyName", joins each chosen level's name plus its non-empty suffix s.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityXmbCompanySelectAddressBinding;
import com.ixbevia.pandaemploy.login.bean.CityBean;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginModeFactory;
import com.ixbevia.pandaemploy.login.mvvm.XMB_LoginViewMode;
import com.ixbevia.pandaemploy.talents.adapter.SelectCentreAdapter;
import com.ixbevia.pandaemploy.talents.adapter.SelectLiftAdapter;
import com.ixbevia.pandaemploy.talents.adapter.SelectRightAdapter;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 选择省、市、区。选中的行（isSelect）先标出；选到区（或没有区的市）时返回结果码 1，
 * "CompanyName" 为带后缀的 省+市+区 文字
 */
public class XMB_CompanySelectAddressActivity extends BaseMvvmActivity<ActivityXmbCompanySelectAddressBinding, XMB_LoginViewMode> {
    /**
     * Each adapter keeps its own selected position; back() and the right-column listener read
     * these to rebuild the chosen province and city.
     */
    private SelectLiftAdapter mLiftAdapter;
    private SelectCentreAdapter mCentreAdapter;
    private SelectRightAdapter mRightAdapter;

    public static Intent newIntent(Context context, CityBean bean) {
        Intent intent = new Intent(context, XMB_CompanySelectAddressActivity.class);
        intent.putExtra("bean", bean);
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
        return R.layout.activity_xmb_company_select_address;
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
        // The bean must be present, since its cityList is read directly below.
        CityBean bean = (CityBean) getIntent().getSerializableExtra("bean");
        mLiftAdapter = new SelectLiftAdapter(this);
        mCentreAdapter = new SelectCentreAdapter(this);
        mRightAdapter = new SelectRightAdapter(this);
        mBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.leftRecyclerView.setAdapter(mLiftAdapter);
        mBinding.centreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.centreRecyclerView.setAdapter(mCentreAdapter);
        mBinding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rightRecyclerView.setAdapter(mRightAdapter);

        mLiftAdapter.setNewData(bean.cityList);
        // Every flagged province is applied in turn, so if several are flagged the last one sets
        // the highlight and the columns.
        for (int i = 0; i < bean.cityList.size(); i++) {
            if (bean.cityList.get(i).isSelect) {
                showCities(i);
            }
        }
        mLiftAdapter.setOnItemClickListener((group, holder, position) -> showCities(position));
        mCentreAdapter.setOnItemClickListener((group, holder, position) -> {
            CityBean.ProvinceDataBean.cityDataBean city = mCentreAdapter.getItem(position);
            if (city.child == null || city.child.size() == 0) {
                // A city without districts returns with an empty area part, e.g. province A with s
                // 省 and city B with s 市 give A省B市.
                back(name(city.name, city.s), "");
            } else {
                // Stores the city position so the right-column listener can find which city its
                // districts belong to; the district selection resets to -1.
                mCentreAdapter.setPosition(position);
                mRightAdapter.setNewData(city.child);
                mRightAdapter.setPosition(-1);
            }
        });
        mRightAdapter.setOnItemClickListener((group, holder, position) -> {
            // Depends on the middle column's position stored when these districts were loaded.
            CityBean.ProvinceDataBean.cityDataBean city = mCentreAdapter.getItem(mCentreAdapter.getPosition());
            CityBean.ProvinceDataBean.cityDataBean.TownDataBean town = mRightAdapter.getItem(position);
            back(name(city.name, city.s), name(town.name, town.s));
        });
    }

    /**
     * Resets the middle and right columns for the chosen province, then restores any flagged city
     * that has districts and, inside it, any flagged district. A flagged city with a null district
     * list is not highlighted. The loops visit every entry, so the last flagged one wins.
     */
    private void showCities(int position) {
        mLiftAdapter.setPosition(position);
        CityBean.ProvinceDataBean province = mLiftAdapter.getItem(position);
        mCentreAdapter.setNewData(province.child);
        mCentreAdapter.setPosition(-1);
        mRightAdapter.setNewData(null);
        mRightAdapter.setPosition(-1);
        // Each province's child list must be non-null here, as it is iterated directly.
        for (int i = 0; i < province.child.size(); i++) {
            if (province.child.get(i).isSelect && province.child.get(i).child != null) {
                mCentreAdapter.setPosition(i);
                mRightAdapter.setNewData(province.child.get(i).child);
                for (int j = 0; j < province.child.get(i).child.size(); j++) {
                    if (province.child.get(i).child.get(j).isSelect) {
                        mRightAdapter.setPosition(j);
                    }
                }
            }
        }
    }

    /**
     * Reads the province from the left column's stored position, so a province must already have
     * been picked through showCities.
     */
    private void back(String city, String area) {
        CityBean.ProvinceDataBean province = mLiftAdapter.getItem(mLiftAdapter.getPosition());
        Intent intent = new Intent();
        intent.putExtra("CompanyName", name(province.name, province.s) + city + area);
        setResult(1, intent);
        finish();
    }

    /**
     * Adds the suffix only when it is non-empty: name A with s null gives A, and with s 市 gives
     * A市.
     */
    private String name(String name, String s) {
        return TextUtils.isEmpty(s) ? name : name + s;
    }

    @Override
    public void initData() {

    }
}
