/*
 * Shows the outlet stock entries recorded so far in the shared VisitViewModel, using
 * StockOutletCartAdapter. Tapping an entry selects its SKU and opens StockDialogFragment to edit
 * its quantities. Deleting an entry asks for confirmation first. The list refreshes whenever
 * viewModel.stockOutletLive emits.
 */
package com.braranex.sadix.fragment.kunjungan.stockoutlet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.StockCustomerModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockOutletCartFragment extends Fragment {
    VisitViewModel viewModel;
    RecyclerView recCartStock;
    StockOutletCartAdapter adapter;

    public StockOutletCartFragment() {
        // Required empty public constructor
    }

    public static StockOutletCartFragment newInstance() {
        return new StockOutletCartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recCartStock = view.findViewById(R.id.rec_item_parent);
        recCartStock.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new StockOutletCartAdapter() {

            @Override
            public void onSelectedItem(StockCustomerModel data) {


                // Opens the edit dialog for the tapped entry's SKU.
                showDialogStock(data.SKUId);
            }

            @Override
            public void onDeletedItem(StockCustomerModel data) {
                Util.confirmDialog(getActivity(), "Hapus Stock Outlet", "Stock Outlet yang dihapus akan hilang, yakin ingin menghapus ?", b -> {
                    // The entry is deleted only when the confirmation returns true; declining
                    // leaves it untouched.
                    if (b) {
                        viewModel.deleteStockOutlet(data);
                    }
                });
            }

        };
        recCartStock.setAdapter(adapter);
        viewModel.stockOutletLive.observe(this, data -> {
            // setData replaces the whole list and resets the adapter's header tracking.
            adapter.setData(data);
        });
        // Called after the observer is attached, so any list it produces reaches the adapter.
        viewModel.listenStockOutletLive();
    }

    private void showDialogStock(String skuid) {
        // The SKU is selected in the shared ViewModel before the dialog is shown, since the dialog
        // reads its SKU from selectedSku when its view is created.
        viewModel.selectSku(skuid);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        DialogFragment dialogFragment = StockDialogFragment.newInstance();
        dialogFragment.show(ft, "StockOutletDialog");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The dialog also takes its ViewModel from the activity, so both see the same instance and
        // the same selection.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }

}
