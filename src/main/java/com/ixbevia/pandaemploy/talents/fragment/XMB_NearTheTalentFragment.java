/*
 * Shows a paged list of nearby talent and narrows it by position category, gender, age and a
 * separate filter screen covering salary, active time, work years and filter types. Each filter
 * choice is kept in a field, updates its label, and calls autoRefresh. autoRefresh runs onRefresh,
 * which resets page to 1 and calls getData; getData passes every filter field plus the stored area
 * to getRecommendList. The three drop-down windows are closed together by gonePopupWindow before
 * one opens. Results come back through onActivityResult: request 0 carries filter-screen values
 * and request 2 marks a list row as chatted.
 */
package com.ixbevia.pandaemploy.talents.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.FragmentXmbNearthetalentBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.mine.bean.InfoBean;
import com.ixbevia.pandaemploy.talents.activity.XMB_NearTheTalentDetailsActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.activity.XMB_SearchHistoryActivity;
import com.ixbevia.pandaemploy.talents.adapter.XMB_NearTheTalentAdapter;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_NearTheTalentBean;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewMode;
import com.ixbevia.pandaemploy.talents.mvvm.XMB_TalentsViewModeFactory;
import com.ixbevia.pandaemploy.talents.view.AllPositionsWindow;
import com.ixbevia.pandaemploy.talents.view.SexPopupWindow;
import com.ixbevia.pandaemploy.talents.view.XMB_AgePopupWindow;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.List;

public class XMB_NearTheTalentFragment extends BaseMvvmFragment<FragmentXmbNearthetalentBinding, XMB_TalentsViewMode> {
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a page arrives with at
     * least one row.
     */
    private int page;
    private XMB_NearTheTalentAdapter mAdapter;
    private SexPopupWindow mWindow;
    /**
     * Starts at 0; the sex window sets -1, 1 or 2. Both 0 and -1 are treated as no gender filter
     * when labelling and counting.
     */
    private int mGender = 0;
    private XMB_AgePopupWindow mAgePopupWindow;
    /**
     * -1 means no bound; choosing the window's full 16–60 range is stored as -1/-1 rather than
     * 16/60.
     */
    private int mMinAge = -1;
    private int mMaxAge = -1;
    /**
     * Salary bounds use -1 for no bound and change only through the filter screen result.
     */
    private int mMinSlary = -1;
    private int mMaxSlary = -1;
    /**
     * Values 0 and 1 are not counted as an active filter in the badge count.
     */
    private int mActiveTime;
    private String mFilterTypeList = "";
    /**
     * A value of "-1" or empty counts as no work-year filter.
     */
    private String mWorkYearStr = "";
    AllPositionsWindow mAllPositionsWindow;
    /**
     * Category list from the position window; empty means all positions.
     */
    private String mPosCategoryList = "";

    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_nearthetalent;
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
        return XMB_TalentsViewModeFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initView(View rootView) {
        noNetBing(mBinding.noNextEmptyView);

        // Places the drop-down arrow to the right of the title; initListener sets it again with
        // explicit bounds.
        mBinding.titlebar.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.xiala), null);
        mBinding.titlebar.titleText.setCompoundDrawablePadding(20);
        CommonUtils.setTextViewBold(mBinding.titlebar.titleText);
        // Stores the user's area in LoginDTO so getData can send it with later list requests; a
        // failure is ignored and the stored area stays as it was.
        mViewModel.getInfo(new Callback<InfoBean>() {
            @Override
            public void onSuccess(InfoBean bean) {
                if( bean != null ){
                    LoginDTO.get().setArea(bean.area);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });

        initRecyclerView();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();

        // Closes any open filter window before opening search history, so no window stays shown
        // behind the new screen.
        mBinding.titlebar.setLeftOnClickListener(v -> {
            gonePopupWindow();

            startActivity(XMB_SearchHistoryActivity.class, null);
        });

        // setCompoundDrawables draws nothing unless bounds are set, so the bounds come from the
        // drawable's minimum size first.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.xiala);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.titlebar.titleText.setCompoundDrawables(null, null, drawable, null);
        mAllPositionsWindow = new AllPositionsWindow(getActivity(), false);
        mAllPositionsWindow.setCallBack(new AllPositionsWindow.CallBack() {
            @Override
            public void callBack(String id, String name, String categoryList, String title) {
                mPosCategoryList = categoryList;

                if (!TextUtils.isEmpty(id)) {
                    mBinding.titlebar.setTitle("全部职位·" + title);
                } else {
                    mBinding.titlebar.setTitle("全部职位");
                }
                mBinding.titlebar.leftImage.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss(int isDefault) {
                mBinding.titlebar.leftImage.setVisibility(View.VISIBLE);
                if (isDefault == 1) {
                    mPosCategoryList = "";
                    mBinding.refreshLayout.autoRefresh();
                    mBinding.titlebar.setTitle("全部职位");
                }
            }
        });
        mBinding.titlebar.titleText.setOnClickListener(v -> {
            // The position list is fetched again on every tap. An empty list shows a toast and
            // keeps the window closed. Otherwise the tap toggles the window, hiding the left image
            // while it is open.
            mViewModel.posNameList(1, new Callback<AllPositionsBean>() {
                @Override
                public void onSuccess(AllPositionsBean bean) {
                    List<AllPositionsBean.RowsBean> list = bean.rows;

                    if (list != null && list.size() == 0) {
                        showOneToast("没有职位，先发布职位");
                        return;
                    }
                    if (!mAllPositionsWindow.isShowing()) {
                        gonePopupWindow();
                        mAllPositionsWindow.setData(list);
                        mBinding.titlebar.leftImage.setVisibility(View.GONE);
                        mAllPositionsWindow.showAtLocationBottom(mBinding.titlebar.titleText, 10);
                    } else {
                        mAllPositionsWindow.dismiss();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // A failed position fetch switches to the no-network view as well as showing
                    // the message.
                    showNoNetEmptyView();
                    showOneToast(msg);
                }
            });
        });

        mWindow = new SexPopupWindow(getActivity());
        mWindow.setCallBack(new SexPopupWindow.CallBack() {
            @Override
            public void callBack(String sex, int type) {
                // The no-preference option resets the label to the generic text instead of showing
                // that option's text.
                if (!sex.equals("性别不限")) {
                    mBinding.sexTv.setText(sex);
                } else {
                    mBinding.sexTv.setText("性别");
                }
                setPopupWindowType(mBinding.sexTv, false);
                // Type 0 maps to -1 and types 1 and 2 pass through unchanged; any other type
                // leaves mGender as it was but still reloads.
                switch (type) {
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

                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.sexTv, false);
            }
        });
        // Toggles the window. The current label text is passed in so the window can mark the
        // matching option.
        mBinding.sexTv.setOnClickListener(v -> {
            if (!mWindow.isShowing()) {
                gonePopupWindow();
                mBinding.sexTv.setSelected(true);
                mBinding.sexTv.setTextColor(getResources().getColor(R.color.color_006EFF));
                mWindow.setData(mBinding.sexTv.getText().toString());
                mWindow.showAtLocationBottom(mBinding.sexTv, 10);
            } else {
                mWindow.dismiss();
                setPopupWindowType(mBinding.sexTv, false);
            }
        });


        mAgePopupWindow = new XMB_AgePopupWindow(getActivity());
        mAgePopupWindow.setCallBack(new XMB_AgePopupWindow.CallBack() {
            @Override
            public void callBack(int min, int max, String ageStr) {
                mBinding.ageTv.setText(ageStr);

                // Choosing the whole 16–60 range is stored as no age filter, so the request and
                // the badge count treat it as unset.
                if (min == 16 && max == 60) {  //默认 年龄不限
                    mMinAge = -1;
                    mMaxAge = -1;
                } else {
                    mMinAge = min;
                    mMaxAge = max;
                }
                setPopupWindowType(mBinding.ageTv, false);
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.ageTv, false);
            }
        });
        mBinding.ageTv.setOnClickListener(v -> {
            if (!mAgePopupWindow.isShowing()) {
                gonePopupWindow();
                // Maps ages 16–60 onto a 0–100 slider scale; with no bound, the ends are 0 and
                // 100. Example: min age 27 gives (27-16)*100/44 = 1100/44 = 25, and max age 60
                // gives 100.
                int min = (mMinAge == -1) ? 0 : ((mMinAge - 16) * 100 / 44);
                int max = (mMaxAge == -1) ? 100 : ((mMaxAge - 16) * 100 / 44);
                mAgePopupWindow.setData(min, max);
                mBinding.ageTv.setSelected(true);
                mBinding.ageTv.setTextColor(getResources().getColor(R.color.color_006EFF));
                mAgePopupWindow.showAtLocationBottom(mBinding.ageTv, 10);
            } else {
                mAgePopupWindow.dismiss();
                setPopupWindowType(mBinding.ageTv, false);
            }
        });

        mBinding.screenTv.setOnClickListener(v -> {
            gonePopupWindow();

            // Sends the current filters to the filter screen; its result returns under request
            // code 0.
            Intent intent = XMB_ScreenActivity.newIntent(getActivity(), 0, mGender, mMinAge, mMaxAge, mMinSlary, mMaxSlary,
                    mActiveTime, -1, mWorkYearStr, mFilterTypeList);
            startActivityForResult(intent, 0);
        });
    }


    /**
     * Closes all three windows and clears the highlight on their three labels. Each opener calls
     * this first, so at most one window is open.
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
        setPopupWindowType(mBinding.titlebar.titleText, false);
        setPopupWindowType(mBinding.ageTv, false);
        setPopupWindowType(mBinding.sexTv, false);
    }

    /**
     * true selects the label and colours it blue; false unselects it and colours it black.
     */
    private void setPopupWindowType(TextView textView, boolean type) {
        if (type) {
            textView.setSelected(true);
            textView.setTextColor(getResources().getColor(R.color.color_006EFF));
        } else {
            textView.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.color_000000));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Only result code 1 from the filter screen (request 0) applies new filters.
        if (requestCode == 0 && resultCode == 1) {
            // A missing gender extra gives -2, which matches no case below, so the sex label stays
            // unchanged. Missing age extras read as 0.
            mGender = dataIntent.getIntExtra("mGender", -2);
            mMinSlary = dataIntent.getIntExtra("mMinSlary", -1);
            mMaxSlary = dataIntent.getIntExtra("mMaxSlary", -1);
            // These locals shadow the fields; the fields are written through this below.
            int mMinAge = dataIntent.getIntExtra("mMinAge", 0);
            int mMaxAge = dataIntent.getIntExtra("mMaxAge", 0);
            switch (mGender) {
                case 1:
                    mBinding.sexTv.setText("男");
                    break;
                case 2:
                    mBinding.sexTv.setText("女");
                    break;
                case -1:
                case 0:
                    mBinding.sexTv.setText("性别");
                    break;
            }
            // Three label cases: both -1 gives the generic label; a max of 60 gives an open-ended
            // label; anything else gives a range. Example: 25/60 shows "25岁以上", and 25/40 shows
            // "25-40岁".
            if (mMinAge == -1 && mMaxAge == -1) {
                this.mMinAge = -1;
                this.mMaxAge = -1;
                mBinding.ageTv.setText("年龄");
            } else if (mMinAge != -1 && mMaxAge == 60) {
                this.mMinAge = mMinAge;
                this.mMaxAge = mMaxAge;
                mBinding.ageTv.setText(mMinAge + "岁以上");

            } else {
                this.mMinAge = mMinAge;
                this.mMaxAge = mMaxAge;
                mBinding.ageTv.setText(mMinAge + "-" + mMaxAge + "岁");
            }

            mActiveTime = dataIntent.getIntExtra("mActiveTime", 0);
            mFilterTypeList = dataIntent.getStringExtra("mFilterTypeList");
            mWorkYearStr = dataIntent.getStringExtra("mWorkYearStr");

            // Reloads with the new filters; the badge is then recounted from the same fields.
            mBinding.refreshLayout.autoRefresh();

            // Number of filters that differ from their defaults
            int count = 0;
            if (mGender != 0 && mGender != -1) {
                count++;
            }
            if (mMinSlary != -1 || mMaxSlary != -1) {
                count++;
            }
            // An age filter counts only when it is set and is not the full 16–60 range. Example:
            // 16/60 adds nothing, and 20/60 adds one.
            if ((mMinAge != -1 || mMaxAge != -1) && (mMinAge != 16 || mMaxAge != 60)) {
                count++;
            }
            if (mActiveTime != 0 && mActiveTime != 1) {
                count++;
            }
            if (!TextUtils.isEmpty(mFilterTypeList)) {
                count++;
            }
            if (!TextUtils.isEmpty(mWorkYearStr) && !"-1".equals(mWorkYearStr)) {
                count++;
            }
            // Example: gender 1 plus a salary bound and nothing else gives a count of 2, so the
            // badge reads "筛选 · 2".
            if (count > 0) {
                mBinding.screenTv.setText("筛选 · " + count);
            } else {
                mBinding.screenTv.setText("筛选");
            }
        }

        // The details screen returns the row position it was opened with. That row is marked as
        // chatted so the list reflects it without a reload.
        if (requestCode == 2 && resultCode == 1) {
            int position = dataIntent.getIntExtra("position", 0);
            XMB_NearTheTalentBean.RowsBean item = mAdapter.getItem(position);
            item.hasChat = 1;
            mAdapter.notifyDataSetChanged();

        }
    }

    private void initRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new XMB_NearTheTalentAdapter(getActivity());
        mBinding.recycler.setAdapter(mAdapter);
        EmptyRecyclerView.bind(mBinding.recycler, mBinding.emptyView);

        // initRefresh ends with autoRefresh, which starts the first page load.
        initRefresh();
        mAdapter.setCallBack(new XMB_NearTheTalentAdapter.CallBack() {
            @Override
            public void callBack(int position) {
                XMB_NearTheTalentBean.RowsBean item = mAdapter.getItem(position);
                // The position is passed along so the details result (request 2) can find the same
                // row.
                startActivityForResult(XMB_NearTheTalentDetailsActivity.newIntent(getActivity(), item, null, position), 2);
            }

            @Override
            public void save(int position) {
                XMB_NearTheTalentBean.RowsBean item = mAdapter.getItem(position);

                // A successful greeting marks that row as chatted and redraws only that row; a
                // failure leaves it unchanged.
                GreetsbUitls.getInstance().sayHello2(getActivity(), item, "打招呼").setCallBack2(new GreetsbUitls.CallBack2() {
                    @Override
                    public void callBack(XMB_NearTheTalentBean.RowsBean bean, ChatBean chatBean) {
                        bean.hasChat = 1;
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        });
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current page, which already points past the last page
                // received.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 with the current filters.
                page = 1;
                getData();
            }
        });
        // Triggers onRefresh, so the first load follows the same path as a pull-down.
        mBinding.refreshLayout.autoRefresh();
    }

    private void getData() {
        // Fields such as gender, work years, active time, salary, age and category pass straight
        // through; the area comes from LoginDTO as stored by getInfo.
        mViewModel.getRecommendList(page, mPosCategoryList, "", "",
                "", mGender, mWorkYearStr, "", mActiveTime, "",
                "", "", LoginDTO.get().getArea(), mFilterTypeList,
                mMinSlary, mMaxSlary, mMinAge, mMaxAge, new Callback<XMB_NearTheTalentBean>() {
                    @Override
                    public void onSuccess(XMB_NearTheTalentBean bean) {
                        List<XMB_NearTheTalentBean.RowsBean> rows = bean.rows;
                        // Page 1 replaces the list, even with empty or null rows. Both indicators
                        // are finished because a first-page load can come from either a refresh or
                        // a load-more.
                        if (page == 1) {
                            mAdapter.setNewData(rows);
                            if (rows != null && rows.size() != 0) {
                                page++;
                            }
                            mBinding.refreshLayout.finishRefresh();
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            // Later pages append. An empty page shows the no-more-data message and
                            // leaves page unchanged, so the next load-more asks for the same page
                            // again.
                            if (rows != null && rows.size() != 0) {
                                mAdapter.appendData(rows);
                                page++;
                            } else {
                                showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                            }
                            mBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // On failure only the indicators stop. page is unchanged, so a retry
                        // requests the same page.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }
}
