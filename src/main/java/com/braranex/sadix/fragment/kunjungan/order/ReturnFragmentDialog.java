/*
 * Shows a full-screen dialog where the user browses and adds return and embalasse items for the
 * current visit. A ViewPager of three child pages (return list, embalasse list, result) is kept in
 * step with a segmented radio group. Checking a tab moves the pager and updates isReturn,
 * isEmbalasse and the selection page in the activity-scoped VisitViewModel, and swiping the pager
 * checks the matching tab. The KEY argument picks the starting page, and the search button opens
 * SearchSKUActivity, whose chosen SKU id is handed to the view model.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListEmbalaseFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ListReturnFragment;
import com.braranex.sadix.fragment.kunjungan.orderreturn.ReturnOrderFragment;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

public class ReturnFragmentDialog extends DialogFragment {

    VisitViewModel viewModel;
    private ViewPager mPager;

    private RadioButton tab_product_return, tab_product_embalase, tab_result;
    private SegmentedRadioGroup tab;
    private ImageButton btnSearch;
    private ImageView btn_close;
    /**
     * A value of 0 selects the return page and any other value the embalasse page. It is set from
     * KEY and reset to 0 after a search result.
     */
    private int checkedPage;
    TextView title_action;

    /**
     * The checked value is stored under KEY. NewCartOrderFragment passes 0 for the return page and
     * 1 for the embalasse page.
     */
    public static ReturnFragmentDialog newInstance(int checked) {
        ReturnFragmentDialog f = new ReturnFragmentDialog();

        Bundle args = new Bundle();
        args.putInt("KEY", checked);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, checkedPage stays 0, which selects the return page.
            checkedPage = getArguments().getInt("KEY");
        }
        // The same activity-scoped instance as the cart fragment, so the flags and selectedSkuId
        // set here are visible to it.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);

    }

    public ReturnFragmentDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kunjungan_retur2, container, false);

        tab = view.findViewById(R.id.tab);
        tab_product_return = view.findViewById(R.id.tab_product_return);
        tab_product_embalase = view.findViewById(R.id.tab_product_embalase);
        tab_result = view.findViewById(R.id.tab_result);
        btnSearch = view.findViewById(R.id.btn_search);
        mPager = view.findViewById(R.id.pager);
        btn_close = view.findViewById(R.id.btnclose);
        title_action = view.findViewById(R.id.title_action);


        // Only module value 1 keeps the embalasse tab. For any other value that tab is GONE and
        // the title reads "Return".
        if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(24)) == 1) { //dok bersama
            title_action.setText("Return & Embalase");
            tab_product_return.setVisibility(View.VISIBLE);

        } else {
            title_action.setText("Return");
            tab_product_embalase.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 comes from gotoSearch. onActivityResult runs before onResume, and
        // resetting checkedPage to 0 keeps the initTab call that follows on the return page.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("data");
                checkedPage = 0;
                mPager.setCurrentItem(0);
                viewModel.selectedSkuId = result;
                // Hands the picked SKU id over through the view model and signals any observer of
                // showDialogReturn.
                viewModel.showDialogReturn.setValue(true);

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates a new child fragment for each position: 0 is the return list, 1 the embalasse list,
     * and any other position the result page. The count is fixed at 3.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            if (position == 0) {
                fragment = ListReturnFragment.newInstance();
            } else if (position == 1) {
                fragment = ListEmbalaseFragment.newInstance();
            } else {
                fragment = ReturnOrderFragment.newInstance();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Adds embalase=true only when groupType is 8, and PrincipleID only for principle visits. The
     * picked SKU comes back through onActivityResult with code 3.
     */
    private void gotoSearch() {
        Intent i = new Intent(getContext(), SearchSKUActivity.class);
        i.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        if (viewModel.groupType.getValue() == 8) {
            i.putExtra("embalase", true);
        }
        if (viewModel.isPrinciple) {
            i.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
        }
        startActivityForResult(i, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        initTab();
    }

    /**
     * Runs from onViewCreated and again on every onResume. Each run installs a new pager adapter
     * and reselects the page held in checkedPage, which starts from the KEY argument.
     */
    private void initTab() {
        btn_close.setOnClickListener(v -> dismiss());

        // Registered before the initial tab.check below, so that check fires this branch too
        // whenever it changes the selection. The result tab only moves the pager and leaves the
        // view-model flags alone.
        tab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_product_return) {
                mPager.setCurrentItem(0);
                viewModel.isReturn.setValue(true);
                viewModel.isEmbalasse.setValue(false);
                viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            } else if (checkedId == R.id.tab_product_embalase) {
                mPager.setCurrentItem(1);
                viewModel.isReturn.setValue(false);
                viewModel.isEmbalasse.setValue(true);
                viewModel.setSelectionPage(VisitViewModel.Page.EMBALASSE);
            } else if (checkedId == R.id.tab_result) {
                mPager.setCurrentItem(2);
            }
        });

        tab_product_return.setOnClickListener(v -> mPager.setCurrentItem(0));
        tab_product_embalase.setOnClickListener(v -> mPager.setCurrentItem(1));
        tab_result.setOnClickListener(v -> mPager.setCurrentItem(2));
        btnSearch.setOnClickListener(v -> gotoSearch());

        // Swiping calls tab.check, which fires the listener above. That listener then calls
        // setCurrentItem for the page already shown and sets the flags for that page.
        final ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    tab.check(R.id.tab_product_return);
                } else if (position == 1) {
                    tab.check(R.id.tab_product_embalase);
                } else if (position == 2) {
                    tab.check(R.id.tab_result);
                }
            }
        };
        // setOnPageChangeListener replaces any earlier listener, so repeated initTab runs from
        // onResume do not stack listeners.
        mPager.setOnPageChangeListener(onPageChangeListener);

        // Each run installs a new adapter, and the pages are rebuilt through the child fragment
        // manager.
        mPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

        if (checkedPage == 0) {
            viewModel.isReturn.setValue(true);
            viewModel.isEmbalasse.setValue(false);
            viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            tab.check(R.id.tab_product_return);
            // lastVisitReturn records the page the dialog opened on: 1 for return, 2 for
            // embalasse.
            viewModel.lastVisitReturn.setValue(1);
            mPager.setCurrentItem(0);
        } else {
            viewModel.isReturn.setValue(false);
            viewModel.isEmbalasse.setValue(true);
            viewModel.setSelectionPage(VisitViewModel.Page.EMBALASSE);
            tab.check(R.id.tab_product_embalase);
            viewModel.lastVisitReturn.setValue(2);
            mPager.setCurrentItem(1);
        }
    }

    /**
     * Copies the current window attributes first so that only width and height change, then
     * stretches the dialog to fill the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
    }

}
