/*
 * Serves pages from an array fixed at construction: getCount is its length and getItem returns the
 * fragment at that index, so valid positions run from 0 to length minus one.
 */
package com.garreza.thin.adapter.viewpager;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages from a fixed array of fragments.
 */
public class MainViewPageAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public MainViewPageAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
