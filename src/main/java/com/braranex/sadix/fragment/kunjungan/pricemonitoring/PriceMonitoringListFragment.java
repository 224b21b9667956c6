/*
 * One page of a product list built on BaseProductFragment, used for price monitoring. On creation
 * it sets five flags in the shared view model to false: taking order, stock outlet, stock
 * competitor, return and embalasse. Tapping a product stores it as the selected price-monitoring
 * record and opens PriceMonitoringDialogFragment, with type 0 for own SKUs and type 1 for
 * competitor SKUs.
 */
package com.braranex.sadix.fragment.kunjungan.pricemonitoring;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.model.SKUModel;

public class PriceMonitoringListFragment extends BaseProductFragment {
    private static final String TYPE = "type";
    private int type;

    public PriceMonitoringListFragment(int type) {
        super(type);
    }

    /**
     * The no-argument constructor is what Android uses to recreate fragments; it passes 0 to the
     * base class, while the arguments bundle still carries the type.
     */
    public PriceMonitoringListFragment() {
        super(0);
    }


    /**
     * The type is given both to the constructor and to the arguments, where onCreate reads it
     * back.
     */
    public static PriceMonitoringListFragment newInstance(int type) {
        PriceMonitoringListFragment sd = new PriceMonitoringListFragment(type);
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        sd.setArguments(b);
        return sd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.isTakinOrder.setValue(false);
        viewModel.isStockOutlet.setValue(false);
        viewModel.isStokCompetitor.setValue(false);
        viewModel.isReturn.setValue(false);
        viewModel.isEmbalasse.setValue(false);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
    }

    @Override
    public void viewIsCreatedAndReady() {

    }

    @Override
    protected void navigateToProductCom(SadixSkuCom p) {
        // The dialog reads its record from the view model, so the selection is stored before the
        // dialog is shown.
        viewModel.setSelectedPriceMonitoringCom(p);
        showDialog(1);

    }

    @Override
    public void navigateToProduct(SKUModel product, int groupId) {
        viewModel.setSelectedPriceMonitoring(product);
        showDialog(0);
    }

    private void showDialog(int i) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        PriceMonitoringDialogFragment dialog = PriceMonitoringDialogFragment.newInstance(i );
        dialog.show(ft, "Price Monitoring Dialog");
    }
}
