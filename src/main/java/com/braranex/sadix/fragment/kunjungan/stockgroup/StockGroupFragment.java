/*
 * Hosts two pages of SKU group lists in a ViewPager under a segmented radio tab bar and keeps the
 * selected tab and the visible page in step. Page 0 is the full group list and page 1 the order
 * list, each a StockGroupListFragment built with a different flag. A checked tab or a tapped radio
 * button moves the pager, and a page swipe checks the matching tab, so either control can drive
 * the other.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.makeramen.segmented.SegmentedRadioGroup;

public class StockGroupFragment extends Fragment {

    private ViewPager mPager;
    private RadioButton rbAll, rbOrder;
    private SegmentedRadioGroup radioGroup;

    public static StockGroupFragment newInstance() {
        return new StockGroupFragment();
    }

    private ViewPagetAdapter pagetAdapter;

    public StockGroupFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kunjungan_stok_group, container, false);

        mPager = view.findViewById(R.id.pager);

        radioGroup = view.findViewById(R.id.tab);
        rbAll = view.findViewById(R.id.tab_all_product);
        rbOrder = view.findViewById(R.id.tab_stok);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager nests the page fragments under this fragment, so they are
        // kept and restored along with it.
        pagetAdapter = new ViewPagetAdapter(getChildFragmentManager());
        mPager.setAdapter(pagetAdapter);

        // Tab ids map to page indexes: tab_all_product to 0 and tab_stok to 1. Any other id leaves
        // the page unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_all_product) {
                mPager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_stok) {
                mPager.setCurrentItem(1);
            }
        });

        rbAll.setOnClickListener(v -> mPager.setCurrentItem(0));
        rbOrder.setOnClickListener(v -> mPager.setCurrentItem(1));

        // Mirrors the tab listener in reverse; with a page count of 2, only positions 0 and 1
        // reach it.
        ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    radioGroup.check(R.id.tab_all_product);
                } else if (position == 1) {
                    radioGroup.check(R.id.tab_stok);
                }
            }
        };
        mPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * FragmentStatePagerAdapter may destroy page fragments and later rebuild them, so getItem
     * returns a fresh instance on each call.
     */
    class ViewPagetAdapter extends FragmentStatePagerAdapter {

        public ViewPagetAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return StockGroupListFragment.newInstance(false);
            } else {
                return StockGroupListFragment.newInstance(true);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
