package com.garreza.thin.adapter.viewpager;

import android.app.FragmentManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Titled pages whose fragments are replaced by setData followed by notifyDataSetChanged.
 */
public class NewMainViewPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fm;
    private List<Fragment> fragments;
    private List<String> titles;

    public NewMainViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // On a data change every page is dropped and built again from the new fragments.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // A dropped page is removed rather than detached, so a new fragment takes its position tag.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
    }
}
