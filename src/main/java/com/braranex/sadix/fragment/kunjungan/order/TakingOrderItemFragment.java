/*
 * Product list for taking orders built on BaseProductFragment: on creation it switches the shared
 * view model to taking-order mode and turns off stock outlet, competitor stock, return and
 * embalasse modes. Tapping a product stores its position, destroys the view model's listener and
 * opens DetailSkuActivity under request 9. The result reopens the Realm, may remove returned
 * promos and restarts order listening in principle or general mode.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.fragment.kunjungan.BaseProductFragment;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.util.Util;

public class TakingOrderItemFragment extends BaseProductFragment {
    private static final String TYPE = "TYPE";
    /**
     * From the "CommonID" argument and passed to the detail screen; it stays null when there are
     * no arguments.
     */
    private String CommonID;

    /**
     * Read from the IS_CANVASS argument; the detail intent takes its canvass flag from
     * viewModel.isCanvass.
     */
    private boolean isCanvas;

    public TakingOrderItemFragment() {
        super(0);
    }

    public static TakingOrderItemFragment newInstance(String commonID, boolean isCanvass) {
        TakingOrderItemFragment fragment = new TakingOrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CommonID", commonID);
        bundle.putBoolean("IS_CANVASS", isCanvass);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must be available once super.onCreate returns; of the five flags, only
        // isTakinOrder ends up true.
        viewModel.isTakinOrder.setValue(true);
        viewModel.isStockOutlet.setValue(false);
        viewModel.isStokCompetitor.setValue(false);
        viewModel.isReturn.setValue(false);
        viewModel.isEmbalasse.setValue(false);
        if (getArguments() != null) {
            CommonID = getArguments().getString("CommonID");
            isCanvas = getArguments().getBoolean("IS_CANVASS");
        }
    }

    @Override
    public void viewIsCreatedAndReady() {

    }

    @Override
    public void navigateToProduct(SKUModel item, int position) {
        // The position goes both into the shared view model and into the POSITION extra.
        viewModel.position.setValue(position);
        Intent intent = new Intent(getActivity(), DetailSkuActivity.class);
        intent.putExtra("CommonID", CommonID);
        // IS_CANVASS is added only when true, so for non-canvass orders the extra is absent.
        if (viewModel.isCanvass)
            intent.putExtra("IS_CANVASS", viewModel.isCanvass);
        intent.putExtra("SKUID", item.SKUId);
        intent.putExtra("key_CustId", viewModel.customer.getValue().CustId);
        intent.putExtra("isprinciple", viewModel.isPrinciple);
        intent.putExtra("POSITION", position);
        if (viewModel.isPrinciple) {
            intent.putExtra("PrincipleID", viewModel.selectedPrincipleID.getValue());
        }
        // The listener is torn down before the detail screen opens; request 9 brings it back in
        // onActivityResult.
        viewModel.destroyListener();
        startActivityForResult(intent, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, so cancelling the detail screen still reopens the Realm and
        // resumes listening.
        if (requestCode == 9) {
            viewModel.diizinkan.setValue(true);
            viewModel.openRealm();

            // On an OK result with module 87 at value 2, each positive promo ID returned is
            // removed. An ID of 0 means none.
            if (resultCode == Activity.RESULT_OK && Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87)) == 2) {
                Integer promoId1 = data.getIntExtra("promoID_1", 0);
                Integer promoId2 = data.getIntExtra("promoID_2", 0);

                Log.d("promoID RESULT", "=" + promoId1);
                Log.d("promoID RESULT", "=" + promoId2);

                if (promoId1 > 0) {
                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoId1));
                }
                if (promoId2 > 0) {
                    viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoId2));
                }
            }

            Log.d("listenOrder", "running7");
            // The restart follows viewModel.isPrinciple, for example per-principle listening after
            // a principle was picked.
            if (viewModel.isPrinciple) {
                viewModel.listenOrderPerPrinciple();
            } else {
                viewModel.listenOrder();
            }
        }
    }
}
