/*
 * Hosts a visit's return screen: a three-page pager for return products, embalase products and a
 * result page, kept in step with a segmented tab bar in both directions. Tab changes move the
 * pager and write return/embalase flags and a selection page into the activity-scoped
 * VisitViewModel. Page changes check the matching tab. The page to restore is kept in the view
 * model's lastVisitReturn (1, 2 or 3) and applied each time initTab runs, in both onViewCreated
 * and onResume. A search button opens an SKU search for request code 3; a successful result
 * returns to the return page and asks the view model to show the return dialog.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import static android.app.Activity.RESULT_OK;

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
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

public class ReturnFragment extends Fragment {

    private ViewPager mPager;
    private ImageButton btnSearch;

    private RadioButton tab_result;
    private RadioButton tab_product_embalase, tab_product_return;

    private SegmentedRadioGroup tab;

    private VisitViewModel viewModel;

    public static ReturnFragment newInstance() {

        Bundle args = new Bundle();
        ReturnFragment fragment = new ReturnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();

        // Scoping the view model to the activity lets this fragment, its pager pages and the
        // result fragment read and write the same flags and LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kunjungan_retur, container, false);

        tab = rootView.findViewById(R.id.tab);
        tab_product_return = rootView.findViewById(R.id.tab_product_return);
        tab_product_embalase = rootView.findViewById(R.id.tab_product_embalase);

        tab_result = rootView.findViewById(R.id.tab_result);

        btnSearch = rootView.findViewById(R.id.btn_search);

        mPager = rootView.findViewById(R.id.pager);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the search started in gotoSearch are handled here; the chosen SKU id
        // arrives in the "data" extra.
        if (requestCode==3){
            if (resultCode==RESULT_OK){
                String resultData = data.getStringExtra("data");
                // Storing 1 matters because onResume follows this callback and calls initTab,
                // which reads lastVisitReturn; without it the pager could jump back to another
                // tab.
                viewModel.lastVisitReturn.setValue(1);
                mPager.setCurrentItem(0);
                viewModel.selectedSkuId = resultData;
                viewModel.showDialogReturn.setValue(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void gotoSearch() {
        Intent go = new Intent(getContext(), SearchSKUActivity.class);
        // The search receives the visit's CommonID, an embalase flag only when groupType is 8, and
        // the selected principle id only when isPrinciple is set.
        go.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());

        if (viewModel.groupType.getValue()==8){
            go.putExtra("embalase",true);
        }
        if (viewModel.isPrinciple){
            go.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
        }
        startActivityForResult(go, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        initTab();
    }

    private void initTab(){

        // Entry 24 of the active modules controls the embalase tab: a value of 1 shows it, and any
        // other value hides it.
        int value = Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(24));
        if (value==1){
            tab_product_embalase.setVisibility(View.VISIBLE);
        } else {
            tab_product_embalase.setVisibility(View.GONE);
        }

        // The return tab sets isReturn true, isEmbalasse false and page ALL. The embalase tab sets
        // the reverse with page EMBALASSE. The result tab only moves the pager and leaves the
        // flags as they were.
        tab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.tab_product_return){
                mPager.setCurrentItem(0);
                viewModel.isReturn.setValue(true);
                viewModel.isEmbalasse.setValue(false);
                viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            } else if (checkedId==R.id.tab_product_embalase){
                mPager.setCurrentItem(1);
                viewModel.isReturn.setValue(false);
                viewModel.isEmbalasse.setValue(true);
                viewModel.setSelectionPage(VisitViewModel.Page.EMBALASSE);
            } else if (checkedId==R.id.tab_result){
                mPager.setCurrentItem(2);
            }
        });
        tab_product_return.setOnClickListener(v -> mPager.setCurrentItem(0));
        tab_product_embalase.setOnClickListener(v -> mPager.setCurrentItem(1));
        tab_result.setOnClickListener(v -> mPager.setCurrentItem(2));
        btnSearch.setOnClickListener(v -> gotoSearch());

        // Checking a tab here fires the tab listener above, so swiping to page 1, for example,
        // also switches the view model to embalase mode.
        ViewPager.SimpleOnPageChangeListener  pageChangeListener =new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position==0){
                    tab.check(R.id.tab_product_return);
                } else if (position==1){
                    tab.check(R.id.tab_product_embalase);
                } else if (position==2){
                    tab.check(R.id.tab_result);
                };
            }
        };

        mPager.setOnPageChangeListener(pageChangeListener);
        // A new adapter is built on every initTab call, so the pages are recreated on each resume;
        // the child fragment manager ties them to this fragment.
        mPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

        // A null value counts as 0 and takes the default branch, so a first visit opens the return
        // tab and stores 1.
        int page = viewModel.lastVisitReturn.getValue() == null ? 0 : viewModel.lastVisitReturn.getValue();

        // Flags are written here explicitly because RadioGroup.check does not fire the listener
        // when that button is already checked. A value above 3 matches no case and leaves the tab
        // and pager as they are.
        if (page>0){
            switch (page){
                case 1: {
                    viewModel.lastVisitReturn.setValue(1);
                    viewModel.isReturn.setValue(true);
                    viewModel.isEmbalasse.setValue(false);
                    viewModel.setSelectionPage(VisitViewModel.Page.ALL);
                    tab.check(R.id.tab_product_return);
                    mPager.setCurrentItem(0);
                    break;
                }

                case 2: {
                    viewModel.lastVisitReturn.setValue(2);
                    viewModel.isReturn.setValue(false);
                    viewModel.isEmbalasse.setValue(true);
                    viewModel.setSelectionPage(VisitViewModel.Page.EMBALASSE);
                    tab.check(R.id.tab_product_embalase);
                    mPager.setCurrentItem(1);
                    break;
                }

                case 3: {
                    viewModel.lastVisitReturn.setValue(3);
                    tab.check(R.id.tab_result);
                    mPager.setCurrentItem(2);
                    break;
                }
            }
        } else {
            viewModel.isReturn.setValue(true);
            viewModel.isEmbalasse.setValue(false);
            viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            tab.check(R.id.tab_product_return);
            viewModel.lastVisitReturn.setValue(1);

            mPager.setCurrentItem(0);
        }
    }


    /**
     * Position 0 gives the return list, 1 the embalase list, and any other position the result
     * fragment. The count stays 3 even when the embalase tab is hidden.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position==0){
                return ListReturnFragment.newInstance();
            } else if (position==1){
                return ListEmbalaseFragment.newInstance();
            } else {
                return ReturnOrderFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

    }
}
