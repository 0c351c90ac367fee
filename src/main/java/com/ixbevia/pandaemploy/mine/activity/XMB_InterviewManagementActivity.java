/*
 * Shows interview records split into tabs, one per entry of the mianshiguanli string array. Each
 * tab is a XMB_InterviewManagementTypeFragment built for its index and paged by a ViewPager tied
 * to the tab layout. Each fragment reports a record count through a callback, and that callback
 * rewrites its own tab's title. Pages are kept rather than destroyed, so their fragments and
 * callbacks stay live while the user switches tabs.
 */
package com.ixbevia.pandaemploy.mine.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.databinding.ActivityInterviewManagementActivityBinding;
import com.ixbevia.pandaemploy.mine.fragment.XMB_InterviewManagementTypeFragment;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineModeFactory;
import com.ixbevia.pandaemploy.mine.mvvm.XMB_MineViewMode;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class XMB_InterviewManagementActivity extends BaseMvvmActivity<ActivityInterviewManagementActivityBinding, XMB_MineViewMode> {


    @Override
    public Class<XMB_MineViewMode> onBindViewModel() {
        return XMB_MineViewMode.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return XMB_MineModeFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_interview_management_activity;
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
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titlebar.leftExit(this);//设置返回退出
        initViewpager();
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * The same array gives the page count, the tab titles and the base text for count suffixes, so
     * tab indexes and page indexes always agree.
     */
    private void initViewpager() {
        String[] mianshiguanli = getResources().getStringArray(R.array.mianshiguanli);
        mBinding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The page index is the only argument, and the fragment uses it to choose which
                // group of interviews it shows.
                return XMB_InterviewManagementTypeFragment.newInstance(position);
            }

            // The callback is set here rather than in getItem, because fragments restored from
            // saved state skip getItem. The outer position is used rather than the callback's p. A
            // count of 0 shows the plain title, so no stale suffix stays after a tab empties.
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof XMB_InterviewManagementTypeFragment) {
                    ((XMB_InterviewManagementTypeFragment) item).setCallBack((count, p) -> {
                        TextView tabTitleView = mBinding.commontablayout.getTitleView(position);
                        // For example, with a title "待面试" and a count of 3, the tab reads "待面试 ·
                        // 3".
                        tabTitleView.setText(count != 0 ? mianshiguanli[position] + " · " + count : mianshiguanli[position]);
                    });
                }
                return item;
            }

            // Skipping super.destroyItem keeps every created fragment attached, so a page scrolled
            // away from keeps its state, and its callback can still update its tab.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                //不销毁页面
            }

            @Override
            public int getCount() {
                return mianshiguanli.length;
            }
        });
        // Keeps up to three pages on each side of the current one created, so nearby tabs load
        // their counts without being visited.
        mBinding.viewpager.setOffscreenPageLimit(3);
        // The tab layout is linked after the adapter is set, so it can build one tab per title.
        // getTitleView(position) in the callback relies on those tabs existing.
        mBinding.commontablayout.setViewPager(mBinding.viewpager, mianshiguanli);
        mBinding.commontablayout.setCurrentItem(0);
    }
}
