/*
 * Shows a paged list of talent records from getRecommendList, narrowed by keyword, position
 * category, region, gender, age, salary, activity, work years and filter types. Popups for
 * position, gender and age, plus two child screens for region and the full filter, write into the
 * filter fields. Each change then calls autoRefresh, which resets page to 1 and runs getData.
 * Every getData call also stores the current filter set as the newest of at most four recent
 * searches in preferences under "suosoujilu". Focusing the search box swaps the results panel for
 * a search panel of recent searches and category shortcuts, and quxiao swaps them back.
 */
package com.ixbevia.pandaemploy.talents.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.ActivityXmbScreenResultBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.talents.adapter.XMB_NearTheTalentAdapter;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryAdapter;
import com.ixbevia.pandaemploy.talents.adapter.XMB_SearchHistoryTopAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.CitySelsectAdBean;
import com.ixbevia.pandaemploy.talents.bean.SearchHistoryBean;
import com.ixbevia.pandaemploy.talents.bean.SuosoujiluBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.talents.view.AllPositionsWindow;
import com.ixbevia.pandaemploy.talents.view.SexPopupWindow;
import com.ixbevia.pandaemploy.talents.view.XMB_AgePopupWindow;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;
import com.ixbevia.pandaemploy.utils.PrefUtil;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The view model and factory come from onBindViewModel and onBindViewModelFactory, and the layout
 * comes from onBindLayout.
 */
public class XMB_ScreenResultActivity extends BaseMvvmActivity<ActivityXmbScreenResultBinding, XMB_TalentsViewMode> {

    /**
     * Comma-separated district ids sent as the location filter. initSearchData empties and refills
     * it in place, while restoring a history entry replaces the reference outright.
     */
    private StringBuffer areaCode;
    /**
     * City id taken from a whole-city ("全…") region row. getData sends it only when areaCode is
     * empty.
     */
    private StringBuffer cityCode;
    private XMB_NearTheTalentAdapter mAdapter;
    private XMB_SearchHistoryTopAdapter mHistoryTopApapter;
    private Gson mGson;

    //筛选的条件
    private int mGender = 0;
    /**
     * -1 means no age limit, both here and in the request. It is set to -1 when the age popup
     * returns its full 16–60 range.
     */
    private int mMinAge = -1;
    private int mMaxAge = -1;
    /**
     * Salary bounds come only from the full filter screen, and -1 means unset.
     */
    private int mMinSlary = -1;
    private int mMaxSlary = -1;
    /**
     * Activity filter from the full filter screen. A value of 0 or 1 does not count toward the
     * filter badge.
     */
    private int mActiveTime;
    private String mFilterTypeList = "";
    private String mWorkYearStr = "";

    private String mCity;
    private List<AllPositionsBean.RowsBean> mRows;
    private String mSearchKey = "";
    /**
     * Position category id(s) sent to the server. An empty string means any category.
     */
    private String mPosCategoryList = "";
    private String mPosCategoryListName;
    /**
     * Next page to request. onRefresh sets it to 1, and a successful non-empty response increments
     * it.
     */
    private int page;
    AllPositionsWindow mAllPositionsWindow;
    /**
     * Age slider bounds, defaulting to the full 16–60 range. They are kept apart from mMinAge and
     * mMaxAge because the full range maps to "no limit".
     */
    private int mStartNum = 16;
    private int mEndNum = 60;
    private XMB_AgePopupWindow mAgePopupWindow;
    private SexPopupWindow mWindow;
    /**
     * Search entry passed in through newIntent. initView restores the filters from it, and
     * initData uses it to preselect categories.
     */
    private SuosoujiluBean.SuosoujiluData mHistory;
    /**
     * Region rows chosen on the location screen. Its size is shown on the region label, and it is
     * passed back to that screen so the picks persist.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectList;
    private String cityName;

    /**
     * Uses the "history" extra key that initView reads back with getSerializableExtra, so the two
     * keys must stay equal.
     */
    public static Intent newIntent(Context context, SuosoujiluBean.SuosoujiluData mHistory) {
        Intent intent = new Intent(context, XMB_ScreenResultActivity.class);
        intent.putExtra("history", mHistory);
        return intent;
    }

    @Override
    public void initView() {
        // Fresh buffers give getData non-null values even when no history entry is passed.
        areaCode = new StringBuffer();
        cityCode = new StringBuffer();
        // Starts in results mode, with the search panel hidden until the keyword box gains focus.
        mBinding.searchItem.searchItemLl.setVisibility(View.GONE);
        mBinding.searchResultItem.weiduTv.setVisibility(View.INVISIBLE);
        mBinding.searchItem.allTv.setVisibility(View.GONE);
        mBinding.closestImg.setOnClickListener(v -> finish());

        mGson = new Gson();
        mHistory = (SuosoujiluBean.SuosoujiluData) getIntent().getSerializableExtra("history");
        // Only the region, keyword, category, gender and age fields are restored from the entry.
        // Salary, activity, work years and filter types keep their defaults.
        if (mHistory != null) {
            areaCode = mHistory.areaCode;
            cityCode = mHistory.cityCode;
            cityName =  mHistory.cityName ;
            mSearchKey =  mHistory.mSearchKey ;
            mPosCategoryList =  mHistory.mPosCategoryList ;
            mPosCategoryListName =  mHistory.mPosCategoryListName ;
            mGender =  mHistory.mGender ;
            mMaxAge =  mHistory.mMaxAge ;
            mMinAge =  mHistory.mMinAge ;
            mStartNum =  mHistory.mStartNum ;
            mEndNum =  mHistory.mEndNum ;
            mCity =  mHistory.city ;
            mSelectList =  mHistory.mSelectList ;

            // The region label shows a count only when rows were saved, for example "区域·3" for
            // three districts.
            if (mSelectList != null && mSelectList.size() != 0) {
                mBinding.quyuTv.setText("区域·" + mSelectList.size());
            }
            mBinding.contentEt.setText(mSearchKey);
        }


        // Must run after the restore so that the refresh started in initRefresh uses the restored
        // filters.
        initRecyclerView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Wires the search button and the clear-history icon before the filter controls are set
        // up.
        initScreenItemListener();

        //区域
        mBinding.quyuTv.setOnClickListener(v -> {
            gonePopupWindow();
            // Request code 1 ties the reply to the region branch in onActivityResult, which
            // expects resultCode 1 plus "cityName" and "mSelectList" extras.
            Intent intent = new Intent(XMB_ScreenResultActivity.this, LocationSelectActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("mSelectList", (Serializable) mSelectList);
            intent.putExtra("cityName", cityName);
            startActivityForResult(intent, 1);
        });
        //取消
        mBinding.quxiaoTv.setOnClickListener(v -> {
            quxiao();
        });

        ///获取焦点
        mBinding.contentEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                gonePopupWindow();
                mBinding.closestImg.setVisibility(View.GONE);
                mBinding.screenTv.setVisibility(View.VISIBLE);
                mBinding.quxiaoTv.setVisibility(View.VISIBLE);
                mBinding.searchResultItem.screenResultLl.setVisibility(View.GONE);
                mBinding.searchItem.searchItemLl.setVisibility(View.VISIBLE);
            }
        });

        //点击所有职位
        mAllPositionsWindow = new AllPositionsWindow(this, false);
        // The window stores parentId as the request category and categoryIDS as the name. The
        // label shows parentName only when categoryIDS is non-empty.
        mAllPositionsWindow.setCallBack(new AllPositionsWindow.CallBack() {
            @Override
            public void callBack(String categoryIDS, String categoryNames, String parentId, String parentName) {
                mPosCategoryList = parentId;
                mPosCategoryListName = categoryIDS;
                setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
                mBinding.searchResultItem.refreshLayout.autoRefresh();
                if (!TextUtils.isEmpty(categoryIDS)) {
                    mBinding.searchResultItem.occupationTv.setText("职位·" + parentName);
                } else {
                    mBinding.searchResultItem.occupationTv.setText("职位");
                }

            }

            @Override
            public void dismiss(int type) {
                setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
                mBinding.searchResultItem.occupationTv.setText("职位");
                if (type == 1) {
                    mPosCategoryList = "";
                    mBinding.searchResultItem.refreshLayout.autoRefresh();
                }

            }
        });

        //选择职位
        mBinding.searchResultItem.occupationTv.setOnClickListener(v -> {
            mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                @Override
                public void onSuccess(AllPositionsBean bean) {
                    List<AllPositionsBean.RowsBean> rows = bean.rows;
                    // A null rows list is not caught here and is passed on to setData.
                    if (rows != null && rows.size() == 0) {
                        showOneToast("没有职位职位类型");
                        return;
                    }
                    if (!mAllPositionsWindow.isShowing()) {
                        gonePopupWindow();
                        mAllPositionsWindow.setData(rows);
                        setPopupWindowType(mBinding.searchResultItem.occupationTv, true);
                        mAllPositionsWindow.showAtLocationBottom(mBinding.searchResultItem.occupationTv, 10);
                    } else {
                        mAllPositionsWindow.dismiss();
                        setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    showOneToast(msg);
                }
            });
        });
        //性别
        mWindow = new SexPopupWindow(this);
        mWindow.setCallBack(new SexPopupWindow.CallBack() {
            @Override
            public void callBack(String content, int position) {
                if (!content.equals("性别不限")) {
                    mBinding.searchResultItem.sexTv.setText(content);
                } else {
                    mBinding.searchResultItem.sexTv.setText("性别");
                }
                switch (position) {
                    case 0:
                        mGender = -1;
                        break;
                    case 1:
                        mGender = 1;
                        break;
                    case 2:
                        mGender = 2;
                        break;
                }
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
                //刷新
                mBinding.searchResultItem.refreshLayout.autoRefresh();

            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
            }
        });
        // Passing the current label text to setData lets the popup mark the option already chosen.
        mBinding.searchResultItem.sexTv.setOnClickListener(v -> {
            if (!mWindow.isShowing()) {
                gonePopupWindow();
                setPopupWindowType(mBinding.searchResultItem.sexTv, true);
                mWindow.setData(mBinding.searchResultItem.sexTv.getText().toString());
                mWindow.showAtLocationBottom(mBinding.searchResultItem.sexTv, 10);
            } else {
                mWindow.dismiss();
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
            }
        });

        //年龄
        mAgePopupWindow = new XMB_AgePopupWindow(this);
        mAgePopupWindow.setCallBack(new XMB_AgePopupWindow.CallBack() {
            @Override
            public void callBack(int mAge, int mMaxAge, String content) {
                mBinding.searchResultItem.ageTv.setText(content);
                mStartNum = mAge;
                mEndNum = mMaxAge;
                if (mStartNum == 16 && mEndNum == 60) {
                    XMB_ScreenResultActivity.this.mMinAge = -1;
                    XMB_ScreenResultActivity.this.mMaxAge = -1;
                } else {
                    XMB_ScreenResultActivity.this.mMinAge = mAge;
                    XMB_ScreenResultActivity.this.mMaxAge = mMaxAge;
                }
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
                //刷新
                mBinding.searchResultItem.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
            }
        });
        mBinding.searchResultItem.ageTv.setOnClickListener(v -> {
            if (!mAgePopupWindow.isShowing()) {
                gonePopupWindow();
                // Converts the stored ages to slider percentages over the 16–60 span, using
                // integer division. Example: mMinAge 27 gives (27-16)*100/44 = 1100/44 = 25, and
                // mMaxAge 60 gives 100. With no limit the slider starts at 0–100.
                int start = 0;
                int end = 100;
                if (mMinAge != -1) {
                    start = (mMinAge - 16) * 100 / 44;
                }
                if (mMaxAge != -1) {
                    end = (mMaxAge - 16) * 100 / 44;
                }
                mAgePopupWindow.setData(start, end);
                setPopupWindowType(mBinding.searchResultItem.ageTv, true);
                mAgePopupWindow.showAtLocationBottom(mBinding.searchResultItem.ageTv, 10);
            } else {
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
                mAgePopupWindow.dismiss();
            }
        });
        //筛选
        mBinding.searchResultItem.shaixuanTv.setOnClickListener(v -> {
            gonePopupWindow();
            // Sends every current filter to the full filter screen. Request code 0 routes its
            // reply to the first branch of onActivityResult.
            startActivityForResult(XMB_ScreenActivity.newIntent(XMB_ScreenResultActivity.this, 0, mGender, mMinAge, mMaxAge, mMinSlary, mMaxSlary, mActiveTime, -1, mWorkYearStr, mFilterTypeList), 0);
        });
    }

    /**
     * Closes all three filter popups and clears their label highlight. Each opener calls it first,
     * so at most one popup shows at a time.
     */
    final void gonePopupWindow() {
        if (mAllPositionsWindow != null) {
            mAllPositionsWindow.dismiss();
        }
        if (mWindow != null) {
            mWindow.dismiss();
        }
        if (mAgePopupWindow != null) {
            mAgePopupWindow.dismiss();
        }
        setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
        setPopupWindowType(mBinding.searchResultItem.ageTv, false);
        setPopupWindowType(mBinding.searchResultItem.sexTv, false);
    }

    /**
     * Returns to results mode. Clearing focus matters because the focus listener only reacts when
     * focus is gained, so focusing the box again re-enters search mode.
     */
    private void quxiao() {
        mBinding.closestImg.setVisibility(View.VISIBLE);
        mBinding.screenTv.setVisibility(View.GONE);
        mBinding.quxiaoTv.setVisibility(View.GONE);
        mBinding.searchResultItem.screenResultLl.setVisibility(View.VISIBLE);
        mBinding.searchItem.searchItemLl.setVisibility(View.GONE);
        mBinding.contentEt.clearFocus();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter screen reply. The filter values are read first so the refresh and the labels
        // below use the new values.
        if (requestCode == 0 && resultCode == 1) {
            mGender = data.getIntExtra("mGender", 0);
            mMinSlary = data.getIntExtra("mMinSlary", -1);
            mMaxSlary = data.getIntExtra("mMaxSlary", -1);
            mMinAge = data.getIntExtra("mMinAge", -1);
            mMaxAge = data.getIntExtra("mMaxAge", -1);
            mActiveTime = data.getIntExtra("mActiveTime", 0);
            // getStringExtra gives null when the key is absent. Both strings are tested with
            // TextUtils.isEmpty, which treats null as empty.
            mFilterTypeList = data.getStringExtra("mFilterTypeList");
            mWorkYearStr = data.getStringExtra("mWorkYearStr");

            mBinding.searchResultItem.refreshLayout.autoRefresh();
            // Both 0 (the initial value) and -1 (no limit from the popup) show the plain "性别"
            // label.
            switch (mGender) {
                case -1:
                case 0:
                    mBinding.searchResultItem.sexTv.setText("性别");
                    break;
                case 1:
                    mBinding.searchResultItem.sexTv.setText("男");
                    break;
                case 2:
                    mBinding.searchResultItem.sexTv.setText("女");
                    break;
            }
            if (mMinAge == -1 && mMaxAge == -1) {
                mBinding.searchResultItem.ageTv.setText("年龄");
            } else if (mMinAge != -1 && mMaxAge == 60) {
                mBinding.searchResultItem.ageTv.setText(mMinAge + "岁以上");
            } else {
                mBinding.searchResultItem.ageTv.setText(mMinAge + "-" + mMaxAge + "岁");
            }
            // Counts the active filter groups for the badge. Example: gender 1, a salary range and
            // ages 20–30 give "筛选 · 3". The full 16–60 age range adds nothing.
            int type = 0;
            if (mGender != 0 && mGender != -1) {  //性别
                type++;
            }
            if (mMinSlary != -1 || mMaxSlary != -1) {  //薪资
                type++;
            }
            if (mMinAge != -1 || mMaxAge != -1) {  //年龄
                if (mMinAge != 16 || mMaxAge != 60) {
                    type++;
                }
            }
            if (mActiveTime != 0 && mActiveTime != 1) { //活跃度
                type++;
            }
            if (!TextUtils.isEmpty(mFilterTypeList)) {
                type++;
            }
            if (!TextUtils.isEmpty(mWorkYearStr) && !"-1".equals(mWorkYearStr)) {  //经验
                type++;
            }
            if (type > 0) {
                mBinding.searchResultItem.shaixuanTv.setText("筛选 · " + type);
            } else {
                mBinding.searchResultItem.shaixuanTv.setText("筛选");
            }

        }

        if (requestCode == 1 && resultCode == 1) {
            String cityName = data.getStringExtra("cityName");
            List<CitySelsectAdBean.RowsDTO> selectList = (List<CitySelsectAdBean.RowsDTO>) data.getSerializableExtra("mSelectList");
            initSearchData(cityName, selectList);

        }
        // Runs for every result, including cancelled ones, so returning from either screen always
        // lands in results mode.
        quxiao();


    }

    /**
     * Rebuilds the location filter from the chosen rows. Example: districts with ids 101 and 102
     * give areaCode "101,102". A single whole-city row named "全…" puts its id in cityCode and
     * leaves areaCode empty.
     */
    private void initSearchData(String cityName, List<CitySelsectAdBean.RowsDTO> selectList) {
        this.mSelectList = selectList;
        this.cityName = cityName;
        // mCity takes the id of the first row. The code reads selectList.get(0) with no size check
        // first.
        mCity = selectList.get(0).getId();
        // The buffers are cleared in place, so any history entry still holding these same buffer
        // objects is emptied too.
        areaCode.delete(0, areaCode.length());
        cityCode.delete(0, cityCode.length());
        mBinding.quyuTv.setText("区域·" + selectList.size());
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getName().startsWith("全")) {
                cityCode.append(selectList.get(i).getId());
            } else {
                areaCode.append(selectList.get(i).getId());
                // The last-element test uses mSelectList, which is the same list after the
                // assignment above, so no comma follows the final row.
                if (i != mSelectList.size() - 1)
                    areaCode.append(",");
            }
        }
        mBinding.searchResultItem.refreshLayout.autoRefresh();
    }

    private void initScreenItemListener() {
        //搜索
        mBinding.screenTv.setOnClickListener(v -> {
            // The keyword is read before quxiao clears focus, then stored and used by the refresh.
            String content = mBinding.contentEt.getText().toString();
            quxiao();

            mSearchKey = content;
            mBinding.searchResultItem.refreshLayout.autoRefresh();
            mBinding.contentEt.clearFocus();
        });
        //清空搜索历史
        mBinding.searchItem.deleteImg.setOnClickListener(v -> {
            // Clears the saved recent searches and the top list. The next getData call starts the
            // history over with its own entry.
            PrefUtil.getDefault().saveString("suosoujilu", "");
            mHistoryTopApapter.setNewData(null);

        });
    }

    /**
     * Marks which filter label owns the open popup: selected with blue text when true, unselected
     * with black text when false.
     */
    final void setPopupWindowType(TextView textView, boolean value) {
        if (value) {
            textView.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.color_006EFF));
        } else {
            textView.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.color_000000));
        }
    }

    private void initRecyclerView() {
        mBinding.searchResultItem.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new XMB_NearTheTalentAdapter(this);
        mBinding.searchResultItem.recycler.setAdapter(mAdapter);
        // Binds the empty view so it is used when the result adapter has no rows.
        EmptyRecyclerView.bind(mBinding.searchResultItem.recycler, mBinding.searchResultItem.emptyView);
        initRefresh();
        mAdapter.setCallBack(new XMB_NearTheTalentAdapter.CallBack() {
            @Override
            public void callBack(int position) {
                XMB_NearTheTalentBean.RowsBean item = mAdapter.getItem(position);
                // mRows is the position list loaded in initData and is passed to the detail screen
                // with the tapped talent.
                startActivity(XMB_NearTheTalentDetailsActivity.newIntent(XMB_ScreenResultActivity.this, item, mRows, 0));
            }

            @Override
            public void save(int position) {
                XMB_NearTheTalentBean.RowsBean item = mAdapter.getItem(position);
                GreetsbUitls.getInstance().sayHello2(
                        XMB_ScreenResultActivity.this,
                        item, "打招呼").
                        setCallBack2(new GreetsbUitls.CallBack2() {
                            @Override
                            public void callBack(XMB_NearTheTalentBean.RowsBean rowsBean, ChatBean cb) {
                                // After a successful greeting the row is marked as chatted, and
                                // only that item is redrawn.
                                rowsBean.hasChat = 1;
                                mAdapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onFailed() {
                                // On a failed greeting, mDialog is shown only when getNetWorkStart
                                // reports true and the dialog is not already showing.
                                if (getNetWorkStart(mActivity)) {
                                    if (!mDialog.isShowing()) {
                                        mDialog.show();
                                    }
                                }
                            }
                        });
            }
        });
        mBinding.searchItem.topRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mHistoryTopApapter = new XMB_SearchHistoryTopAdapter();
        mBinding.searchItem.topRecyclerView.setAdapter(mHistoryTopApapter);
        //最近搜索历史
        String json = PrefUtil.getDefault().getString("suosoujilu", "");
        // Gson returns null for empty input, so with no saved history the top list is left unset.
        SuosoujiluBean suosoujiluBean = mGson.fromJson(json, SuosoujiluBean.class);
        if (suosoujiluBean != null) {
            ArrayList<SuosoujiluBean.SuosoujiluData> list = suosoujiluBean.list;
            mHistoryTopApapter.setNewData(list);
        }
        // Tapping a recent search restores its filters and reloads. The region label and salary,
        // activity and work-year filters are not changed here.
        mHistoryTopApapter.setOnItemClickListener((view, viewHolder, position) -> {
            quxiao();
            //最近搜索历史选择条件进行搜索
            SuosoujiluBean.SuosoujiluData item = mHistoryTopApapter.getItem(position);
            areaCode =  item.areaCode ;
            cityCode =  item.cityCode ;
            cityName =  item.cityName ;
            mSearchKey =  item.mSearchKey ;
            mPosCategoryList =  item.mPosCategoryList ;
            mPosCategoryListName =  item.mPosCategoryListName ;
            mGender =  item.mGender ;
            mMaxAge =  item.mMaxAge ;
            mMinAge =  item.mMinAge ;
            mStartNum =  item.mStartNum ;
            mEndNum =  item.mEndNum ;
            mSelectList =  item.mSelectList ;

            mBinding.searchResultItem.refreshLayout.autoRefresh();
        });

        // Category shortcuts in a three-column grid. A tap sets the category id and name and
        // reloads the results.
        mBinding.searchItem.bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        XMB_SearchHistoryAdapter mHistoryAdapter = new XMB_SearchHistoryAdapter();
        mBinding.searchItem.bottomRecyclerView.setAdapter(mHistoryAdapter);

        mHistoryAdapter.setOnItemClickListener((view, viewHolder, position) -> {
            quxiao();

            SearchHistoryBean searchHistoryBean = mHistoryAdapter.getItem(position);
            mPosCategoryList = searchHistoryBean.id;
            mPosCategoryListName = searchHistoryBean.name;
            mBinding.searchResultItem.refreshLayout.autoRefresh();
        });


        // Loads the shortcut categories once while the view is set up. A failure only shows a
        // toast.
        mViewModel.getPosCategoryList(new Callback<ArrayList<SearchHistoryBean>>() {
            @Override
            public void onSuccess(ArrayList<SearchHistoryBean> list) {
                mHistoryAdapter.setNewData(list);
            }

            @Override
            public void onFailed(int code, String msg) {
                showOneToast(msg);
            }
        });
    }

    private void initRefresh() {
        mBinding.searchResultItem.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getData();
            }
        });
        // Starts the first load, which runs onRefresh with page 1.
        mBinding.searchResultItem.refreshLayout.autoRefresh();


    }

    /**
     * Fetches the current page. The request goes out first, then the same call saves the current
     * filters to recent searches, so load-more calls rewrite the history as well.
     */
    private void getData() {
        // Districts are sent as the location; the whole-city row ("全…") sends the city id instead.
        mViewModel.getRecommendList(page, mPosCategoryList, mSearchKey, "", "", mGender, mWorkYearStr, "", mActiveTime, "", "", "", TextUtils.isEmpty(areaCode.toString()) ? cityCode.toString() : areaCode.toString(), mFilterTypeList, mMinSlary, mMaxSlary, mMinAge, mMaxAge, new Callback<XMB_NearTheTalentBean>() {
            @Override
            public void onSuccess(XMB_NearTheTalentBean xmb_nearTheTalentBean) {
                List<XMB_NearTheTalentBean.RowsBean> rows = xmb_nearTheTalentBean.rows;
                // Page 1 replaces the list even when it is empty, which clears old results. The
                // page advances only when rows arrive, so an empty first page leaves the next
                // request on page 1.
                if (page == 1) {
                    mAdapter.setNewData(rows);
                    if (rows != null && rows.size() != 0) {
                        page++;
                    }
                    mBinding.searchResultItem.refreshLayout.finishRefresh();
                    mBinding.searchResultItem.refreshLayout.finishLoadMore();
                } else {
                    if (rows != null && rows.size() != 0) {
                        mAdapter.appendData(rows);
                        page++;
                    } else {
                        // An empty later page keeps page unchanged and shows the "no more data"
                        // string.
                        showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                    }

                    mBinding.searchResultItem.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Both spinners are stopped because a failure may come from either a refresh or a
                // load-more.
                mBinding.searchResultItem.refreshLayout.finishRefresh();
                mBinding.searchResultItem.refreshLayout.finishLoadMore();
                showOneToast(msg);
            }
        });
        //历史搜索记录的本地数据
        SuosoujiluBean suosoujiluBean = new SuosoujiluBean();
        // Builds a new bean whose list is filled from the saved JSON, so the saved history can be
        // rebuilt and written back whole.
        ArrayList<SuosoujiluBean.SuosoujiluData> list = suosoujiluBean.list;
        String json = PrefUtil.getDefault().getString("suosoujilu", "");
        if (!TextUtils.isEmpty(json)) {
            SuosoujiluBean suosoujiluBean1 = mGson.fromJson(json, SuosoujiluBean.class);
            list.addAll(suosoujiluBean1.list);
        }
        SuosoujiluBean.SuosoujiluData suosoujiluData = new SuosoujiluBean.SuosoujiluData();
        //保存最近搜索历史
        suosoujiluData.areaCode =  areaCode ;
        suosoujiluData.cityCode =  cityCode ;
        suosoujiluData.cityName =  cityName ;
        suosoujiluData.mSearchKey =  mSearchKey ;
        suosoujiluData.mPosCategoryList =  mPosCategoryList ;
        suosoujiluData.mPosCategoryListName =  mPosCategoryListName ;
        suosoujiluData.mGender =  mGender ;
        suosoujiluData.mMinAge =  mMinAge ;
        suosoujiluData.mMaxAge =  mMaxAge ;
        suosoujiluData.mStartNum =  mStartNum ;
        suosoujiluData.mEndNum =  mEndNum ;
        suosoujiluData.mSelectList =  mSelectList ;

        //判断是否已经存在该搜索记录
        for (int i = 0; i < list.size(); i++) {
            SuosoujiluBean.SuosoujiluData suosoujiluData1 = list.get(i);
            String value1 = mHistoryTopApapter.saveValue(suosoujiluData1);
            String value2 = mHistoryTopApapter.saveValue(suosoujiluData);
            if (value1.equals(value2)) {
                list.remove(i);
            }
        }
        //最多保存4条
        if (list.size() < 4) {
            list.add(0, suosoujiluData);
        } else if (list.size() == 4) {
            list.remove(3);
            list.add(0, suosoujiluData);
        }

        String suosousjilu = mGson.toJson(suosoujiluBean);
        PrefUtil.getDefault().saveString("suosoujilu", suosousjilu);

    }


    @Override
    public void initData() {
        // Loads the position tree, keeps it in mRows for the detail screen, and marks the restored
        // history categories as selected.
        mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
            @Override
            public void onSuccess(AllPositionsBean allPositionsBean) {
                mRows = allPositionsBean.rows;
                // After loading all positions, the categories restored from history are marked as
                // selected. The ids are matched against posCateId from a comma-separated list.
                if (mHistory == null) return;
                String mPosCategoryList = mHistory.mPosCategoryList;
                if (TextUtils.isEmpty(mPosCategoryList)) return;
                // Each id is compared against every row, so for example "12,15" marks any row
                // whose posCateId is "12" or "15".
                List<String> listCategoryId = Arrays.asList(mPosCategoryList.split(","));
                for (String s : listCategoryId) {
                    for (AllPositionsBean.RowsBean rowsBean : mRows) {
                        if (s.equals(rowsBean.posCateId)) rowsBean.isSeleter = true;
                    }
                }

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
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public Class<XMB_TalentsViewMode> onBindViewModel() {
        return XMB_TalentsViewMode.class;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_xmb_screen_result;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_TalentsViewModeFactory.getInstance(getApplication());
    }

}
