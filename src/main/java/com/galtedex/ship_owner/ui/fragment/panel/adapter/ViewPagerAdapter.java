/*
 * Supplies a ViewPager with fragments and tab titles from two lists held by reference; the page
 * count comes from the fragment list alone.
 */
package com.galtedex.ship_owner.ui.fragment.panel.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap around: with three fragments and two titles, page 2 gets the first title,
        // and an empty title list makes the modulo divide by zero and throw.
        return titles.get(position % titles.size());
    }


}
