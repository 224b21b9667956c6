/*
 * Hosts a two-tab switch between own products and competitor products. It replaces the list in
 * main_child with a PriceMonitoringListFragment of position 0 or 1. The chosen tab goes into the
 * shared VisitViewModel as type_sem (0 or 1) and lastVisitPricemon (PRODUCT or
 * PRODUCT_COMPETITOR), together with a selection page chosen from module 71 or 72. The search
 * button starts a search activity matching type_sem. Its result, an SKU id, is looked up and
 * opened in PriceMonitoringDialogFragment. initView runs from both onViewCreated and onResume, so
 * the last tab is restored each time.
 */
package com.braranex.sadix.fragment.kunjungan.pricemonitoring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.activity.SearchSKUActivity;
import com.braranex.sadix.activity.SearchSKUComActivity;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

public class PriceMonitoringcpyFragment extends Fragment {
    public static final String TYPE = "TYPE";
    /**
     * These are the values stored in lastVisitPricemon, where null or 0 means no tab was chosen
     * yet; type_sem uses 0 and 1 for the same two tabs.
     */
    public final int PRODUCT = 1;
    public final int PRODUCT_COMPETITOR = 2;
    private ImageButton btnSearch;
    private RadioButton rdFocus, rdPCompetitor;
    private SegmentedRadioGroup segmentedRadioGroup;
    private VisitViewModel viewModel;
    private int mType;

    public PriceMonitoringcpyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so the tab state and selected record are shared with the list fragments
        // and the dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        // Store instance variables
        Bundle args = this.getArguments();
        if (args != null) {
            mType = args.getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_monitoringcpy, container, false);
        rdFocus = view.findViewById(R.id.tab_first);
        rdPCompetitor = view.findViewById(R.id.tab_second);
        btnSearch = view.findViewById(R.id.btn_search);
        segmentedRadioGroup = view.findViewById(R.id.second_tab);
        btnSearch.setOnClickListener((view1) -> {
            gotoSearch();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void gotoSearch() {
        // type_sem picks the search: 1 opens the competitor search with no extras, and 0 opens the
        // SKU search with customer, group and module extras. Both use request code 3, which
        // onActivityResult checks.
        if (viewModel.type_sem.getValue()==1) {
            Intent intent = new Intent(getActivity(), SearchSKUComActivity.class);
            startActivityForResult(intent, 3);
        }
        if (viewModel.type_sem.getValue()==0) {
            Intent intent = new Intent(getContext(), SearchSKUActivity.class);
            intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
            intent.putExtra("PRICEMON", Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(71)));
            intent.putExtra("setCustomerId", viewModel.customerIdInput.getValue());
            intent.putExtra("selectedGroupId", viewModel.selectedGroupId.getValue());
            intent.putExtra("custGroupID", viewModel.customer.getValue().CustGroupID);
            intent.putExtra("hashModule", Util.hasModule("84"));
            startActivityForResult(intent, 3);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // The returned id is kept in skuId_sem and opened with the current type_sem; any
                // other request code or a cancelled result does nothing here beyond calling super.
                viewModel.skuId_sem.setValue(data.getStringExtra("data"));
                showDialog(viewModel.type_sem.getValue(),viewModel.skuId_sem.getValue());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void initView() {
        // Each tab sets type_sem, lastVisitPricemon and the selection page, picking the narrower
        // page only when module 71 (products) or 72 (competitors) has value 1, then swaps in the
        // matching list.
        segmentedRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tab_first:
                    viewModel.type_sem.setValue(0);
                    viewModel.lastVisitPricemon.setValue(PRODUCT);
                    if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(71))==1){
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING);
                    }else{
                        viewModel.setSelectionPage(VisitViewModel.Page.ALL);
                    }
                    commitFragment(0);
                    break;
                case R.id.tab_second:
                    viewModel.lastVisitPricemon.setValue(PRODUCT_COMPETITOR);
                    viewModel.type_sem.setValue(1);
                    if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(72))==1){
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING_COMPETITOR);
                    }else{
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING_COMPETITOR_ALL);
                    }
                    commitFragment(1);
                    break;
                default:
            }
        });
        // A missing value counts as 0, which checks the first tab and takes the default product
        // branch below.
        int lastVisit = viewModel.lastVisitPricemon.getValue() == null ? 0 : viewModel.lastVisitPricemon.getValue();
        // The listener is attached before check so a programmatic change of tab also goes through
        // it. The switch below applies the same state again so it is set even when the tab was
        // already checked and check fires nothing.
        segmentedRadioGroup.check(lastVisit == PRODUCT_COMPETITOR ? R.id.tab_second : R.id.tab_first);
        // For example, a stored 2 checks tab_second, sets type_sem to 1 and shows the list at
        // position 1.
        if (lastVisit > 0) {
            switch (lastVisit) {
                case PRODUCT:
                    viewModel.type_sem.setValue(0);
                    viewModel.lastVisitPricemon.setValue(PRODUCT);
                    if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(71))==1){
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING);
                    }else{
                        viewModel.setSelectionPage(VisitViewModel.Page.ALL);
                    }
                    commitFragment(0);
                    break;
                case PRODUCT_COMPETITOR:
                    viewModel.lastVisitPricemon.setValue(PRODUCT_COMPETITOR);
                    viewModel.type_sem.setValue(1);
                    if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(72))==1){
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING_COMPETITOR);
                    }else{
                        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING_COMPETITOR_ALL);
                    }
                    commitFragment(1);
                    break;
            }
        } else {
            viewModel.type_sem.setValue(0);
            viewModel.lastVisitPricemon.setValue(PRODUCT);
            if(Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(71))==1){
                viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING);
            }else{
                viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            }
            commitFragment(0);
        }
    }
    /**
     * A null id opens nothing. Type 1 looks up a competitor SKU and takes the group id from its
     * GroupId, and type 0 looks up an own SKU and its group by id. In both cases the record is
     * stored in the view model before the dialog that reads it is shown.
     */
    private void showDialog(int type, String skuId) {
        Log.d("sam skuID REAL", String.valueOf(skuId));
        if (skuId!=null) {
            if(type==1) {
                SadixSkuCom s = viewModel.getSkuComById(skuId);
                viewModel.selectedGroupId.setValue(Integer.valueOf(s.GroupId));
                viewModel.setSelectedPriceMonitoringCom(s);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                PriceMonitoringDialogFragment dialog = PriceMonitoringDialogFragment.newInstance(type);
                dialog.show(ft, "Price Monitoring Dialog");
            }
            if(type==0) {
                SKUModel p = viewModel.getSkuByIdNoLiveData1(skuId);
                viewModel.selectedGroupId.setValue(viewModel.getGroupIDbySKUId(skuId));
                viewModel.setSelectedPriceMonitoring(p);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                PriceMonitoringDialogFragment dialog = PriceMonitoringDialogFragment.newInstance(type);
                dialog.show(ft, "Price Monitoring Dialog");
            }
        }
    }

    /**
     * replace keeps a single list in main_child, and a new instance is built on every call.
     */
    private void commitFragment(int position) {
        getChildFragmentManager().
                beginTransaction().replace(R.id.main_child, PriceMonitoringListFragment.newInstance(position)).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running initView on resume restores the tab state and replaces the list fragment with
        // a new one each time.
        initView();
    }


}
