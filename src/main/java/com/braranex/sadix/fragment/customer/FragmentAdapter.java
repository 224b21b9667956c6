/*
 * Serves pager pages from a list of BaseFragment objects, taking each page's fragment and its tab
 * title from the same list index.
 */
package com.braranex.sadix.fragment.customer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> list;

    public FragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public BaseFragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }

    /**
     * Appends a page, then calls notifyDataSetChanged so the pager picks up the new count.
     */
    public void add(BaseFragment fragment) {
        list.add(fragment);
        notifyDataSetChanged();
    }
}
