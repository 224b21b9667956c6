/*
 * Shows the competitor product list page inside the stock-competitor pager and switches the shared
 * visit view model into stock-competitor mode. Picking a product stores it as the selected
 * competitor and opens the entry dialog, which reads that selection.
 */
package com.braranex.sadix.fragment.kunjungan.stockcompetitor;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class ListStockCompetitorFragment extends BaseProductFragment {

    public ListStockCompetitorFragment() {
        super(1);
    }

    public static ListStockCompetitorFragment newInstance() {
        ListStockCompetitorFragment stockCompetitorFragment = new ListStockCompetitorFragment();
        Bundle args = new Bundle();
        stockCompetitorFragment.setArguments(args);
        return stockCompetitorFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears every other mode flag and sets only the stock-competitor one, so a flag left from
        // an earlier mode does not stay active in the shared view model.
        viewModel.isTakinOrder.setValue(false);
        viewModel.isStockOutlet.setValue(false);
        viewModel.isStokCompetitor.setValue(true);
        viewModel.isReturn.setValue(false);
        viewModel.isEmbalasse.setValue(false);
    }

    @Override
    protected void navigateToProductCom(SadixSkuCom product) {
        // The selection has to be stored before the dialog is shown, because the dialog reads it
        // in its onViewCreated.
        viewModel.selectCompetitor(product);
        showDialogCompetitor();
    }

    private void showDialogCompetitor() {
        FragmentManager fm = getChildFragmentManager();
        StockCompetitorDialogFragment dialog = StockCompetitorDialogFragment.newInstance();
        dialog.show(fm.beginTransaction(), "Stock Competitor");
    }

    @Override
    public void viewIsCreatedAndReady() {
        viewModel.setSelectionPage(VisitViewModel.Page.PRICE_MONITORING_COMPETITOR_ALL);
    }
}
