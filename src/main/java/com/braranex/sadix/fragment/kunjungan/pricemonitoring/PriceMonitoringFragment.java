/*
 * Shows price monitoring as a two-page ViewPager. Each page is a PriceMonitoringListFragment whose
 * type is the page position, titled "Product" for 0 and "Product Competitor" for 1. The layout id
 * is handed to BaseFragment. The pager is looked up in onCreateFragment and wired to its adapter
 * in onViewCreated.
 */
package com.braranex.sadix.fragment.kunjungan.pricemonitoring;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.fragment.customer.BaseFragment;

public class PriceMonitoringFragment extends BaseFragment {
    private ViewPager pager;
    private ViewPagerAdapter adapter;

    public PriceMonitoringFragment() {
        super(R.layout.fragment_price_monitoring, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // view is the root held by BaseFragment; onViewCreated uses pager, so this lookup has to
        // have run first.
        pager = view.findViewById(R.id.pager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // With two pages, a limit of one neighbour keeps both pages alive while either is shown.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Both branches pass the position on as the list's type, so page 0 lists products and
            // page 1 lists competitor products.
            switch (position) {
                case 0:
                    return PriceMonitoringListFragment.newInstance(position);
                default:
                    return PriceMonitoringListFragment.newInstance(position);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Product";
            } else {
                return "Product Competitor";
            }
        }
    }
}
