/*
 * Hosts a three-page ViewPager of collection screens (invoices, paid, not paid) for a customer
 * visit and marks the activity-scoped VisitViewModel as a direct collection. The segmented tab bar
 * and the pager drive each other: choosing a tab moves the pager, and swiping checks the matching
 * tab. The header shows the customer's credit limit and the credit still available. A refresh icon
 * asks the view model to reload collection invoices. The view model is assigned in onAttach, and
 * every later callback depends on that.
 */
package com.braranex.sadix.fragment.kunjungan.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class CollectionDirectFragment extends Fragment {

    private ViewPager mPager;

    private CollectionInvoiceFragment collectionInvoice;
    private CollectionPayFragment collectionPayFragment;
    private CollectionNotPayFragment collectionNotPayFragment;

    private VisitViewModel viewModel;

    private Customer customer;

    /**
     * Created once and kept across view recreation, so the page fragments are added to it only the
     * first time.
     */
    private ViewPagerAdapter adapter;

    public static CollectionDirectFragment newInstance() {
        return new CollectionDirectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pages are created once here and added to the adapter on the first onViewCreated, so
        // the same instances survive view recreation.
        collectionInvoice = CollectionInvoiceFragment.newInstance();
        collectionPayFragment = CollectionPayFragment.newInstance();
        collectionNotPayFragment = CollectionNotPayFragment.newInstance();
        // This works because onAttach, which assigns viewModel, runs before onCreate; true marks
        // the direct-collection flow for code sharing this view model.
        viewModel.isDirectCollection.setValue(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_kunjungan_collection, container, false);

        // The customer is read once when the view is built; later changes to it do not update the
        // header.
        customer = viewModel.customer.getValue();

        SegmentedRadioGroup segmentedGroup =  view.findViewById(R.id.tab);
        // Tab to page mapping: order is page 0 (invoices), pay is page 1 and not pay is page 2.
        // mPager is assigned further down, but this listener only runs on a later tab change.
        segmentedGroup.setOnCheckedChangeListener((group, i) -> {
            if(i == R.id.tab_pay) {
                mPager.setCurrentItem(1);
            } else if(i == R.id.tab_not_pay) {
                mPager.setCurrentItem(2);
            } else if(i == R.id.tab_order) {
                mPager.setCurrentItem(0);
            }
        });

        if(customer != null) {
            TextView txtCrLimit = view.findViewById(R.id.CustomerCrLimit);
            TextView txtCrBalance = view.findViewById(R.id.CustomerCrBalance);

            txtCrLimit.setText(Util.numberFormat.format(customer.CustomerCrLimit));
            // The second figure is the remaining credit, limit minus balance: a limit of
            // 10,000,000 with a balance of 2,500,000 shows 7,500,000.
            txtCrBalance.setText(Util.numberFormat.format(customer.CustomerCrLimit - customer.CustomerCrBalance));
        }

        view.findViewById(R.id.icon_refresh).setOnClickListener(v -> refresh());

        mPager = view.findViewById(R.id.pager_collector);
        // Mirrors the tab mapping in reverse so that swiping keeps the checked tab in step;
        // checking a tab then calls setCurrentItem for the page already shown.
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(position == 1) {
                    ((SegmentedRadioGroup)view.findViewById(R.id.tab)).check(R.id.tab_pay);
                }else if(position == 2) {
                    ((SegmentedRadioGroup)view.findViewById(R.id.tab)).check(R.id.tab_not_pay);
                } else if(position == 0){
                    ((SegmentedRadioGroup)view.findViewById(R.id.tab)).check(R.id.tab_order);
                }
            }
        };
        mPager.setOnPageChangeListener(pageChangeListener);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (adapter == null) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(collectionInvoice, "Invoice Collection");
            adapter.addFragment(collectionPayFragment, "Invoice Collection");
            adapter.addFragment(collectionNotPayFragment, "Invoice Collection");
        }
        // The adapter is attached on every view creation, since a recreated view holds a fresh
        // ViewPager.
        mPager.setAdapter(adapter);
    }

    private void refresh() {
        Util.setConfigForRetrofit(getActivity(), false);
        // This is the same reload the invoice page starts when its view is created, with
        // setConfigForRetrofit called first as there.
        viewModel.listenCollectionInvoice();
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);

        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(VisitViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds fixed fragment instances in insertion order; getItem returns the stored instance
     * instead of creating one, and titles runs parallel to fragments by index.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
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

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
