/*
 * Builds a tabbed screen: a view pager whose page count equals the length of a string array
 * resource, linked to a tab layout. Each page is an XMB_ResumeTypeFragment created with a 1-based
 * index. Each page reports unread counts back through a callback, which shows or hides a dot on a
 * tab. The view model class and the factory for it are handed to the base fragment through the
 * onBind overrides.
 */
package com.ixbevia.pandaemploy.resume.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.FragmentXmbResumeBinding;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewMode;
import com.ixbevia.pandaemploy.resume.mvvm.XMB_ResumeViewModeFactory;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

public class XMB_ResumeFragment  extends BaseMvvmFragment<FragmentXmbResumeBinding,XMB_ResumeViewMode> {



    @Override
    public int onBindLayout() {
        return R.layout.fragment_xmb_resume;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        noNetBing(mBinding.noNextEmptyView);
        // Runs after the empty-view call, once mBinding is available, because initViewpager reads
        // the pager and tab layout from it.
        initViewpager();
    }

    @Override
    public void initViewObservable() {

    }



    private void initViewpager() {


        // The array length also sets the page count through getCount, so adding a title adds a
        // page.
        final String[] mTitles = getResources().getStringArray(R.array.jianliku);



        mBinding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are numbered from 1, so position 0 creates type 1 and position 2 creates
                // type 3.
                XMB_ResumeTypeFragment listFragment = XMB_ResumeTypeFragment.newInstance(position + 1);
                listFragment.setCallBack((unreadNotes, posId) -> {
                    // The position 2 page always takes the hide branch, even with unread notes.
                    // Any other page shows a dot when unreadNotes is above 0, for example 3, and
                    // hides it at 0 or below.
                    if(unreadNotes>0 &&position!=2){
                        // posId is reduced by one to get a tab index, so a posId of 1 targets the
                        // first tab.
                        mBinding.commontablayout.showDot(posId-1);
                    }else{
                        mBinding.commontablayout.hideMsg(posId-1);
                    }

                });

                return listFragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }


            @Override
            public int getCount() {
                return mTitles.length;
            }
        });


        // Keeps one page on each side of the current one alive.
        mBinding.viewpager.setOffscreenPageLimit(1);

        // The adapter is already set before this call, so the tab layout links to a pager that has
        // its pages.
        mBinding.commontablayout.setViewPager(mBinding.viewpager, mTitles);

        mBinding.commontablayout.setCurrentItem(0);

    }



    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<XMB_ResumeViewMode> onBindViewModel() {
        return XMB_ResumeViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // getActivity() must be non-null here, so this works only while the fragment is attached.
        return XMB_ResumeViewModeFactory.getInstance(getActivity().getApplication());
    }


}
