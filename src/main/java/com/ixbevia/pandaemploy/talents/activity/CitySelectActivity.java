/*
 * Shows a searchable city picker built from a bundled china_city.json file. Provinces are parsed
 * and their cities grouped into letter sections, and a section for the located city is put at the
 * top. Once the server answers, a section of interested cities is inserted second. The adapter and
 * a SectionItemDecoration both start from the same section list, and the side index bar scrolls
 * the adapter to a letter. Pressing Enter in the search box filters that list into one-city
 * sections, clearing the box restores the full list, and tapping a city posts it on the default
 * EventBus and closes the screen.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivitySelectCityBinding;
import com.ixbevia.pandaemploy.talents.adapter.CitySelectAdapter;
import com.ixbevia.pandaemploy.talents.bean.CitySelectBean;
import com.ixbevia.pandaemploy.talents.bean.EventBusCityBean;
import com.ixbevia.pandaemploy.talents.bean.InteresteAreaBean;
import com.ixbevia.pandaemploy.talents.bean.ProvincesBean;
import com.ixbevia.pandaemploy.talents.decoration.SectionItemDecoration;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.talents.view.SideIndexBar;
import com.ixbevia.pandaemploy.utils.DataFormatUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CitySelectActivity extends BaseMvvmActivity<ActivitySelectCityBinding, XMB_TalentsViewMode>
        implements SideIndexBar.OnIndexTouchedChangedListener {


    /**
     * Provinces parsed from the bundled JSON; it is read only to build mCityBeanList.
     */
    private List<ProvincesBean> mProvinceList = new ArrayList<>();
    /**
     * Sections shown when not searching, in the order located city, interested cities, then
     * letters A–Z. It is mutated in place, and each change is followed by notifyDataSetChanged.
     */
    private List<CitySelectBean> mCityBeanList = new ArrayList<>();
    private List<CitySelectBean> mSearchList = new ArrayList<>(); // search
    private List<CitySelectBean> mCureentCity = new ArrayList<>(); // current location
    private List<CitySelectBean> mInterestedList = new ArrayList<>(); // interested

    private CitySelectAdapter mAdapter;
    private InputMethodManager manager;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public Class<XMB_TalentsViewMode> onBindViewModel() {
        return XMB_TalentsViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_TalentsViewModeFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);

        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 软键盘管理类

        // The bar shows the touched letter in cpOverlay and reports it to onIndexChanged.
        mBinding.sideIndexBar.setOverlayTextView(mBinding.cpOverlay).setOnIndexChangedListener(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box does anything here, so typing does not filter; the search
                // runs on Enter. Clearing the box undoes a search or a no-results state by
                // restoring visibility and pointing both the decoration and the adapter back at
                // the full list.
                if (TextUtils.isEmpty(editable.toString())) {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.sideIndexBar.setVisibility(View.VISIBLE);
                    mBinding.recyviewCity.setVisibility(View.VISIBLE);
                    // Index 0 is the SectionItemDecoration added at that position in initData, and
                    // this cast depends on it staying first.
                    SectionItemDecoration sectionItemDecoration = (SectionItemDecoration) mBinding.recyviewCity.getItemDecorationAt(0);
                    sectionItemDecoration.setData(mCityBeanList);
                    mAdapter.updateData(mCityBeanList);
                }
            }
        });

        // Every branch returns false and leaves the key event unconsumed, so the view still
        // handles the key after the keyboard is hidden.
        mBinding.etSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_DOWN) { // 66 即 ENTER
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(mBinding.etSearch.getApplicationWindowToken(), 0);
                }
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    CustomToaseUtils.getInstance().show("请输入搜索的内容");
                    return false;
                }
                initSearchCity();
            }
            return false;
        });

        String json = DataFormatUtils.getJsonFromat("china_city.json", this);
        // TypeToken carries the generic List<ProvincesBean> type that erasure would otherwise
        // lose, so Gson builds ProvincesBean items.
        mProvinceList = GsonUtils.fromJson(json, new TypeToken<List<ProvincesBean>>() {
        }.getType());
        // The adapter and the decoration both start from mCityBeanList, which is still empty here
        // and is filled by initCityList below.
        mAdapter = new CitySelectAdapter(this, mCityBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.recyviewCity.setLayoutManager(linearLayoutManager);
        mBinding.recyviewCity.setHasFixedSize(true);
        mBinding.recyviewCity.addItemDecoration(new SectionItemDecoration(this, mCityBeanList), 0);
        mBinding.recyviewCity.setAdapter(mAdapter);
        mAdapter.setLayoutManager(linearLayoutManager);
        // The picked city is posted with code 1022 on the default EventBus, and then the screen
        // closes.
        mAdapter.setmOnItemClickListner(dto -> {
            EventBus.getDefault().post(new EventBusCityBean(1022, dto));
            finish();
        });

        initCityList();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * Cities are grouped by the upper-cased first letter of their "en" name. An empty "en" would
     * throw in substring. The TreeMap keeps the letter sections in A–Z order.
     * Provinces with a null child list are skipped.
     */
    private void initCityList() {
        Map<String, List<ProvincesBean.ChildDTO>> map = new TreeMap<>();
        for (ProvincesBean provincesBean : mProvinceList) {
            if (provincesBean.getChild() == null) {
                continue;
            }
            for (int i = 0; i < provincesBean.getChild().size(); i++) {
                if (map.containsKey(provincesBean.getChild().get(i).getEn().substring(0, 1).toUpperCase())) {
                    map.get(provincesBean.getChild().get(i).getEn().substring(0, 1).toUpperCase()).add(provincesBean.getChild().get(i));
                } else {
                    List<ProvincesBean.ChildDTO> list = new ArrayList<>();
                    list.add(provincesBean.getChild().get(i));
                    map.put(provincesBean.getChild().get(i).getEn().substring(0, 1).toUpperCase(), list);
                }

            }
        }

        // TreeMap iteration yields one section per letter. For example, cities with en names
        // Beijing and Baoding share a single B section.
        for (Map.Entry<String, List<ProvincesBean.ChildDTO>> map1 : map.entrySet()) {
            String key = map1.getKey();
            CitySelectBean citySelectBean = new CitySelectBean();
            citySelectBean.setTitle(key);
            citySelectBean.setmList(map1.getValue());
            mCityBeanList.add(citySelectBean);

        }
        // The located section is prepended before the first refresh, and the interested request is
        // fired only afterwards. Because of this order, its insert at index 1 lands after the
        // located section.
        initLocationList();
        mAdapter.notifyDataSetChanged();
        getInterestedAreaList();
    }

    /**
     * Every city whose name contains the located city (LoginDTO.getCity, stored by MainActivity;
     * "东莞市" before the first fix) gets its own section titled "当前定位城市". If none match,
     * nothing is added, and index 1 used later points at a letter section instead.
     */
    private void initLocationList() {
        String located = TextUtils.isEmpty(LoginDTO.get().getCity()) ? "东莞市" : LoginDTO.get().getCity();
        for (CitySelectBean citySelectBean : mCityBeanList) {
            for (int i = 0; i < citySelectBean.getmList().size(); i++) {
                if (citySelectBean.getmList().get(i).getName().contains(located)) {
                    CitySelectBean citySelectBeanCurent = new CitySelectBean();
                    List<ProvincesBean.ChildDTO> list = new ArrayList<>();
                    list.add(citySelectBean.getmList().get(i));
                    citySelectBeanCurent.setTitle("当前定位城市");
                    citySelectBeanCurent.setmList(list);
                    mCureentCity.add(citySelectBeanCurent);
                }
            }
        }

        mCityBeanList.addAll(0, mCureentCity);
    }

    @Override
    public void onIndexChanged(String index, int position) {
        mAdapter.scrollToSection(index);
    }


    /**
     * Every section of mCityBeanList is scanned, including the located and interested ones, so a
     * city present in several sections is listed once per section. Each match becomes its own
     * one-city section titled by its letter, so two matches under B give two B headers. Matching
     * is a plain substring test on the name field.
     */
    private void initSearchCity() {
        mSearchList.clear();
        for (CitySelectBean citySelectBean : mCityBeanList) {
            for (int i = 0; i < citySelectBean.getmList().size(); i++) {
                if (citySelectBean.getmList().get(i).getName().contains(mBinding.etSearch.getText().toString())) {
                    CitySelectBean citySelectBeanItem = new CitySelectBean();
                    List<ProvincesBean.ChildDTO> list = new ArrayList<>();
                    list.add(citySelectBean.getmList().get(i));
                    citySelectBeanItem.setTitle(citySelectBean.getmList().get(i).getEn().substring(0, 1).toUpperCase());
                    citySelectBeanItem.setmList(list);
                    mSearchList.add(citySelectBeanItem);
                }
            }
        }

        // The decoration is switched even when nothing matched, while the adapter keeps its old
        // data behind the hidden list.
        SectionItemDecoration sectionItemDecoration = (SectionItemDecoration) mBinding.recyviewCity.getItemDecorationAt(0);
        sectionItemDecoration.setData(mSearchList);
        if (mSearchList.isEmpty()) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.recyviewCity.setVisibility(View.GONE);
            mBinding.sideIndexBar.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
            mAdapter.updateData(mSearchList);
            mBinding.recyviewCity.setVisibility(View.VISIBLE);
            mBinding.sideIndexBar.setVisibility(View.VISIBLE);
        }
    }

    private void getInterestedAreaList() {
        mViewModel.getInterestedAreaDic(new Callback<InteresteAreaBean>() {
            @Override
            public void onSuccess(InteresteAreaBean o) {
                initInterestedAreaList(o);
            }

            // A failed request is ignored, and the list simply has no interested section.
            @Override
            public void onFailed(int errCode, String msg) {

            }
        });
    }

    /**
     * Each interested row is copied into a ChildDTO with en, id, lat, lng and name, so the adapter
     * and the click handler treat it like a city from the JSON. All rows go into one section. For
     * example, with a located section, [当前定位城市, A, B…] becomes [当前定位城市, 您可能感兴趣的城市, A, B…].
     */
    private void initInterestedAreaList(InteresteAreaBean bean) {
        List<ProvincesBean.ChildDTO> list = new ArrayList<>();
        CitySelectBean item = new CitySelectBean();
        item.setTitle("您可能感兴趣的城市");
        for (int i = 0; i < bean.getInterestedRows().size(); i++) {
            ProvincesBean.ChildDTO dto = new ProvincesBean.ChildDTO();
            dto.setEn(bean.getInterestedRows().get(i).getEn());
            dto.setId(bean.getInterestedRows().get(i).getId());
            dto.setLat(bean.getInterestedRows().get(i).getLat());
            dto.setLng(bean.getInterestedRows().get(i).getLng());
            dto.setName(bean.getInterestedRows().get(i).getName());
            list.add(dto);
        }
        item.setmList(list);
        // mInterestedList holds every section added so far, and all of it is inserted. This runs
        // once per screen because getInterestedAreaList is only called from initCityList.
        mInterestedList.add(item);
        mCityBeanList.addAll(1, mInterestedList);
        mAdapter.notifyDataSetChanged();
    }
}
