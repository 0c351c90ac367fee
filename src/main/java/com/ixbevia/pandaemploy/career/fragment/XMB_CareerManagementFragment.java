/*
 * Hosts a tabbed pager of job-position pages and drives posting and refreshing of positions.
 * Tapping the refresh icon does one of two things. If the cached refresh count is zero or less, it
 * opens a contact dialog for the assigned sales advisor. Otherwise it enters a selection mode in
 * which first-page items can be picked and sent as a batch refresh; cancelling or a successful
 * batch leaves that mode. Posting first fetches the account's counts and opens the posting screen
 * only while posts remain. On resume, a page deletion or a finished post, checkData reloads the
 * list and switches between the empty view and the tabs.
 */
package com.ixbevia.pandaemploy.career.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.inter.Callback;
import com.ixbevia.pandaemploy.career.activity.XMB_PostAjobActivity;
import com.ixbevia.pandaemploy.career.bean.XMB_CareerTypeBean;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewMode;
import com.ixbevia.pandaemploy.career.mvvm.XMB_CareerViewModeFactory;
import com.ixbevia.pandaemploy.career.view.ShuaxinDialog;
import com.ixbevia.pandaemploy.databinding.FragmentXmbCareerManagementBinding;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;
import com.ixbevia.pandaemploy.mine.bean.SalerInfoBean;
import com.ixbevia.pandaemploy.resume.bean.VasInfoBean;
import com.ixbevia.pandaemploy.talents.view.XMB_OnlineServiceDialog;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.EmptyView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the career management layout to XMB_CareerViewMode. mBinding, mViewModel, mActivity and
 * the loading and toast helpers used throughout come from BaseMvvmFragment.
 */
public class XMB_CareerManagementFragment extends BaseMvvmFragment<FragmentXmbCareerManagementBinding, XMB_CareerViewMode> {


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the hosting activity's Application, so this needs the fragment
        // to be attached when it is called.
        return XMB_CareerViewModeFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Index of the selected pager page, written in onPageSelected and read by noDate so the
     * floating bar reappears only on page 0. It starts at 0, matching the initial tab.
     */
    private int mMPosition;
    /**
     * Page fragments in tab order, built once by initViewpager. Index 0 is the page with refresh
     * selection, and index 2 is the page onActivityResult reloads.
     */
    ArrayList<Fragment> mList;

    @Override
    public void initListener() {
        super.initListener();
        mBinding.shuaxinImg.setOnClickListener((view)  ->{
            // Reads the locally cached refresh count from LoginDTO instead of asking the server. A
            // count of zero or less leads to the advisor dialog, and any positive count enters
            // selection mode.
            if(LoginDTO.get().getReRefreshPosNum()<=0){
                mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                    @Override
                    public void onSuccess(SalerInfoBean bean) {
                        SalerInfoBean.SalerBean salerInfo = bean.salerInfo;

                        XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(getActivity());
                        // Choice of phone text: with mobile empty, only telephone is shown; with
                        // telephone empty, only mobile; with both set, they are joined as mobile,
                        // a spaced full-width bar, then telephone.
                        if(TextUtils.isEmpty(salerInfo.mobile)){
                            dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                    "请联系您的专属招聘顾问",salerInfo.telephone,"");
                        }else{
                            if(TextUtils.isEmpty(salerInfo.telephone)){
                                dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                        "请联系您的专属招聘顾问",salerInfo.mobile,"");
                            }else{
                                dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                        "请联系您的专属招聘顾问",salerInfo.mobile+" ｜ "+salerInfo.telephone,"");
                            }
                        }
                        dialog.show();
                        // The dialog's callback opens XMB_XieYiWebViewActivity with type 3 and a
                        // fixed web address.
                        dialog.setCallBack(() -> {
                            startActivity(XMB_XieYiWebViewActivity.newIntent(getActivity(), 3, "https://tb.53kf.com/code/wx/ACCOUNT_ID/7"));
                        });
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
            }else{
                // Enters selection mode. The floating bar is swapped for the action row, paging is
                // locked so the user stays on the first page, and the tab layout and the first
                // page are switched with setClick(true) and setdata(false).
                mBinding.xuanfuLl.setVisibility(View.GONE);
                mBinding.ll.setVisibility(View.VISIBLE);
                mBinding.viewPager.setScrollEnabled(false);
                mBinding.commontablayout.setClick(true);
                if(mList.size()!=0){
                    XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(0);
                    fragment.setdata(false);
                }
            }

        });


        // Leaves selection mode by undoing each of the four view changes made on entry, and calls
        // setdata(true) on the first page.
        mBinding.quxiaoTv.setOnClickListener((view)  ->{
            mBinding.xuanfuLl.setVisibility(View.VISIBLE);
            mBinding.ll.setVisibility(View.GONE);
            mBinding.viewPager.setScrollEnabled(true);
            mBinding.commontablayout.setClick(false);
            if(mList.size()!=0){
                XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(0);
                fragment.setdata(true);
            }
        });

        // Both this button and the empty view's confirm action go through fabuzhiwei, so the
        // remaining-post check applies to each.
        mBinding.fabuImg.setOnClickListener((view)  ->{
            fabuzhiwei();
        });

        mBinding.emptyView.setOnSelectListener(new EmptyView.OnSelectListener() {
            @Override
            public void queren() {
                fabuzhiwei();
            }

            @Override
            public void quxiao() {

            }
        });

        // Needs mList to be filled by initViewpager before this runs. This callback for the first
        // page also relabels the refresh button. For example, a selected count of 3 gives the
        // label, a middle dot and 3, while 0 gives the bare label.
        if(mList.size()!=0){
            XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(0);
            fragment.setCallBack(new XMB_CareerTypeFragment.CallBack() {
                @Override
                public void callBack(int count) {
                    if(count==0){
                        mBinding.saveTv.setText("去刷新");
                    }else{
                        mBinding.saveTv.setText("去刷新·"+count);
                    }

                }

                @Override
                public void delete() {
                    // A deletion rechecks the list so the empty view appears once the last
                    // position is gone.
                    checkData();
                }
            });
        }

        mBinding.saveTv.setOnClickListener((view)  ->{
            XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(0);
            // Joined id string of the selected items from the first page's adapter. When it is
            // empty, nothing is selected and no request is sent.
            String idStrings = fragment.mAdapter.getIdStrings();
            if(TextUtils.isEmpty(idStrings)){
                showOneToast("请选择需要刷新的职业");
            }else{
                showLoading();
                // Fetches the counts from the server here, rather than using the cached value the
                // refresh icon reads.
                mViewModel.getVasInfo(new Callback<VasInfoBean>() {
                    @Override
                    public void onSuccess(VasInfoBean bean) {
                        dismissLoading();
                        VasInfoBean.VoBean vo = bean.vo;
                        // A null vo ends the flow silently once loading has been dismissed.
                        if(vo!=null){
                            // Any nonzero refresh count sends the batch for the selected ids. Zero
                            // shows the advisor dialog instead.
                            if(vo.reRefreshPosNum!=0){
                                mViewModel.getBatch(idStrings, new Callback<Object>() {
                                    @Override
                                    public void onSuccess(Object bean) {
                                        // After a successful batch, this leaves selection mode in
                                        // the same way as the cancel button. It then reloads the
                                        // first page with upData and shows a confirmation dialog.
                                        mBinding.xuanfuLl.setVisibility(View.VISIBLE);
                                        mBinding.ll.setVisibility(View.GONE);
                                        mBinding.viewPager.setScrollEnabled(true);
                                        mBinding.commontablayout.setClick(false);
                                        if(mList.size()!=0){
                                            XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(0);
                                            fragment.setdata(true);
                                            fragment.upData();
                                        }
                                        ShuaxinDialog dialog = new ShuaxinDialog(mActivity);
                                        dialog.show();
                                    }

                                    @Override
                                    public void onFailed(int code, String message) {
                                        dismissLoading();
                                        // The server's failure message is shown to the user
                                        // unchanged.
                                        showOneToast(message);
                                    }
                                });
                            }else{
                                mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                                    @Override
                                    public void onSuccess(SalerInfoBean bean) {
                                        SalerInfoBean.SalerBean salerInfo = bean.salerInfo;
                                        XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(getActivity());
                                        if(TextUtils.isEmpty(salerInfo.mobile)){
                                            dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                                    "请联系您的专属招聘顾问",salerInfo.telephone,"");
                                        }else{
                                            if(TextUtils.isEmpty(salerInfo.telephone)){
                                                dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                                        "请联系您的专属招聘顾问",salerInfo.mobile,"");
                                            }else{
                                                dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的刷新点数不足\n" +
                                                        "请联系您的专属招聘顾问",salerInfo.mobile+" ｜ "+salerInfo.telephone,"");
                                            }
                                        }
                                        dialog.show();
                                        dialog.setCallBack(() -> {
                                            startActivity(XMB_XieYiWebViewActivity.newIntent(getActivity(), 3, "https://tb.53kf.com/code/wx/ACCOUNT_ID/7"));
                                        });
                                    }

                                    @Override
                                    public void onFailed(int code, String message) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        dismissLoading();
                        showOneToast(message);
                    }
                });

            }
        });
    }

    /**
     * Fetches the counts from the server. With rePosNum above 0 it opens the posting screen,
     * passing null and 0, under request code 1, which onActivityResult checks. With zero or less
     * it shows the advisor dialog, worded for post points rather than refresh points.
     */
    public void fabuzhiwei(){
        showLoading();
        mViewModel.getVasInfo(new Callback<VasInfoBean>() {
            @Override
            public void onSuccess(VasInfoBean bean) {
                dismissLoading();
                VasInfoBean.VoBean vo = bean.vo;
                if(vo!=null){
                    if(vo.rePosNum>0){
                        startActivityForResult(XMB_PostAjobActivity.newIntent(getActivity(),null,0), 1);
                    }else{
                        mViewModel.getSalerInfo(new Callback<SalerInfoBean>() {
                            @Override
                            public void onSuccess(SalerInfoBean bean) {
                                SalerInfoBean.SalerBean salerInfo = bean.salerInfo;

                                XMB_OnlineServiceDialog dialog = new XMB_OnlineServiceDialog(getActivity());
                                if(TextUtils.isEmpty(salerInfo.mobile)){
                                    dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的职位点数不足\n" +
                                            "请联系您的专属招聘顾问",salerInfo.telephone,"");
                                }else{
                                    if(TextUtils.isEmpty(salerInfo.telephone)){
                                        dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的职位点数不足\n" +
                                                "请联系您的专属招聘顾问",salerInfo.mobile,"");
                                    }else{
                                        dialog.setData(salerInfo.name,"您的专属招聘顾问","亲，您的职位点数不足\n" +
                                                "请联系您的专属招聘顾问",salerInfo.mobile+" ｜ "+salerInfo.telephone,"");
                                    }
                                }
                                dialog.show();
                                dialog.setCallBack(() -> {
                                    startActivity(XMB_XieYiWebViewActivity.newIntent(getActivity(), 3, "https://tb.53kf.com/code/wx/ACCOUNT_ID/7"));
                                });

                            }

                            @Override
                            public void onFailed(int code, String message) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure only the loading indicator is cleared; no message is shown.
                dismissLoading();
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_career_management;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        // The empty view's text and button label are set once here, before the pager and its pages
        // are built.
        mBinding.emptyView.setContext("您还没有发布职位", "发布职位，让合适的人才找到您");
        mBinding.emptyView.setrightTextView("发布职位");
        initViewpager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the empty-versus-tabs state tracks positions changed while
        // this fragment was hidden.
        checkData();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    private void checkData() {
        // Requests page 1 with -1 as the second argument and only checks whether rows come back;
        // the rows are not displayed here.
        mViewModel.getListPosition(1,-1, new Callback<XMB_CareerTypeBean>() {
            @Override
            public void onSuccess(XMB_CareerTypeBean bean) {
                List<XMB_CareerTypeBean.RowsBean> rows = bean.rows;
                noDate(rows);
            }

            @Override
            public void onFailed(int code, String message) {
                // A failed request is treated the same as an empty list.
                noDate(null);
            }
        });
    }

    private void noDate(List<XMB_CareerTypeBean.RowsBean> rows) {
        // With no rows, the empty view and standalone title are shown and the tabs and floating
        // bar are hidden. With rows, the reverse applies, except for the floating bar.
        if (rows == null || rows.size() == 0) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.xuanfuLl.setVisibility(View.GONE);
            mBinding.commontablayout.setVisibility(View.GONE);
            mBinding.titleTv.setVisibility(View.VISIBLE);
        } else{
            // The floating bar is reshown only while page 0 is selected, matching the rule in
            // onPageSelected.
            if (mMPosition == 0 ){
                mBinding.xuanfuLl.setVisibility(View.VISIBLE);
            }
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.commontablayout.setVisibility(View.VISIBLE);
            mBinding.titleTv.setVisibility(View.GONE);
        }
    }
    private void initViewpager() {
        // One page is created per entry in the zhiyeguanli string array. The same entries become
        // the tab titles, and each page receives its index through newInstance.
        String[] stringArray = getResources().getStringArray(R.array.zhiyeguanli);
        mList = new ArrayList<>();
        for(int i =0;i<stringArray.length;i++){
            Fragment fragment = XMB_CareerTypeFragment.newInstance(i);
            XMB_CareerTypeFragment fragment1 = (XMB_CareerTypeFragment)fragment;
            // Each page's delete callback rechecks the list. Count updates are ignored here; for
            // the first page they are handled by the callback set in initListener.
            fragment1.setCallBack(new XMB_CareerTypeFragment.CallBack() {
                @Override
                public void delete() {
                    checkData();
                }

                @Override
                public void callBack(int count) {

                }
            });
            mList.add(fragment);
        }
        // Setting the offscreen limit to the page count keeps every page created while the user
        // pages, so calls on mList entries reach pages that exist.
        mBinding.viewPager.setOffscreenPageLimit(stringArray.length);
        mBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return stringArray.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Requesting the first page also makes the refresh icon visible.
                if(position==0){
                    mBinding.shuaxinImg.setVisibility(View.VISIBLE);
                }
                return mList.get(position);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page for noDate and shows the floating bar only on page 0. For
                // example, moving to page 1 hides it.
                mMPosition = position;
                if(position ==0){
                    mBinding.xuanfuLl.setVisibility(View.VISIBLE);
                }else{
                    mBinding.xuanfuLl.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binds the tabs to the pager with the same titles and starts on the first tab.
        mBinding.commontablayout.setViewPager(mBinding.viewPager,stringArray);
        mBinding.commontablayout.setCurrentItem(0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 (posted) switches to the third tab, where the new post waits for review, and
        // reloads its fragment. The size check does not guard index 2, so the list must hold at
        // least three fragments.
        if(requestCode==1&&resultCode==2){
            mBinding.commontablayout.setCurrentItem(2);
            if(mList.size()!=0){
                XMB_CareerTypeFragment fragment = (XMB_CareerTypeFragment) mList.get(2);
                fragment.upData();
            }
        }
        // It also rechecks whether any positions exist.
        if(requestCode==1&&resultCode==2){
            checkData();
        }

    }



    @Override
    public Class<XMB_CareerViewMode> onBindViewModel() {
        return XMB_CareerViewMode.class;
    }

    /**
     * No title bar view or text is supplied; both methods return null.
     */
    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }
}
