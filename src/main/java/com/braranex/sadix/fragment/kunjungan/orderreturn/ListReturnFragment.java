/*
 * Product list screen for returns. On create it sets the shared view model's mode flags so that
 * only isReturn is true. A product can be picked from the base list, or through the
 * showDialogReturn signal, which looks up viewModel.selectedSkuId. In both cases showDialog puts
 * the SKU into selectedSku before it opens ReturnDialog, which reads the SKU from there.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.model.SKUModel;

public class ListReturnFragment extends BaseProductFragment {
    public ListReturnFragment() {
        super(0);
    }

    public static ListReturnFragment newInstance() {
        ListReturnFragment fragment = new ListReturnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After these five calls, isReturn is the only mode flag set to true.
        viewModel.isTakinOrder.setValue(false);
        viewModel.isStockOutlet.setValue(false);
        viewModel.isStokCompetitor.setValue(false);
        viewModel.isReturn.setValue(true);
        viewModel.isEmbalasse.setValue(false);
    }

    @Override
    public void navigateToProduct(SKUModel data,int skuId){
        // Converts the tapped list item to a Sku and opens the return dialog for it.
        showDialog(data.toSku());
    }

    @Override
    public void viewIsCreatedAndReady() {
        viewModel.showDialogReturn.observe(getViewLifecycleOwner(), aBoolean -> {
            // Each true emission registers a new observer on the SKU lookup, owned by the fragment
            // rather than its view. Every emission of that lookup then calls showDialog.
            if (aBoolean) viewModel.getSkuById(viewModel.selectedSkuId).observe(this,this::showDialog);
        });
    }
    void showDialog(Sku skuModel){
        // This must be set before show, because ReturnDialog reads selectedSku once its config
        // list arrives.
        viewModel.selectedSku.setValue(skuModel);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        DialogFragment dialogFragment = ReturnDialog.newInstance();
        dialogFragment.show(ft,"Return Dialog");
    }

}
