/*
 * A product page for recording outlet stock. On creation it sets the shared ViewModel's mode flags
 * so that only isStockOutlet is true. It opens StockDialogFragment in two ways: when a product is
 * picked from the list, and when showDialogStock turns true. In the second case it looks up the
 * SKU held in selectedSkuId, which StockOutletFragment sets from a search result.
 */
package com.braranex.sadix.fragment.kunjungan.stockoutlet;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockOutletChildFragment extends BaseProductFragment {

    public StockOutletChildFragment() {
        super(0);
    }

    public static StockOutletChildFragment newInstance() {
        return new StockOutletChildFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are written on every creation, so a mode left on by another screen sharing
        // this ViewModel is switched off here.
        viewModel.isTakinOrder.setValue(false);
        viewModel.isStockOutlet.setValue(true);
        viewModel.isStokCompetitor.setValue(false);
        viewModel.isReturn.setValue(false);
        viewModel.isEmbalasse.setValue(false);
    }

    @Override
    public void navigateToProduct(SKUModel data, int position) {
        // The picked list item is converted to a Sku, because the dialog reads selectedSku.
        showDialogStock(data.toSku());
    }

    @Override
    public void viewIsCreatedAndReady() {
        viewModel.setSelectionPage(VisitViewModel.Page.ALL);
        // When showDialogStock turns true, the SKU is looked up by selectedSkuId. The dialog opens
        // when that lookup emits.
        viewModel.showDialogStock.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                viewModel.getSkuById(viewModel.selectedSkuId).observe(StockOutletChildFragment.this,this::showDialogStock);
            }
        });
    }

    private void showDialogStock(Sku sku) {
        // selectedSku is set before show, so StockDialogFragment finds it in onViewCreated.
        viewModel.selectedSku.setValue(sku);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        DialogFragment dialogFragment = StockDialogFragment.newInstance();
        dialogFragment.show(ft, "StockOutletDialog");
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
