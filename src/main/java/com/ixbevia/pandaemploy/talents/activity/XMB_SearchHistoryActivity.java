/*
 * Runs the talent search screen, which offers three ways to start a search: the keyword box, a
 * saved search record, or a job category tag. Saved records are read as JSON from preferences into
 * the top list, and categories come from the view model into the wrapping bottom list. Each path
 * builds a SuosoujiluData, opens XMB_ScreenResultActivity with it and then closes this screen. The
 * region filter comes from LocationSelectActivity: its result goes through onActivityResult into
 * initSearchData. That method fills the shared fields mSelectList, mCity, cityCode and areaCode,
 * which every later search then copies.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbSearchHistoryBinding;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryAdapter;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryTopAdapter;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;
import com.ixbevia.pandaemploy.talents.bean.SearchHistoryBean;
import com.ixbevia.pandaemploy.talents.bean.SuosoujiluBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.utils.PrefUtil;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XMB_SearchHistoryActivity extends BaseMvvmActivity<ActivityXmbSearchHistoryBinding, XMB_TalentsViewMode> {

    ArrayList<String> list = new ArrayList<>();

    private XMB_SearchHistoryTopAdapter mApapter;
    private Gson mGson;

    /**
     * Region entries returned by the picker. They are sent back to the picker each time it opens
     * and copied into every search request. This stays null until a region has been picked.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectList;

    /**
     * Comma-free ids of the picked entries whose names begin with 全. initSearchData rebuilds this
     * buffer in place, so it is empty until a region is picked.
     */
    private StringBuffer cityCode;
    /**
     * Comma-separated ids of the other picked entries. initSearchData rebuilds this buffer in
     * place, so it is empty until a region is picked.
     */
    private StringBuffer areaCode;
    private String mCity;
    /**
     * Sent to the picker as its starting city and carried into each search. The name the picker
     * returns replaces it.
     */
    private String cityName = "东莞";
    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_search_history;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
        // Must be created before initRecycler runs, because that method parses the saved history
        // with it.
        mGson = new Gson();
        areaCode = new StringBuffer();
        cityCode = new StringBuffer();
        mBinding.closestImg.setOnClickListener(view -> finish());
        initRecycler();
        mBinding.quyuTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, LocationSelectActivity.class);
            // The picker is started with request code 1, which onActivityResult checks for.
            intent.putExtra("type", 1);
            intent.putExtra("mSelectList", (Serializable) mSelectList);
            intent.putExtra("cityName", cityName);
            startActivityForResult(intent, 1);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        //筛选
        mBinding.screenTv.setOnClickListener(view -> {
            // The typed text becomes the search key, together with the current region. Both age
            // bounds are set to -1, as on every path here.
            String s = mBinding.contentEt.getText().toString();
            SuosoujiluBean.SuosoujiluData suosoujiluData = new SuosoujiluBean.SuosoujiluData();
            suosoujiluData.areaCode = areaCode;
            suosoujiluData.cityCode = cityCode;
            suosoujiluData.city = mCity;
            suosoujiluData.cityName = cityName;
            suosoujiluData.mSearchKey = s;
            suosoujiluData.mSelectList = mSelectList;
            suosoujiluData.mMinAge = -1;
            suosoujiluData.mMaxAge = -1;
            startActivity(XMB_ScreenResultActivity.newIntent(this,suosoujiluData));
            finish();
        });
        //不带关键词搜索全部
        mBinding.searchItem.allTv.setOnClickListener(view -> {
            // Same request as the filter button, but with no search key set.
            SuosoujiluBean.SuosoujiluData suosoujiluData = new SuosoujiluBean.SuosoujiluData();
            suosoujiluData.areaCode = areaCode;
            suosoujiluData.cityCode = cityCode;
            suosoujiluData.cityName = cityName;
            suosoujiluData.city = mCity;
            suosoujiluData.mSelectList = mSelectList;
            suosoujiluData.mMinAge = -1;
            suosoujiluData.mMaxAge = -1;
            startActivity(XMB_ScreenResultActivity.newIntent(this,suosoujiluData));
            finish();
        });
        //删除搜索记录
        mBinding.searchItem.deleteImg.setOnClickListener(view -> {
            list.clear();
            // Writing the empty default means the next parse of this key yields no bean, so no
            // saved rows are shown.
            PrefUtil.getDefault().putString("suosoujilu", "").apply();
            // Passing null clears the rows that are already on screen.
            mApapter.setNewData(null);
        });
    }

    private void initRecycler() {
        // Gson returns null for an empty string, so bean stays null when nothing has been saved
        // yet.
        String suosoujilu = PrefUtil.getDefault().getString("suosoujilu", "");
        SuosoujiluBean bean = mGson.fromJson(suosoujilu,SuosoujiluBean.class);
        mBinding.searchItem.topRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mApapter = new XMB_SearchHistoryTopAdapter();
        mBinding.searchItem.topRecyclerView.setAdapter(mApapter);
        if (bean != null) {
            ArrayList<SuosoujiluBean.SuosoujiluData> list1 = bean.list;
            mApapter.setNewData(list1);
        }

        mApapter.setOnItemClickListener((parent, holder, position) -> {
            // The saved record is passed on as it is, so its keyword, region and category come
            // back unchanged.
            SuosoujiluBean.SuosoujiluData item = mApapter.getItem(position);
            startActivity(XMB_ScreenResultActivity.newIntent(this,item));
            finish();
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // The value 0 is FlexboxLayoutManager's row direction, so the category tags lay out left
        // to right and wrap.
        flexboxLayoutManager.setFlexDirection(0);
        mBinding.searchItem.bottomRecyclerView.setLayoutManager(flexboxLayoutManager);
        XMB_SearchHistoryAdapter adapterb = new XMB_SearchHistoryAdapter();
        mBinding.searchItem.bottomRecyclerView.setAdapter(adapterb);

        adapterb.setOnItemClickListener((parent, holder, position) -> {
            SearchHistoryBean searchHistoryBean = adapterb.getItem(position);
            // A category tap sends the current region together with the tapped category's id and
            // name, and no keyword.
            SuosoujiluBean.SuosoujiluData suosoujiluData = new SuosoujiluBean.SuosoujiluData();
            suosoujiluData.areaCode = areaCode;
            suosoujiluData.cityCode = cityCode;
            suosoujiluData.cityName = cityName;
            suosoujiluData.city = mCity;
            suosoujiluData.mMinAge = -1;
            suosoujiluData.mMaxAge = -1;
            suosoujiluData.cityName = cityName;
            suosoujiluData.mPosCategoryList = searchHistoryBean.id;
            suosoujiluData.mPosCategoryListName = searchHistoryBean.name;
            startActivity(XMB_ScreenResultActivity.newIntent(this,suosoujiluData));
            finish();

        });
        // Categories load asynchronously. On failure the message is shown as a toast and the tag
        // list stays empty.
        mViewModel.getPosCategoryList(new Callback<ArrayList<SearchHistoryBean>>() {
            @Override
            public void onSuccess(ArrayList<SearchHistoryBean> result) {
                adapterb.setNewData(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                showOneToast(msg);
            }
        });

    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only result code 1 from the picker is handled. Any other result leaves the region
            // untouched.
            if (resultCode == 1) {

                // cityName is replaced even when the returned list is null. In that case the
                // region fields keep their old values.
                cityName = data.getStringExtra("cityName");
                List<CitySelsectAdBean.RowsDTO> selectList = (List<CitySelsectAdBean.RowsDTO>) data.getSerializableExtra("mSelectList");
                Log.i("lxk", "onActivityResult: " + String.valueOf(selectList));
                if (selectList != null) {
                    initSearchData(cityName, selectList);
                }
            }
        }
    }

    /**
     * Expects a non-empty list, because the first entry's id becomes mCity. Example: ids a, b, c
     * whose names do not start with 全 give areaCode "a,b,c" and an empty cityCode. The label shows
     * "区域·3".
     */
    private void initSearchData(String cityName, List<CitySelsectAdBean.RowsDTO> selectList) {
        mSelectList = selectList;
        this.cityName = cityName;
        // Both buffers are emptied first, so a new pick replaces the old ids instead of adding to
        // them.
        areaCode.delete(0, areaCode.length());
        cityCode.delete(0, cityCode.length());
        mCity = selectList.get(0).getId();
        mBinding.quyuTv.setText("区域·" + mSelectList.size());
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).getName().startsWith("全")) {
                cityCode.append(selectList.get(i).getId());
            } else {
                areaCode.append(selectList.get(i).getId());
                if (i != mSelectList.size() - 1) {
                    areaCode.append(",");
                }
            }
        }
    }

}
