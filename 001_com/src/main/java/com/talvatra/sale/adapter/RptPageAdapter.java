/*
 * Pages of a report screen: each tab of the ViewPager is one fragment of the list the report
 * activity builds, in that order, so setCurrentItem(n) shows the n-th fragment.
 */
package com.talvatra.sale.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class RptPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public RptPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
