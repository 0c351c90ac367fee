/*
 * Shows one tab of a recruiter's resume list, chosen by the integer type passed to newInstance, as
 * a paged, pull-to-refresh list that can be filtered by search text, position, gender, age, an
 * unread toggle and extra criteria from a filter screen. The filter choices live in the fragment's
 * fields; every change writes a field and then calls autoRefresh, whose onRefresh resets page to 1
 * and calls getData, so the next request always reads the current fields. A first page-1 request
 * in initView only decides whether the header and search box are shown or the per-type empty view
 * is set up. Row buttons send mark, invite or greeting requests through the view model or
 * GreetsbUitls, and update the row locally or reload the list.
 */
package com.ixbevia.pandaemploy.resume.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.databinding.FragmentXmbResumeTypeBinding;
import com.ixbevia.pandaemploy.main.Bean.ChatBean;
import com.ixbevia.pandaemploy.main.EventBusBean;
import com.ixbevia.pandaemploy.resume.activity.XMB_ResumeDetailsActivity;
import com.ixbevia.pandaemploy.resume.adapter.XMB_ResumeTypeAdapter;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.ixbevia.pandaemploy.talents.activity.XMB_ScreenActivity;
import com.ixbevia.pandaemploy.talents.bean.AllPositionsBean;
import com.ixbevia.pandaemploy.talents.bean.XMB_ResumeTypeBean;
import com.ixbevia.pandaemploy.talents.view.AllPositionsWindow;
import com.ixbevia.pandaemploy.talents.view.SexPopupWindow;
import com.ixbevia.pandaemploy.talents.view.XMB_AgePopupWindow;
import com.ixbevia.pandaemploy.utils.GreetsbUitls;
import com.ixbevia.pandaemploy.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.EmptyView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XMB_ResumeTypeFragment  extends BaseMvvmFragment<FragmentXmbResumeTypeBinding, XMB_ResumeViewMode> {

    /**
     * Next page number to request; set to 1 on refresh and raised by one only after a request
     * returns at least one row.
     */
    private int page;
    /**
     * Created in initRecyclerView; getData replaces its rows on page 1 and appends on later pages.
     */
    private XMB_ResumeTypeAdapter mAdapter;
    /**
     * Optional listener told the unread count and the type after each successful page-1 load.
     */
    private CallBack mCallBack;
    /**
     * Tab type read from the "type" argument; it picks the empty-view text, the row actions and
     * which position name is used.
     */
    private int mType;
    /**
     * 0 and -1 both show the plain gender label; 1 and 2 show the two gender labels.
     */
    private int mGender = 0; //	性别:0,1,2
    /**
     * -1 means no lower age bound; otherwise an age in the 16 to 60 range the age slider maps.
     */
    private int mMinAge = -1; //	年龄
    private int mMaxAge =  -1;//	年龄
    /**
     * -1 and 0 do not count toward the filter badge; other values come from the filter screen.
     */
    private int mFlag = -1;	;
    /**
     * -1 while the unread toggle is off, 0 while it is on; sent with every getData request.
     */
    private int mViewFlag = -1 ;
    /**
     * Values 0 and 1 do not count toward the filter badge.
     */
    private int mActiveTime;
    private String mWorkYearStr= "";
    private String mPosCategoryList= "";
    private String mPosName= "";
    /**
     * Position picker; filled from mRows each time it opens.
     */
    private AllPositionsWindow mAllPositionsWindow;
    private SexPopupWindow mWindow;
    private XMB_AgePopupWindow mAgePopupWindow;
    /**
     * Position rows loaded once in initData; null until that request succeeds.
     */
    private List<AllPositionsBean.RowsBean> mRows;

    @Override
    public Class<XMB_ResumeViewMode> onBindViewModel() {
        return XMB_ResumeViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_ResumeViewModeFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_resume_type;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Stores the tab type in the arguments, where initView reads it under the key "type".
     */
    public static XMB_ResumeTypeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        XMB_ResumeTypeFragment fragment = new XMB_ResumeTypeFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View v) {
        // Clicking the unread tab flips its selected state and colour, sets mViewFlag to 0 when
        // selected or -1 when not, and reloads from page 1.
        initBaseViewObservable();
        noNetBing(mBinding.noNextEmptyView);
        mBinding.searchResultItem.weiduTv.setVisibility(View.VISIBLE);
        mBinding.searchResultItem.weiduTv.setOnClickListener(clickView -> {
            if (mBinding.searchResultItem.weiduTv.isSelected()){
                mBinding.searchResultItem.weiduTv.setSelected(false);
                mBinding.searchResultItem.weiduTv.setTextColor(getResources().getColor(R.color.color_000000));
                mViewFlag  = -1;
            }else {
                mBinding.searchResultItem.weiduTv.setSelected(true);
                mBinding.searchResultItem.weiduTv.setTextColor(getResources().getColor(R.color.color_006EFF));
                mViewFlag  = 0;
            }
            mBinding.searchResultItem.refreshLayout.autoRefresh();
        });
        mBinding.searchResultItem.itemFl.setBackground(getResources().getDrawable(R.color.color_F7F8FA));
        // Must be read before initRecyclerView, because the adapter is built with mType and the
        // unread toggle is hidden for every type but 1.
        mType = getArguments().getInt("type");
        if (mType != 1) mBinding.searchResultItem.weiduTv.setVisibility(View.GONE);
        //初始化RecyclerView
        initRecyclerView();
        // Separate page-1 request with the default filter values; its result only drives noDate,
        // which shows or hides the header and fills the empty view, while the list itself is
        // loaded by the autoRefresh in initRefresh.
        mViewModel.getManagement(1, mType, mBinding.titleTv.getText().toString(),0,-1,"",-1,-1,"",-1,"",0, new Callback<XMB_ResumeTypeBean>() {
            @Override
            public void onSuccess(XMB_ResumeTypeBean bean) {
                List<XMB_ResumeTypeBean.RowsBean> rows = bean.rows;
                noDate(rows);
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure both refresh states are ended, the header is hidden as for an empty
                // list, and the no-network empty view is shown.
                mBinding.searchResultItem.refreshLayout.finishRefresh();
                mBinding.searchResultItem.refreshLayout.finishLoadMore();
                showOneToast(message);
                noDate(null);
                showNoNetEmptyView();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //搜索
        mBinding.titleTv.setOnEditorActionListener((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                mBinding.searchResultItem.refreshLayout.autoRefresh();
            }
            return true;
        });
        mAllPositionsWindow = new AllPositionsWindow(getActivity(),true);
        mAllPositionsWindow.setCallBack(new AllPositionsWindow.CallBack() {
            @Override
            public void callBack(String name, String subName, String categoryName, String displayName) {
                // Type 3 filters by the picker's sub name, the other types by its main name; the
                // tab label shows the display name, or the plain position label when that is
                // empty.
                if (mType != 3){
                    mPosName = name;
                }else {
                    mPosName = subName;
                }
                mBinding.searchResultItem.occupationTv.setText(TextUtils.isEmpty(displayName) ?  "职位" : "职位·"+displayName);
                setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
                mBinding.searchResultItem.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss(int dismissType) {
                setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
                // A dismiss with type 1 clears the position filter and label and reloads; any
                // other dismiss only resets the tab style.
                if (dismissType==1){
                    mPosName = "";
                    mBinding.searchResultItem.occupationTv.setText("职位");
                    mBinding.searchResultItem.refreshLayout.autoRefresh();
                }
            }
        });
        //点击职位
        mBinding.searchResultItem.occupationTv.setOnClickListener(view -> {
            // An empty loaded list stops with a toast, but a null mRows, before initData succeeds,
            // still opens the picker with null data.
            if (mRows!=null&&mRows.size()==0){
                showOneToast("没有职位职位类型");
                return;
            }
            if (!mAllPositionsWindow.isShowing()){
                // Closes the other popups first so only one filter popup is open and only one tab
                // is highlighted.
                gonePopupWindow();
                mAllPositionsWindow.setData(mRows);
                setPopupWindowType(mBinding.searchResultItem.occupationTv, true);
                mAllPositionsWindow.showAtLocationBottom(mBinding.searchResultItem.occupationTv,10);


            }else {
                mAllPositionsWindow.dismiss();
                setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
            }

        });
        mWindow = new SexPopupWindow(getActivity());
        mWindow.setCallBack(new SexPopupWindow.CallBack() {
            @Override
            public void callBack(String sexText, int sexType) {
                // The no-preference choice resets the tab to its plain gender label; any other
                // choice shows its own text.
                if (!sexText.equals("性别不限")){
                    mBinding.searchResultItem.sexTv.setText(sexText);
                }else {
                    mBinding.searchResultItem.sexTv.setText("性别");
                }
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
                // sexType 0, 1 and 2 are copied to mGender; any other value leaves the previous
                // gender filter in place.
                switch (sexType){
                    case 0:
                        mGender = 0;
                        break;
                    case 1:
                        mGender = 1;
                        break;
                    case 2:
                        mGender = 2;
                        break;
                }
                mBinding.searchResultItem.refreshLayout.autoRefresh();
            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
            }
        });
        //点击性别
        mBinding.searchResultItem.sexTv.setOnClickListener(view -> {
            if (!mWindow.isShowing()){
                gonePopupWindow();
                setPopupWindowType(mBinding.searchResultItem.sexTv, true);
                mWindow.setData(mBinding.searchResultItem.sexTv.getText().toString());
                mWindow.showAtLocationBottom(mBinding.searchResultItem.sexTv,10);
            }else {
                mWindow.dismiss();
                setPopupWindowType(mBinding.searchResultItem.sexTv, false);
            }
        });
        mAgePopupWindow = new XMB_AgePopupWindow(getActivity());
        mAgePopupWindow.setCallBack(new XMB_AgePopupWindow.CallBack() {
            @Override
            public void callBack(int minAge, int maxAge, String ageText) {
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
                mMinAge = minAge;
                mMaxAge = maxAge;
                mBinding.searchResultItem.refreshLayout.autoRefresh();
                mBinding.searchResultItem.ageTv.setText(ageText);
            }

            @Override
            public void dismiss() {
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
            }
        });
        //点击年龄
        mBinding.searchResultItem.ageTv.setOnClickListener(view -> {
            if (!mAgePopupWindow.isShowing()){
                gonePopupWindow();
                // 将16-60岁映射为0-100的滑块位置
                int min = 0, max=100;
                // Example: a minimum of 38 gives (38-16)*100/44 = 50 and a maximum of 60 gives
                // 100; integer division truncates, so 30 gives 1400/44 = 31.
                if (mMinAge != -1)min = (mMinAge-16)*100/44;
                if (mMaxAge != -1)max = (mMaxAge-16)*100/44;
                mAgePopupWindow.setData(min,max);
                setPopupWindowType(mBinding.searchResultItem.ageTv, true);
                mAgePopupWindow.showAtLocationBottom(mBinding.searchResultItem.ageTv,10);
            }else {
                mAgePopupWindow.dismiss();
                setPopupWindowType(mBinding.searchResultItem.ageTv, false);
            }
        });
        //点击筛选
        mBinding.searchResultItem.shaixuanTv.setOnClickListener(view -> {
            // Opens the filter screen with request code 0 and the current filters;
            // onActivityResult only applies results for request code 0 with result code 1.
            startActivityForResult(XMB_ScreenActivity.newIntent(getActivity(),mType, mGender, mMinAge, mMaxAge, 0,0,mActiveTime,mFlag,mWorkYearStr,mPosCategoryList), 0);

        });
        mBinding.searchResultItem.emptyView.setOnSelectListener(new EmptyView.OnSelectListener() {
            @Override
            public void queren() {
                // The empty view's confirm button posts event 1025 for types 1 and 3 and 1027 for
                // type 2, then reloads; other types only reload.
                switch (mType){
                    case 1:
                    case 3:
                        EventBus.getDefault().post(new EventBusBean(1025));
                        mBinding.searchResultItem.refreshLayout.autoRefresh();
                        break;
                    case 2:
                        EventBus.getDefault().post(new EventBusBean(1027));
                        mBinding.searchResultItem.refreshLayout.autoRefresh();
                        break;
                    default:
                        mBinding.searchResultItem.refreshLayout.autoRefresh();
                        break;
                }
            }
            @Override
            public void quxiao() {
            }
        });
    }

    /**
     * Dismisses each popup that exists and resets all three filter tabs to the unselected black
     * style.
     */
    private void gonePopupWindow() {
        if (mAllPositionsWindow!= null) mAllPositionsWindow.dismiss();
        if (mWindow!= null)mWindow.dismiss();
        if (mAgePopupWindow!= null)mAgePopupWindow.dismiss();

        setPopupWindowType(mBinding.searchResultItem.occupationTv, false);
        setPopupWindowType(mBinding.searchResultItem.ageTv, false);
        setPopupWindowType(mBinding.searchResultItem.sexTv, false);
    }

    /**
     * true selects the tab and colours it blue; false deselects it and colours it black.
     */
    private void setPopupWindowType(TextView occupationTv, boolean isPairs) {
        if (isPairs){
            occupationTv.setSelected(true);
            occupationTv.setTextColor(getResources().getColor(R.color.color_006EFF));
        }else {
            occupationTv.setSelected(false);
            occupationTv.setTextColor(getResources().getColor(R.color.color_000000));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each extra falls back to the field's "unset" value when absent; mPosCategoryList is not
        // changed here, and the list reloads with the new values.
        if (requestCode == 0 && resultCode == 1){
            mGender =data.getIntExtra("mGender", 0);
            mMinAge =data.getIntExtra("mMinAge", -1);
            mMaxAge =data.getIntExtra("mMaxAge", -1);
            mActiveTime =data.getIntExtra("mActiveTime", 0);
            mFlag =data.getIntExtra("mFlag", -1);
            mWorkYearStr =data.getStringExtra("mWorkYearStr");
            mBinding.searchResultItem.refreshLayout.autoRefresh();
            Log.i("lxk", "noDate: "+mGender+"   "+mMinAge+"  "+mMaxAge+"   "+mActiveTime+
                    "mFlag =  "+mFlag + "   "+mWorkYearStr+ "   "+mPosCategoryList);

            switch (mGender){
                case 0: mBinding. searchResultItem.sexTv.setText("性别");break;
                case -1: mBinding. searchResultItem.sexTv.setText("性别");break;
                case 1: mBinding. searchResultItem.sexTv.setText("男"); break;
                case 2: mBinding. searchResultItem.sexTv.setText("女");break;
            }
            // Both bounds unset show the plain age label; a set minimum with maximum 60 shows "N
            // and above"; anything else shows "min-max".
            if (mMinAge==-1&&mMaxAge==-1){
                mBinding. searchResultItem.ageTv.setText("年龄");
            }else if (mMinAge!=-1&&mMaxAge==60){
                mBinding. searchResultItem.ageTv.setText(mMinAge+"岁以上");
            }else {
                mBinding. searchResultItem.ageTv.setText(mMinAge+"-"+mMaxAge+"岁");
            }
            // Counts active filters for the badge; example: gender 1 with ages 16 to 60 adds 1 for
            // gender and 1 for age, then removes 1 because 16 to 60 is the full range, so the
            // badge shows 1.
            int all = 0;
            if (mGender!=0&&mGender!=-1)all++;
            if (mMinAge!=-1||mMaxAge!=-1)all++;
            if (mMinAge==16&&mMaxAge==60)all--;
            if (mActiveTime!=0&&mActiveTime!=1)all++;
            if (mFlag!=-1&&mFlag!=0)all++;
            if (!TextUtils.isEmpty(mWorkYearStr)&&!"-1".equals(mWorkYearStr))all++;
            if (all>0){
                mBinding. searchResultItem.shaixuanTv.setText("筛选 · "+all);
            }else {
                mBinding. searchResultItem.shaixuanTv.setText("筛选");
            }
        }
    }

    private void initRecyclerView() {
        mBinding.searchResultItem.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new XMB_ResumeTypeAdapter(getActivity(), mType);
        mBinding.searchResultItem.recycler.setAdapter(mAdapter);
        // Binds the empty view to the list so it appears when the adapter has no rows.
        EmptyRecyclerView.bind(mBinding.searchResultItem.recycler, mBinding.searchResultItem.emptyView);
        // Sets up the refresh listener, whose autoRefresh performs the first real list load.
        initRefresh();
        mAdapter.setCallBack(new XMB_ResumeTypeAdapter.CallBack() {
            @Override
            public void callBack(int position) {
                // Type 3 rows do not open details; for other types the details screen opens and
                // page 1 is requested again, replacing the list.
                if (mType!=3){
                    XMB_ResumeTypeBean.RowsBean item = mAdapter.getItem(position);
                    startActivity(XMB_ResumeDetailsActivity.newIntent(getActivity(),item, mType));
                    page = 1;
                    getData();
                }
            }

            @Override
            public void lift(int position) {
                XMB_ResumeTypeBean.RowsBean item = mAdapter.getItem(position);
                // Left button: type 1 marks the resume status, type 3 sends an invite and sets
                // hasInvite to 1 locally without reloading; type 2 does nothing.
                switch (mType){
                    case 1:
                        setBuheshi(item, position);
                        break;
                    case 3:
                        showLoading();
                        mViewModel.batch(item.id, new Callback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                dismissLoading();
                                item.hasInvite = 1;
                                mAdapter.notifyDataSetChanged();
                                showOneToast("邀请报名成功");
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                showOneToast(message);
                                dismissLoading();
                            }
                        });
                        break;
                }
            }

            @Override
            public void right(int position) {
                XMB_ResumeTypeBean.RowsBean item = mAdapter.getItem(position);
                // Right button sends a greeting for types 1 to 3; other types do nothing.
                switch (mType){
                    case 1:
                    case 2:
                    case 3:
                        yaoqingbaoming(item);
                        break;
                }
            }
        });
    }

    /**
     * On a successful greeting both chat flags on the row are set to 1 and the list redrawn; a
     * failure leaves the row as it was.
     */
    private void yaoqingbaoming(XMB_ResumeTypeBean.RowsBean bean) {
        GreetsbUitls.getInstance().sayHello(mActivity, bean, mType).setCallBack(new GreetsbUitls.CallBack() {
            @Override
            public void callBack(XMB_ResumeTypeBean.RowsBean bean, ChatBean chatBean) {
                bean.hasChat = 1;
                bean.hasConversation = 1;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void setBuheshi(XMB_ResumeTypeBean.RowsBean bean, int position) {
        showLoading();
        // Sends status 2 when the row's resumeMarkStatus is 3 and 1 otherwise, then reloads from
        // page 1 so the list shows the server's new state.
        mViewModel.setResumeStatus(bean.resumeId, bean.perUserId, bean.posId, bean.resumeMarkStatus==3?2:1, new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                mBinding.searchResultItem.refreshLayout.autoRefresh();
            }

            @Override
            public void onFailed(int code, String message) {
                showOneToast(message);
                dismissLoading();
            }
        });
    }

    private void initRefresh() {
        mBinding.searchResultItem.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and posts event 1026 alongside the request.
                page = 1;
                getData();
                EventBus.getDefault().post(new EventBusBean(1026));
            }
        });
        mBinding.searchResultItem.refreshLayout.autoRefresh();
    }

    /**
     * Sends every current filter field with the page number, so the order of this call's arguments
     * must match getManagement's parameters.
     */
    private void getData() {
        mViewModel.getManagement(page, mType
                , mBinding.titleTv.getText().toString()
                ,mGender
                ,mFlag
                ,mWorkYearStr
                ,mMinAge
                ,mMaxAge
                ,mPosCategoryList
                ,mViewFlag,mPosName,mActiveTime,
                new Callback<XMB_ResumeTypeBean>() {
            @Override
            public void onSuccess(XMB_ResumeTypeBean bean) {
                List<XMB_ResumeTypeBean.RowsBean> rows = bean.rows;
                // Page 1 replaces all rows even when empty; page stays 1 after an empty result, so
                // the next load-more asks for page 1 again and takes this branch once more.
                if (page ==1){
                    mAdapter.setNewData(rows);
                    if (rows ==null || rows.size() ==0){

                    }else {
                        page++;
                    }
                    mBinding.searchResultItem.refreshLayout.finishRefresh();
                    mBinding.searchResultItem.refreshLayout.finishLoadMore();
                    // Reports the unread count only after page-1 loads, not after later pages.
                    if (mCallBack!=null)mCallBack.callBack(bean.unreadNum,mType);
                }else {
                    // An empty later page shows the no-more-data toast and leaves page unchanged;
                    // otherwise rows are appended and page advances.
                    if (rows ==null || rows.size() ==0){
                        showOneToast(getResources().getString(R.string.meiyougengduoshuju));
                    }else {
                        mAdapter.appendData(rows);
                        page++;
                    }
                    mBinding.searchResultItem.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Ends both refresh states so neither spinner stays running after a failed
                // request.
                mBinding.searchResultItem.refreshLayout.finishRefresh();
                mBinding.searchResultItem.refreshLayout.finishLoadMore();
                showOneToast(message);
            }
        });
    }

    /**
     * A non-empty list shows the search box and filter bar and hides the empty view's right
     * button; null or empty hides both and fills the empty view's image, two text lines and button
     * text for types 1, 2 and 3.
     */
    private void noDate(List<XMB_ResumeTypeBean.RowsBean> list) {
        if (list != null && list.size() !=0){
            mBinding.titleTv.setVisibility(View.VISIBLE);
            mBinding.searchResultItem.titleLl.setVisibility(View.VISIBLE);
            mBinding.searchResultItem.emptyView.setRightVisibility(View.GONE);
        }else {
            mBinding.titleTv.setVisibility(View.GONE);
            mBinding.searchResultItem.titleLl.setVisibility(View.GONE);
            switch (mType){
                case 1:
                    mBinding.searchResultItem.emptyView.setbg(getResources().getDrawable(R.mipmap.dd_zip));
                    mBinding.searchResultItem.emptyView.setContext("没有人才主动报名，怎么办？", "马上去刷新提高职位的曝光量");
                    mBinding.searchResultItem.emptyView.setrightTextView("马上去刷新");
                    break;
                case 2:
                    mBinding.searchResultItem.emptyView.setbg(getResources().getDrawable(R.mipmap.bb_zip));
                    mBinding.searchResultItem.emptyView.setContext("您还没有主动下载过人才", "主动出击，胜算更大");
                    mBinding.searchResultItem.emptyView.setrightTextView("马上去搜人才");
                    break;
                case 3:
                    mBinding.searchResultItem.emptyView.setbg(getResources().getDrawable(R.mipmap.cc_zip));
                    mBinding.searchResultItem.emptyView.setContext("您的职位还没被求职者浏览过", "马上去刷新提高职位的曝光量");
                    mBinding.searchResultItem.emptyView.setrightTextView("马上去刷新");
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Loads the position list into mRows for the position picker; on failure mRows stays null
        // and only a toast is shown.
        mViewModel.posNameList(0,new Callback<AllPositionsBean>() {
            @Override
            public void onSuccess(AllPositionsBean bean) {
                mRows = bean.rows;
            }

            @Override
            public void onFailed(int code, String message) {
                showOneToast(message);
            }
        });
    }



    /**
     * Replaces any earlier listener; null turns the unread-count report off.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack{
        void callBack(int unreadNum, int type);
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
