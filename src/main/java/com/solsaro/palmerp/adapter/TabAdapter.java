/*
 * Supplies a ViewPager with fragments and tab titles held in two parallel lists, which addFragment
 * fills in order. Index i of each list belongs to the same page, and every method here changes
 * both lists together so their lengths stay equal.
 */
package com.solsaro.palmerp.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists so a page and its title share the same index.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }

    /**
     * Empties both lists but does not call notifyDataSetChanged.
     */
    public void clear() {
        mFragments.clear();
        mFragmentTitles.clear();
    }

    /**
     * Replaces the title at position by removing it and inserting the new one at the same index;
     * position must be from 0 to size minus 1 or remove throws. notifyDataSetChanged then makes
     * the pager read the titles again.
     */
    public void editTitle(String title, int position) {
        mFragmentTitles.remove(position);
        mFragmentTitles.add(position, title);
        notifyDataSetChanged();
    }
}
