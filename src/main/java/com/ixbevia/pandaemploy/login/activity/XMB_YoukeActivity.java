/*
 * Shows a search-result screen in which nearly every tap opens a Logindialog whose callback
 * finishes the activity instead of acting. initView registers with EventBus, copies the filter
 * fields from an optional "history" extra built by newIntent, and then calls initRecyclerView.
 * initRecyclerView wires the result list, a history list read from the "suosoujilu" preference and
 * a second grid, and calls initRefresh, which starts an automatic refresh. Each refresh resets
 * page to 1 and calls getData, which asks the view model for that page and advances page only when
 * rows arrive. A main-thread EventBus event with state 1023 rebuilds the city and area codes and
 * refreshes again.
 */
package com.ixbevia.pandaemploy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbScreenResultBinding;
import com.ixbevia.pandaemploy.login.view.Logindialog;
import com.ixbevia.pandaemploy.talents.adapter.XMB_NearTheTalentAdapter;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryAdapter;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryTopAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;
import com.ixbevia.pandaemploy.talents.bean.SearchEventBusBean;
import com.ixbevia.pandaemploy.talents.bean.SuosoujiluBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.utils.PrefUtil;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未登录就直接进
 */
public class XMB_YoukeActivity extends BaseMvvmActivity<ActivityXmbScreenResultBinding, XMB_TalentsViewMode> {
    private int mActiveTime;
    private XMB_SearchHistoryTopAdapter mHistoryTopApapter;
    private SuosoujiluBean.SuosoujiluData mHistory;
    private StringBuffer cityCode;
    private StringBuffer areaCode;
    /**
     * These defaults, including mStartNum 16 and mEndNum 60, stay in place unless initView
     * overwrites them from a non-null history extra.
     */
    private int mGender = -2;
    private int mMinAge = -1;
    private int mMaxAge = -1;
    private int mMinSlary = -1;
    private int mMaxSlary = -1;
    private String mFilterTypeList = "";
    private String mWorkYearStr = "";
    private String mSearchKey = "";
    private String mPosCategoryList = "";
    private String mPosCategoryListName;
    private int mStartNum = 16;
    private int mEndNum = 60;
    private Gson mGson;
    /**
     * The next page number to request. onRefresh sets it to 1 and getData increments it after each
     * non-empty response, so an empty page leaves it unchanged.
     */
    private int page;
    private List<CitySelsectAdBean.RowsDTO> mSelectList;
    private XMB_NearTheTalentAdapter mAdapter;
    private List<AllPositionsBean.RowsBean> mRows;
    private String cityName;

    @Override
    public void initData() {

    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    //传递参数
    public static Intent newIntent(Context context, SuosoujiluBean.SuosoujiluData mData) {
        // The data goes in under the key "history", which initView reads back with
        // getSerializableExtra. A null mData leaves every filter field at its default.
        Intent intent = new Intent(context, XMB_YoukeActivity.class);
        intent.putExtra("history", mData);
        return intent;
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
        EventBus.getDefault().register(this);
        mBinding.searchItem.searchItemLl.setVisibility(View.GONE);
        mBinding.searchItem.allTv.setVisibility(View.GONE);

        mBinding.closestImg.setOnClickListener(v -> finish());

        mGson = new Gson();
        // With no "history" extra, mHistory is null, and the block below is skipped.
        mHistory = (SuosoujiluBean.SuosoujiluData) getIntent().getSerializableExtra("history");
        if (mHistory != null) {
            areaCode = mHistory.areaCode;
            cityCode = mHistory.cityCode;
            cityName = mHistory.cityName;
            mSearchKey = mHistory.mSearchKey;
            mPosCategoryList = mHistory.mPosCategoryList;
            mPosCategoryListName = mHistory.mPosCategoryListName;
            mGender = mHistory.mGender;
            mMaxAge = mHistory.mMaxAge;
            mMinAge = mHistory.mMinAge;
            mStartNum = mHistory.mStartNum;
            mEndNum = mHistory.mEndNum;
            mSelectList = mHistory.mSelectList;

            // cityName replaces quyuTv's text only when it is non-empty, while the search key is
            // written to contentEt even when it is empty.
            if (!TextUtils.isEmpty(cityName)) mBinding.quyuTv.setText(cityName);
            mBinding.contentEt.setText(mSearchKey);
        }

        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(SearchEventBusBean searchEventBusBean) {
        // Only state 1023 is handled here; any other SearchEventBusBean state is ignored.
        if (searchEventBusBean.getmState() == 1023) {
            // 地区
            initSearchData(searchEventBusBean);
        }
    }

    /**
     * 地址数据
     */
    private void initSearchData(SearchEventBusBean searchEventBusBean) {
        mSelectList = searchEventBusBean.getmSelectList();
        cityName = searchEventBusBean.getCityName();
        // Fresh buffers are created, so codes from an earlier event never carry over into this
        // one.
        cityCode = new StringBuffer();
        areaCode = new StringBuffer();
        // An entry whose name starts with "全" appends its id to cityCode and clears areaCode,
        // which drops any area ids gathered before it. Every other entry appends its id to
        // areaCode, followed by a comma unless it is the last index. For example, [全X id 3, C id
        // 9, D id 4] gives cityCode "3" and areaCode "9,4", while [C id 9, 全X id 3] leaves
        // areaCode empty.
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).getName().startsWith("全")) {
                cityCode.append(mSelectList.get(i).getId());
                areaCode.setLength(0);
            } else {
                if (i == mSelectList.size() - 1) {
                    areaCode.append(mSelectList.get(i).getId());
                } else {
                    areaCode.append(mSelectList.get(i).getId() + ",");
                }
                mBinding.quyuTv.setText(searchEventBusBean.getCityName());
            }

        }
        // autoRefresh runs onRefresh, which resets page to 1 and reloads the list with getData.
        mBinding.searchResultItem.refreshLayout.autoRefresh();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_screen_result;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.quyuTv.setOnClickListener(v -> showLoginDialog());
        mBinding.quxiaoTv.setOnClickListener(v -> showLoginDialog());
        // Making contentEt non-focusable lets a tap reach its click listener and open the dialog
        // instead of starting text entry.
        mBinding.contentEt.setFocusable(false);
        mBinding.contentEt.setOnClickListener(v -> showLoginDialog());
        mBinding.searchResultItem.weiduTv.setOnClickListener(v -> showLoginDialog());
        mBinding.searchResultItem.occupationTv.setOnClickListener(v -> showLoginDialog());
        mBinding.searchResultItem.sexTv.setOnClickListener(v -> showLoginDialog());
        mBinding.searchResultItem.ageTv.setOnClickListener(v -> showLoginDialog());
        mBinding.searchResultItem.shaixuanTv.setOnClickListener(v -> showLoginDialog());
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Each call builds a new dialog. Passing finish as its callback means whatever the dialog
     * triggers through that callback closes this screen.
     */
    private void showLoginDialog() {
        Logindialog dialog = new Logindialog(this);
        dialog.show();
        dialog.setCallBack(this::finish);
    }

    private void initRecyclerView() {
        //********************* 列表
        mBinding.searchResultItem.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new XMB_NearTheTalentAdapter(this);
        mBinding.searchResultItem.recycler.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mBinding.searchResultItem.recycler, mBinding.searchResultItem.emptyView);
        initRefresh();
        // Both item actions open the dialog, so no position is used.
        mAdapter.setCallBack(new XMB_NearTheTalentAdapter.CallBack() {
            @Override
            public void callBack(int position) {
                showLoginDialog();
            }

            @Override
            public void save(int position) {
                showLoginDialog();
            }
        });

        //******** 历史搜索
        mBinding.searchItem.topRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mHistoryTopApapter = new XMB_SearchHistoryTopAdapter();
        mBinding.searchItem.topRecyclerView.setAdapter(mHistoryTopApapter);


        // The history is kept as a JSON string. When no bean is parsed, the null check below
        // leaves the history adapter without data.
        String suosousuo = PrefUtil.getDefault().getString("suosoujilu", "");
        SuosoujiluBean mSuosoujiluBean = mGson.fromJson(suosousuo, SuosoujiluBean.class);
        if (mSuosoujiluBean != null) {
            ArrayList<SuosoujiluBean.SuosoujiluData> mList = mSuosoujiluBean.list;
            mHistoryTopApapter.setNewData(mList);
        }
        // Tapping a history entry does not re-run that search; it only opens the dialog.
        mHistoryTopApapter.setOnItemClickListener((group, holder, position) -> {
            showLoginDialog();
        });

        //********** 热搜
        mBinding.searchItem.bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        XMB_SearchHistoryAdapter wmb_searchHistoryAdapter = new XMB_SearchHistoryAdapter();
        mBinding.searchItem.bottomRecyclerView.setAdapter(wmb_searchHistoryAdapter);
        wmb_searchHistoryAdapter.setOnItemClickListener((group, holder, position) -> {
            showLoginDialog();
        });


        mBinding.searchResultItem.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Extent plus offset reaching the range means the visible window touches the end
                // of the content. For example, extent 800 plus offset 1200 against range 2000
                // shows bottomTv. Nothing here hides it again.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                    mBinding.searchResultItem.bottomTv.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    private void initRefresh() {
        // With load-more disabled, pulling up does not start onLoadMore, so data is loaded through
        // refresh.
        mBinding.searchResultItem.refreshLayout.setEnableLoadMore(false);
        mBinding.searchResultItem.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // This starts the first load through onRefresh, so the list fills without any user
        // gesture.
        mBinding.searchResultItem.refreshLayout.autoRefresh();
    }

    private void getData() {
        mViewModel.getUnLoginList(page, new Callback<XMB_NearTheTalentBean>() {
            @Override
            public void onSuccess(XMB_NearTheTalentBean mXMBNearTheTalentBean) {
                List<XMB_NearTheTalentBean.RowsBean> mRows = mXMBNearTheTalentBean.rows;
                // On page 1, the rows replace the adapter's data even when they are null or empty.
                // For example, 10 rows move page to 2, while an empty result keeps page at 1. On
                // later pages, non-empty rows are appended and page advances, and an empty result
                // shows the no-more-data toast and leaves page unchanged.
                if (page == 1) {
                    mAdapter.setNewData(mRows);
                    if (mRows != null && mRows.size() != 0) {
                        page++;
                    }
                    mBinding.searchResultItem.refreshLayout.finishRefresh();
                } else {
                    if (mRows != null && mRows.size() != 0) {
                        mAdapter.appendData(mRows);
                        page++;
                    } else {
                        showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                    }
                    mBinding.searchResultItem.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure path does not check page, so it ends both a refresh and a load-more
                // before showing the message.
                mBinding.searchResultItem.refreshLayout.finishRefresh();
                mBinding.searchResultItem.refreshLayout.finishLoadMore();
                showOneToast(msg);
            }
        });
    }

}
