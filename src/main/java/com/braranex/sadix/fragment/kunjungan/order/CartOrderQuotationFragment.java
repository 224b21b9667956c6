/*
 * Shows a customer's quotation cart and lets the user select rows to delete. It opens the SKU
 * search screen to add items and a detail screen to edit one. The activity-scoped VisitViewModel
 * holds the shared state: its orders LiveData fills the adapter, its sum and info LiveData fill
 * the total views, and its selectedItem collection follows the row checkboxes so that
 * deleteOrder() knows what to remove. The customer ID and the server flag come from the arguments
 * written by newInstance. When the server flag is set, deletion is refused with an info dialog.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.activity.advanceorder.AdvanceSKUSearchActivity;
import com.braranex.sadix.activity.advanceorder.DetailSkuForQuotationActivity;
import com.braranex.sadix.adapter.quotationorderadapter.CartOrderQuotationAdapter;
import com.braranex.sadix.database.roomdb.AssetRepository;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.DiscountRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import javax.inject.Inject;

public class CartOrderQuotationFragment extends Fragment {
    /**
     * Argument keys, written by newInstance and read back in onCreate.
     */
    private static final String IS_FROM_SERVER = "IS_FROM_SERVER";
    private static final String COMMON_ID = "CommonID";
    private static final String CUSTOMER_ID = "CustomerID";
    /**
     * Request codes passed to startActivityForResult for the detail screen and the search screen.
     */
    private static final int GO_TO_DETAIL = 297;
    private static final int ADVANCE_SEARCH_MENU = 296;

    @Inject
    SadixRepository sadixRepository;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    SkuRepository skuRepository;

    @Inject
    DiscountRepository discountRepository;

    VisitViewModel viewModel;

    private RecyclerView recOrder;
    private CheckBox ckSelectAll;
    private TextView txtSubtotal;
    private TextView txtTotal;
    private TextView txtPpn;
    private TextView txtInfoOrder;
    private ImageButton btnAdd;
    private ImageButton btnDelete;

    private CartOrderQuotationAdapter adapter;

    /**
     * Both keep their defaults, false and 0, when the fragment comes from the no-argument
     * newInstance(), which sets no arguments.
     */
    private boolean isFromServer;
    private int CustomerID;

    private HashMap<Integer, Boolean> selectedData;

    @Inject
    AssetRepository assetRepository;

    public static CartOrderQuotationFragment newInstance(int customerID, boolean isFromServer) {
        CartOrderQuotationFragment fragment = new CartOrderQuotationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CUSTOMER_ID, customerID);
        bundle.putBoolean(IS_FROM_SERVER, isFromServer);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static CartOrderQuotationFragment newInstance() {
        return new CartOrderQuotationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the repositories, including the skuRepository
        // handed to the adapter in onViewCreated, are set before any later lifecycle step uses
        // them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);

        if (getArguments() != null) {
            CustomerID = getArguments().getInt(CUSTOMER_ID);
            isFromServer = getArguments().getBoolean(IS_FROM_SERVER);
        }
        selectedData = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sales_quotation_cart, container, false);
        btnAdd = view.findViewById(R.id.btn_add_order);
        btnDelete = view.findViewById(R.id.btn_delete_order);
        ckSelectAll = view.findViewById(R.id.ck_select_all);
        txtSubtotal = view.findViewById(R.id.txt_subtotal_order);
        txtTotal = view.findViewById(R.id.txt_total_order);
        txtPpn = view.findViewById(R.id.txt_ppn_order);
        txtInfoOrder = view.findViewById(R.id.txt_info_order);
        recOrder = view.findViewById(R.id.rec_order);
        recOrder.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Select-all and clear-all go through the adapter, which is assigned in onViewCreated
        // after this view has been returned.
        ckSelectAll.setOnCheckedChangeListener((compoundButton, selected) -> {
            if (selected) {
                adapter.checkAll();
            } else {
                adapter.unCheckAll();
            }
        });

        btnAdd.setOnClickListener(v -> gotoSearch());

        btnDelete.setOnClickListener(v -> {
            // The checks run in order. Server data is refused outright. An empty
            // viewModel.selectedItem gives the "No Item to delete" notice. Only otherwise does the
            // confirmation appear, and its Delete button calls deleteOrder() with no arguments, so
            // the view model's own selection decides what goes.
            if (!isFromServer) {
                if (viewModel.selectedItem.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder
                            .setMessage("Are you sure want to delete selected item from cart?")
                            .setTitle("Deletion Confirmation ")
                            .setNegativeButton("Cancel", (dialog, id) -> {
                                dialog.dismiss();
                            });

                    builder.setPositiveButton("Delete", (dialog, id) -> {
                        dialog.dismiss();
                        viewModel.deleteOrder();
                    });

                    builder.create().show();
                } else {
                    Util.showDialogInfo(getActivity(), "No Item to delete");

                }
            } else {
                Util.showDialogInfo(getActivity(), "Data tidak dapat dihapus,Silahkan Hubungi Admin Anda");
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the injected skuRepository. onCheckedChanged adds or removes the
        // document ID, so selectedItem mirrors the checked rows. For example, checking rows A and
        // B and then unchecking A leaves only B.
        adapter = new CartOrderQuotationAdapter(skuRepository) {
            @Override
            public void onItemClicked(TakingOrderModel model) {
                CartOrderQuotationFragment.this.navigateToDetail(model);
            }

            @Override
            public void onCheckedChanged(String docID, boolean isChecked) {
                if (isChecked){
                    CartOrderQuotationFragment.this.viewModel.selectedItem.add(docID);
                }else {
                    CartOrderQuotationFragment.this.viewModel.selectedItem.remove(docID);
                }
            }
        };

        recOrder.setAdapter(adapter);
        viewModel.orders.observe(getViewLifecycleOwner(), list -> {
            adapter.addAll(list);
        });
        Log.d("listenOrder", "running2");

        // listenOrder() is called after the orders observer is attached, so whatever it publishes
        // reaches the adapter through that observer.
        viewModel.listenOrder();
        // Each total is formatted with Util.CURRENCY_FORMAT whenever its LiveData changes. These
        // observers are bound to the view lifecycle, like the orders observer.
        viewModel.sumPpn.observe(getViewLifecycleOwner(), val -> txtPpn.setText(Util.CURRENCY_FORMAT.format(val)));
        viewModel.sumPrice.observe(getViewLifecycleOwner(), val -> txtTotal.setText(Util.CURRENCY_FORMAT.format(val)));
        viewModel.sumSubtotal.observe(getViewLifecycleOwner(), val -> txtSubtotal.setText(Util.CURRENCY_FORMAT.format(val)));
        viewModel.orderInfo.observe(getViewLifecycleOwner(), info -> txtInfoOrder.setText(info));

        // LiveData hands its last value to each new observer, so the true is set back to false
        // once the search screen is opened; a view created again does not open it a second time.
        viewModel.gotoSearch.observe(getViewLifecycleOwner(),gotoSearch -> {
            if (gotoSearch){
                gotoSearch();
                viewModel.gotoSearch.setValue(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This is the edit path. It passes the row's document and SKU IDs with UPDATE set to true.
     * CommonID is read from viewModel.commonModel, which must already be set when a row is tapped.
     */
    private void navigateToDetail(TakingOrderModel model) {
        Intent intent = new Intent(getActivity(), DetailSkuForQuotationActivity.class);
        intent.putExtra("DocId", model.realmGet$DocId());
        intent.putExtra("SKUID", model.realmGet$SKUId());
        intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        intent.putExtra("CustomerID", CustomerID);
        intent.putExtra("UPDATE", true);
        startActivityForResult(intent, GO_TO_DETAIL);
    }

    /**
     * This is the add path. It passes the same customer ID and CommonID with UPDATE set to false.
     * It runs from the add button and also from the gotoSearch observer, so the view model can
     * open the search screen itself.
     */
    public void gotoSearch() {
        Intent intent = new Intent(getActivity(), AdvanceSKUSearchActivity.class);
        intent.putExtra("CustomerID", CustomerID);
        intent.putExtra("CommonID", viewModel.commonModel.realmGet$CommonID());
        intent.putExtra("UPDATE", false);
        startActivityForResult(intent, ADVANCE_SEARCH_MENU);
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
