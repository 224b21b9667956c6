/*
 * Shows the visit's cart orders in a list, asks before deleting an entry, and opens the SKU detail
 * screen when an entry is tapped. The activity-scoped VisitViewModel supplies the data: once
 * getCartOrder() is called, its orderOnCart LiveData feeds the OrderAdapter. Opening the detail
 * screen stops the view model's order listener. onActivityResult then reopens the realm and
 * restarts that listener for request code 9. On RESULT_OK it also sets diizinkan, and when module
 * entry 87 evaluates to 2 it removes up to two discount promos whose IDs come back in the result.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.order.DetailSkuActivity;
import com.braranex.sadix.adapter.OrderAdapter;
import com.braranex.sadix.database.roomdb.sku.Sku;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class CartOrderFragment extends Fragment {
    private VisitViewModel viewModel;
    private RecyclerView recProduct;
    private OrderAdapter adapter;

    public static CartOrderFragment newInstance() {
        CartOrderFragment fragment = new CartOrderFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched from the host activity, so this fragment shares one
        // VisitViewModel (customer, canvass and principle flags, cart data) with every other
        // fragment that does the same in that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recProduct = view.findViewById(R.id.rec_item_parent);
        recProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter needs recProduct, which exists only after onCreateView. Its two callbacks
        // send a delete request to the confirmation dialog and a tap to the detail screen.
        adapter = new OrderAdapter(viewModel) {
            @Override
            public void deleteOrder(Sku sku) {
                showDialogDeletionConfirmation(sku);
            }

            @Override
            public void onSelectedSkuCart(TakingOrderModel sku) {
                Intent intent = new Intent(getActivity(), DetailSkuActivity.class);
                intent.putExtra("CommonID", sku.realmGet$CommonID());
                // IS_CANVASS is put only when true, so for a non-canvass visit the detail screen
                // finds the extra absent rather than false.
                if (CartOrderFragment.this.viewModel.isCanvass) {
                    intent.putExtra("IS_CANVASS", CartOrderFragment.this.viewModel.isCanvass);
                }

                intent.putExtra("SKUID", sku.realmGet$SKUId());
                // customer must already hold a value here, because getValue() is dereferenced for
                // CustId before the activity starts.
                intent.putExtra("key_CustId", CartOrderFragment.this.viewModel.customer.getValue().CustId);
                intent.putExtra("isprinciple", CartOrderFragment.this.viewModel.isPrinciple);

                // The isprinciple flag is always sent, but PrincipleID is added only when that
                // flag is true.
                if (CartOrderFragment.this.viewModel.isPrinciple) {
                    intent.putExtra("PrincipleID", CartOrderFragment.this.viewModel.selectedPrincipleID.getValue());
                }
                // The order listener is torn down before leaving; onActivityResult restarts it
                // with listenOrder() whatever the result is.
                CartOrderFragment.this.viewModel.destroyListener();
                // Request code 9 is the value onActivityResult matches, so the two must change
                // together.
                startActivityForResult(intent, 9);
            }
        };

        recProduct.setAdapter(adapter);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a re-created view registers only one new observer.
        viewModel.orderOnCart.observe(getViewLifecycleOwner(), adapter::addAll);
        viewModel.getCartOrder();

    }

    private void showDialogDeletionConfirmation(Sku sku) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.setTitle("Hapus Order")
                .setMessage("Order yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialogInterface, i) -> {
                    // The order is removed by the pair of SKU ID and group ID from the tapped Sku.
                    // Choosing BATAL only dismisses the dialog and leaves the cart as it was.
                    viewModel.deleteOrderById(sku.SKUId,sku.GroupId);
                })
                .setNegativeButton("BATAL", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the detail screen opened in onSelectedSkuCart are handled. Any other
        // request code is passed to super and nothing else happens.
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.diizinkan.setValue(true);
                // The realm is reopened before listenOrder() in both branches, matching the
                // destroyListener() call made when the detail screen was opened.
                viewModel.openRealm();

                // Promo removal runs only when module entry 87 of activeModules evaluates to 2.
                // activeModules must hold a value at this point.
                if (Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(87)) == 2) {
                        // A missing extra defaults to 0, which the > 0 checks treat as no promo.
                        // For example, promoID_1 = 5 and promoID_2 = 0 removes only promo 5. data
                        // must be non-null on RESULT_OK for these reads.
                        Integer promoID_1 = data.getIntExtra("promoID_1", 0);
                        Integer promoID_2 = data.getIntExtra("promoID_2", 0);

                        Log.d("promoID RESULT", "=" + promoID_1);
                        Log.d("promoID RESULT", "=" + promoID_2);

                        if (promoID_1 > 0) {
                            viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoID_1));
                        }
                        if (promoID_2 > 0) {
                            viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(promoID_2));
                        }
                }
                Log.d("listenOrder", "running1");
                viewModel.listenOrder();
            } else {
                viewModel.openRealm();
                viewModel.listenOrder();
            }
        }
    }


}
