/*
 * Serves a caller-supplied list of fragments to a ViewPager, so page n shows the n-th fragment and
 * the page count is the list size.
 */
package com.ixbevia.pandaemploy.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页各 Tab 的 Fragment 适配器
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list reference is kept as is, so changing it later changes what getCount and
     * getItem report.
     */
    private final List<Fragment> mFragments;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
