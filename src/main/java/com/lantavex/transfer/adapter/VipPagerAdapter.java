/*
 * Serves a ViewPager one fragment per position from a caller-supplied list. The list is held by
 * reference, so its current size decides the page count each time getCount runs.
 */
package com.lantavex.transfer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the VIP trial type screen, one fragment per type, in list order.
 */
public class VipPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public VipPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when it has none for that position yet, so
        // replacing list entries later does not swap out pages already created.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
