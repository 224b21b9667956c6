/*
 * Product list screen for embalasse entries. On create it sets the shared view model's mode flags
 * so that only isEmbalasse is true. A product can be chosen by tapping it in the base list, or
 * through the showDialogReturn signal, which looks up viewModel.selectedSkuId. Either way
 * showDialog stores the SKU in selectedSku and then opens EmbalasseDialog, which reads it from
 * there.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.model.SKUModel;

public class ListEmbalaseFragment  extends BaseProductFragment {
    public ListEmbalaseFragment() {
        super(0);
    }

    public static ListEmbalaseFragment newInstance() {
        ListEmbalaseFragment fragment = new ListEmbalaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After these five calls, isEmbalasse is the only mode flag set to true.
        viewModel.isTakinOrder.setValue(false);
        viewModel.isStockOutlet.setValue(false);
        viewModel.isStokCompetitor.setValue(false);
        viewModel.isReturn.setValue(false);
        viewModel.isEmbalasse.setValue(true);
        getArguments();
    }

    @Override
    public void navigateToProduct(SKUModel data, int skuId){
        // Converts the tapped list item to a Sku and opens the dialog for it.
        showDialog(data.toSku());
    }

    @Override
    public void viewIsCreatedAndReady() {
        viewModel.showDialogReturn.observe(getViewLifecycleOwner(), aBoolean -> {
            // Each true emission adds another observer to the SKU lookup. It is owned by the
            // fragment rather than its view, so it calls showDialog every time that lookup emits.
            if (aBoolean) viewModel.getSkuById(viewModel.selectedSkuId).observe(this,this::showDialog);
        });
    }
    void showDialog(Sku skuModel){
        // This must happen before show, because EmbalasseDialog reads selectedSku when its config
        // list arrives.
        viewModel.selectedSku.setValue(skuModel);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        DialogFragment dialogFragment = EmbalasseDialog.newInstance();
        dialogFragment.show(ft,"Embalasse Dialog");
    }

}
