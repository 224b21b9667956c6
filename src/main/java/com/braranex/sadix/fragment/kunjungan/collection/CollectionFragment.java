/*
 * Hosts a three-page ViewPager of collection screens (invoices, paid, not paid) for a customer
 * visit, with the activity-scoped VisitViewModel flagged as a regular, non-direct collection.
 * Tapping a segmented tab moves the pager, and swiping checks the matching tab, so the two stay in
 * sync. A header shows the customer's credit limit and remaining credit, formatted with
 * Util.getSeperator. A refresh icon reloads collection invoices through the view model, which
 * onAttach assigns before any other callback uses it.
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

public class CollectionFragment extends Fragment {

    private ViewPager mPager;

    private CollectionInvoiceFragment collectionInvoice;
    private CollectionPayFragment collectionPayFragment;
    private CollectionNotPayFragment collectionNotPayFragment;

    private VisitViewModel viewModel;

    Customer customer;

    /**
     * Built once per fragment instance so the same page fragments are reused when the view is
     * recreated.
     */
    private ViewPagerAdapter adapter;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages are created once per fragment instance and attached to the adapter in the first
        // onViewCreated.
        collectionInvoice = CollectionInvoiceFragment.newInstance();
        collectionPayFragment = CollectionPayFragment.newInstance();
        collectionNotPayFragment = CollectionNotPayFragment.newInstance();
        // viewModel is available here because onAttach runs first; false selects the regular
        // collection flow for code sharing this view model.
        viewModel.isDirectCollection.setValue(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_kunjungan_collection, container, false);

        // Read once per view creation; a customer set later only shows after the view is rebuilt.
        customer = viewModel.customer.getValue();

        SegmentedRadioGroup segmentedGroup =  view.findViewById(R.id.tab);
        // Order tab is page 0 (invoices), pay tab page 1, not pay tab page 2. The listener only
        // runs on user changes, after mPager below has been assigned.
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
            Double crLimit = customer.CustomerCrLimit;
            // Remaining credit is limit minus balance: a limit of 10,000,000 with a balance of
            // 2,500,000 gives 7,500,000, which is passed to getSeperator as the text "7500000.0".
            Double balance = customer.CustomerCrLimit - customer.CustomerCrBalance;
            TextView txtCrLimit = view.findViewById(R.id.CustomerCrLimit);
            TextView txtCrBalance = view.findViewById(R.id.CustomerCrBalance);

            txtCrLimit.setText(Util.getSeperator(String.valueOf(crLimit)));
            txtCrBalance.setText(Util.getSeperator(String.valueOf(balance)));
        }

        view.findViewById(R.id.icon_refresh).setOnClickListener(v -> refresh());

        mPager = view.findViewById(R.id.pager_collector);
        // Reverse of the tab mapping, keeping the checked tab in step with swipes; the resulting
        // tab callback targets the page already shown.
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
        // Set on every new view because each recreated layout has its own ViewPager.
        mPager.setAdapter(adapter);
    }

    private void refresh() {
        Util.setConfigForRetrofit(getActivity(), false);
        // Reloads the invoice list that the invoice page observes, with setConfigForRetrofit
        // called before the request as elsewhere.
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
     * The pages are stored instances, not created on demand; positions and titles come from the
     * two lists in the order addFragment was called.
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
