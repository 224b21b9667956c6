/*
 * Hosts the stock-competitor visit step as a two-page pager, with page 0 listing competitor
 * products and page 1 holding a CartCompetitorFragment. A segmented tab is kept in step with the
 * pager in both directions. The activity-scoped visit view model remembers the last page in
 * lastVisitStockCom, so the pager reopens on it. The search button starts a SKU search activity,
 * and its result is looked up by id, stored as the selected competitor and opened in the same
 * entry dialog the list page uses.
 */
package com.braranex.sadix.fragment.kunjungan.stockcompetitor;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUComActivity;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class StockCompetitorFragment extends Fragment {

    /**
     * The root view is kept so the page-change listener can find the tab again.
     */
    private View view = null;
    private ViewPager mPager;
    private VisitViewModel viewModel;
    private RadioButton rbAll, rbStock;
    private SegmentedRadioGroup tab;
    private ImageButton btnSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kunjungan_stok_com, container, false);
        rbAll = view.findViewById(R.id.tab_all_product);
        rbStock = view.findViewById(R.id.tab_stok);
        mPager = view.findViewById(R.id.pager);
        btnSearch = view.findViewById(R.id.btn_search);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tab = view.findViewById(R.id.tab);
        initTab();

    }

    private void searchSKU() {
        Intent intent = new Intent(getActivity(), SearchSKUComActivity.class);

        // Request code 3 is the value onActivityResult matches to recognise this search.
        startActivityForResult(intent, 3);
    }

    private void openDialog() {
        FragmentManager fm = getChildFragmentManager();
        StockCompetitorDialogFragment dialog = StockCompetitorDialogFragment.newInstance();
        dialog.show(fm.beginTransaction(), "Stock Competitor");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 3 is handled. The SKU id comes back in the "data"
        // extra and is resolved through the view model before the dialog opens, since the dialog
        // reads the selection.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String skuId = data.getStringExtra("data");
            viewModel.selectCompetitor(viewModel.getSkuComById(skuId));
            openDialog();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from the host activity, so this is the same instance the entry dialog obtains.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initTab also runs from onViewCreated, so on every resume the listeners and a fresh
        // adapter are set again and the page is restored from lastVisitStockCom.
        initTab();
    }

    private void initTab() {
        btnSearch.setOnClickListener(v -> searchSKU());

        // Radio clicks, group check changes and page swipes all use the same mapping:
        // tab_all_product goes with page 0 and tab_stok goes with page 1.
        rbAll.setOnClickListener(v -> mPager.setCurrentItem(0));
        rbStock.setOnClickListener(v -> mPager.setCurrentItem(1));

        tab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_all_product) {
                mPager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_stok) {
                mPager.setCurrentItem(1);
            }
        });

        // Keeps the tab in step when the user swipes. Checking the tab fires the group listener,
        // which only sets the page the pager is already on.
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == 0) {
                    SegmentedRadioGroup segmentedGroup = view.findViewById(R.id.tab);
                    segmentedGroup.check(rbAll.getId());
                } else if (position == 1) {
                    SegmentedRadioGroup segmentedGroup = view.findViewById(R.id.tab);
                    segmentedGroup.check(rbStock.getId());
                }
            }
        };
        mPager.setOnPageChangeListener(listener);

        mPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));


        // The order of addFragment calls sets the page index: the list is added first (0) and the
        // cart second (1).
        CartCompetitorFragment cartCompetitorFragment = CartCompetitorFragment.newInstance();

        ListStockCompetitorFragment listStockCompetitorFragment = ListStockCompetitorFragment.newInstance();

        ViewPagerAdapter vAdapter = new ViewPagerAdapter(getChildFragmentManager());
        vAdapter.addFragment(listStockCompetitorFragment);
        vAdapter.addFragment(cartCompetitorFragment);

        mPager.setAdapter(vAdapter);

        // A null value counts as 0. A value of 1 reopens page 0 and 2 reopens page 1. A value of 0
        // or below selects page 0 and stores 1. Any other positive value, such as 3, leaves the
        // tab and page as they are.
        int lastVisit = viewModel.lastVisitStockCom.getValue() == null ? 0 : viewModel.lastVisitStockCom.getValue();

        if (lastVisit > 0) {
            switch (lastVisit) {
                case 1:
                    viewModel.lastVisitStockCom.setValue(1);
                    tab.check(R.id.tab_all_product);
                    mPager.setCurrentItem(0);
                    break;

                case 2:
                    viewModel.lastVisitStockCom.setValue(2);
                    tab.check(R.id.tab_stok);
                    mPager.setCurrentItem(1);
                    break;


            }
        } else {
            tab.check(R.id.tab_all_product);
            viewModel.lastVisitStockCom.setValue(1);
            mPager.setCurrentItem(0);

        }

    }

    /**
     * Serves the fragments added through addFragment before the adapter is set on the pager.
     * getItem returns the stored instance for each position, and the page count is the size of the
     * list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
