package com.braranex.sadix.adapter;

import androidx.fragment.app.FragmentManager;

import com.braranex.sadix.base.ViewPagerAdapter;

/**
 * Pages of fragments with their tab titles, in the order they are added (the same as base.ViewPagerAdapter).
 */
public class ViewPagerAdapter2 extends ViewPagerAdapter {

    public ViewPagerAdapter2(FragmentManager fm) {
        super(fm);
    }
}
