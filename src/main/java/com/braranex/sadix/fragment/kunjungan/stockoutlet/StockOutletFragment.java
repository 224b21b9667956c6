/*
 * Hosts the outlet stock screen as a two-page ViewPager driven by segmented tabs. Page 0 is the
 * product page and page 1 is the list of recorded entries. lastVisitStockOutlet in the shared
 * ViewModel remembers the tab as 1 or 2, so rebuilding the pager returns to the same page. The
 * search button opens SearchSKUActivity. A chosen SKU goes back to the product page and raises
 * showDialogStock, which that page observes in order to open the edit dialog. initTab runs in
 * onViewCreated and again on every onResume, each time creating fresh page fragments and a new
 * adapter.
 */
package com.braranex.sadix.fragment.kunjungan.stockoutlet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class StockOutletFragment extends Fragment {

    // COntext
    private Context context;
    private ImageButton btnSearch;
    //Ui Tab And Child
    private ViewPager mPager;
    private SegmentedRadioGroup tab;
    private RadioButton tab_all, tab_stok;
    //Adapter
    private ViewPagerAdapter pagerAdapter;
    //ViewModel
    private VisitViewModel viewModel;

    public StockOutletFragment() {
    }

    public static StockOutletFragment newInstance() {
        return new StockOutletFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept here and used as the Context of the search Intent.
        context = getActivity();
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kunjungan_stok, container, false);
        tab_all = view.findViewById(R.id.tab_all_product);
        tab_stok = view.findViewById(R.id.tab_stok);
        tab = view.findViewById(R.id.tab);
        btnSearch = view.findViewById(R.id.btn_search);
        mPager = view.findViewById(R.id.pager);
        btnSearch.setOnClickListener(v -> gotoSearch());
        return view;
    }

    private void gotoSearch() {
        Intent i = new Intent(context, SearchSKUActivity.class);
        // The visit's CommonID is passed to the search screen.
        i.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        // Request code 3 is the value matched in onActivityResult.
        startActivityForResult(i, 3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 3 is handled. Its "data" extra holds the chosen SKU
        // id.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String sku = data.getStringExtra("data");
            // Switches to tab 1 and page 0, where the product page listens for showDialogStock.
            viewModel.lastVisitStockOutlet.setValue(1);
            mPager.setCurrentItem(0);
            // selectedSkuId is set before the flag turns true, because the product page reads it
            // as soon as it sees true.
            viewModel.selectedSkuId = sku;
            viewModel.showDialogStock.setValue(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a tab value set there decides which page the
        // rebuilt pager opens on.
        initTab();
    }

    private void initTab() {
        StockOutletCartFragment stockOutletCartFragment = StockOutletCartFragment.newInstance();
        StockOutletChildFragment stockProductChild = StockOutletChildFragment.newInstance();
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of adding sets the page positions: the product page at 0 and the entry list at
        // 1. This matches the tab handlers below.
        pagerAdapter.addFragment(stockProductChild);
        pagerAdapter.addFragment(stockOutletCartFragment);
        // Adapter
        mPager.setAdapter(pagerAdapter);
        tab_all.setOnClickListener(v -> mPager.setCurrentItem(0));
        tab_stok.setOnClickListener(v -> mPager.setCurrentItem(1));
        tab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_all_product) {
                viewModel.lastVisitStockOutlet.setValue(1);
                mPager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_stok) {
                viewModel.lastVisitStockOutlet.setValue(2);
                mPager.setCurrentItem(1);
            }
        });

        // A null value is treated as 0, meaning no tab has been visited yet.
        int lastVisit = viewModel.lastVisitStockOutlet.getValue() == null ? 0 : viewModel.lastVisitStockOutlet.getValue();
        // A stored 2 checks tab_stok and opens page 1. A value of 0 or less falls back to tab 1
        // and page 0. Positive values other than 1 and 2 change nothing.
        if (lastVisit > 0) {
            switch (lastVisit) {
                case 1:
                    viewModel.lastVisitStockOutlet.setValue(1);
                    tab.check(R.id.tab_all_product);
                    mPager.setCurrentItem(0);
                    break;
                case 2:
                    viewModel.lastVisitStockOutlet.setValue(2);
                    tab.check(R.id.tab_stok);
                    mPager.setCurrentItem(1);
                    break;
            }
        } else {
            tab.check(R.id.tab_all_product);
            viewModel.lastVisitStockOutlet.setValue(1);
            mPager.setCurrentItem(0);
        }
    }


    /**
     * Serves the added fragments by position. The page count is the number of fragments added.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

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

        void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }
}
