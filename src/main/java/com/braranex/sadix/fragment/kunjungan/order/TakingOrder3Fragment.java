/*
 * Shows the list of principles from the shared VisitViewModel above an order footer with total
 * quantity, price, total price and a header discount field. Picking a principle puts the view
 * model in principle mode with canvass off, stores the chosen ID and hands off to the host's
 * Navigation. The view model is taken from the activity scope in onAttach, so it is shared with
 * sibling fragments and is already set when onCreateView reads customerType. Order listening
 * starts in onResume and its listener is removed in onPause.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.principle.PrincipleAdapter;
import com.braranex.sadix.fragment.kunjungan.Navigation;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import io.realm.RealmList;

public class TakingOrder3Fragment extends Fragment {

    /**
     * Host activity cast in onAttach; a host that does not implement Navigation fails there with a
     * ClassCastException.
     */
    Navigation navigation;
    VisitViewModel viewModel;
    private RecyclerView list;
    PrincipleAdapter adapter;
    private TextView txtQtyTotal;
    private TextView txtPrice;
    private TextView txtTotalPrice;
    /**
     * Built in onCreateView but only attached in onViewCreated, once the observers that write to
     * the footer are in place.
     */
    TextWatcher discountWatcher;
    private EditText etDiscountHeader;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kunjungan_taking_order3, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        TextView lblDiscount = view.findViewById(R.id.lbl_discount_bawah);
        etDiscountHeader = view.findViewById(R.id.discount_bawah);
        txtQtyTotal = view.findViewById(R.id.total_qty_bawah);
        txtPrice = view.findViewById(R.id.price_bawah);
        txtTotalPrice = view.findViewById(R.id.total_price_bawah);

        // The label suffix follows the customer type: DiscountType "2" gives "(Rp)" and any other
        // value "(%)"; with no customer type the label keeps its layout text.
        if (viewModel.customerType.getValue() != null) {
            String prefix = "(%)";
            if (viewModel.customerType.getValue().DiscountType.equals("2"))
                prefix = "(Rp)";
            lblDiscount.setText("Discount " + prefix);
        }

        discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher is detached while it runs so that text set on the field during this
                // handling does not call it again, and it is re-attached at the end.
                etDiscountHeader.removeTextChangedListener(discountWatcher);
                // A validated value of 0 means no discount, so the total shows the undiscounted
                // price text as is; any other value is passed to the view model, for example "10"
                // becomes setDiscount(10) if validate accepts it.
                if (viewModel.validate(editable.toString()) == 0) {
                    txtTotalPrice.setText(txtPrice.getText().toString());
                } else {
                    viewModel.setDiscount(viewModel.validate(editable.toString()));
                }
                etDiscountHeader.addTextChangedListener(discountWatcher);

            }
        };

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter survives view recreation, so the principle observer, tied to the fragment
        // lifecycle rather than the view, is registered only once; later views just get the same
        // adapter back.
        if (adapter == null) {
            adapter = new PrincipleAdapter(new RealmList<>(), viewModel) {
                @Override
                public void onPrincipleSelected(String principleID) {
                    // Principle mode and canvass are set before the ID so the next screen reads a
                    // consistent state.
                    viewModel.isPrinciple = true;
                    viewModel.isCanvass = false;
                    viewModel.selectedPrincipleID.setValue(principleID);
                    gotoTakingOrder();
                }
            };
            list.setAdapter(adapter);
            // listenPrinciples feeds viewModel.principles; each emission is appended to the
            // adapter with addAll.
            viewModel.listenPrinciples();
            viewModel.principles.observe(this, principleModels -> {
                adapter.addAll(principleModels);
            });
        } else {
            list.setAdapter(adapter);
        }
        // These observers use the view lifecycle owner, so they are dropped with the view and
        // registered again in the next onViewCreated.
        viewModel.TOTALPRICE.observe(getViewLifecycleOwner(), d -> {
            txtTotalPrice.setText(Util.CURRENCY_FORMAT.format(viewModel.getTotalPrice(d)));
        });
        viewModel.PRICE.observe(getViewLifecycleOwner(), d -> {
            txtPrice.setText(Util.CURRENCY_FORMAT.format(viewModel.getTotalPrice(d)));
        });
        viewModel.QTY.observe(getViewLifecycleOwner(), s -> {
            txtQtyTotal.setText(s);
        });
        // Only a non-positive discount is written back, as "0"; a positive value leaves the user's
        // text alone.
        viewModel.DISCOUNT.observe(getViewLifecycleOwner(), d -> {
            if (d <= 0) {
                etDiscountHeader.setText("0");
            }
        });
        etDiscountHeader.addTextChangedListener(discountWatcher);


    }

    private void gotoTakingOrder() {
        navigation.gotoTakingOrder3();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Realm is opened and diizinkan set before listenOrder starts, and onPause removes the
        // listener again.
        viewModel.openRealm();
        viewModel.diizinkan.setValue(true);
        Log.d("listenOrder", "running resume");
        viewModel.listenOrder();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.removeOrderListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity-scoped, so every fragment of this activity gets the same VisitViewModel
        // instance.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
        navigation = (Navigation) context;

    }
}
