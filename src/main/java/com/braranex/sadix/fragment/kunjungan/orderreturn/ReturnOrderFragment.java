/*
 * Shows the result page's cart: one RecyclerView switches between a return adapter and an embalase
 * adapter according to a two-button segmented tab. Both adapters are filled by observers on
 * LiveData from the activity-scoped VisitViewModel, which this fragment asks to start listening
 * for each kind of data. Selecting a row stores its SKU id in the view model and opens the
 * matching edit dialog as a child fragment. Deleting a row first asks for confirmation, then
 * removes the data by SKU id.
 */
package com.braranex.sadix.fragment.kunjungan.orderreturn;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.EmbalasseModel;
import com.braranex.sadix.Data.ReturnModel;
import com.braranex.sadix.R;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

public class ReturnOrderFragment extends Fragment {

    private RecyclerView listOrder;
    private ReturnCartAdapter adapter;
    private EmbalasseCartAdapter embalasseAdapter;
    private RadioButton tab_return, tab_embalase;
    private SegmentedRadioGroup tab;

    /**
     * This is set in onAttach, which runs before onCreateView, where activeModules is first read;
     * that order is what keeps it non-null there.
     */
    VisitViewModel viewModel;

    public static ReturnOrderFragment newInstance() {

        Bundle args = new Bundle();
        ReturnOrderFragment fragment = new ReturnOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_result, container, false);

        tab = rootView.findViewById(R.id.tab_result);
        tab_return = rootView.findViewById(R.id.tab_result_return);
        tab_embalase = rootView.findViewById(R.id.tab_result_embalase);
        listOrder = rootView.findViewById(R.id.rec_item_parent);
        listOrder.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The embalase tab uses the same module 24 rule as the pager host: it is shown only when
        // the value is 1.
        int value = Util.isModuleValueWithNumber(viewModel.activeModules.getValue().get(24));
        if (value==1){
            tab_embalase.setVisibility(View.VISIBLE);
        } else {
            tab_embalase.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ReturnCartAdapter() {
            @Override
            public void onItemDeleted(ReturnModel item) {
                showDialogDelete(item);

            }

            @Override
            public void onItemSelected(ReturnModel item) {
                // The SKU is stored before the dialog opens because ReturnDialog.newInstance takes
                // no arguments. The view model is the only channel the shown code uses to tell it
                // which item to edit.
                viewModel.setSelectionSku(item.realmGet$SKUId());
                showDialog();
            }
        };

        embalasseAdapter = new EmbalasseCartAdapter() {
            @Override
            protected void onItemDeleted(EmbalasseModel item) {
                showDialogDeleteEmbalasse(item);

            }

            @Override
            protected void onItemSelected(EmbalasseModel item) {
                viewModel.setSelectionSku(item.realmGet$SKUId());
                showEmbalasseDialog();
            }
        };

        // Switching only swaps the adapter on the shared list. Both adapters keep receiving data
        // from their observers while hidden, so the swapped-in list is already current.
        tab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_result_return){
                listOrder.setAdapter(adapter);
            } else if (checkedId == R.id.tab_result_embalase){
                listOrder.setAdapter(embalasseAdapter);
            }
        });

        // The return list is shown until the embalase tab is picked.
        listOrder.setAdapter(adapter);

        // Observers use the fragment as their lifecycle owner, so updates stop only when the
        // fragment itself is destroyed.
        viewModel.returnLive.observe(this, item -> adapter.setData(item));
        viewModel.EmbalasseLive.observe(this, item -> embalasseAdapter.setData(item));



        viewModel.listenReturn();
        viewModel.listenEMbalasse();
    }

    private void showDialogDelete(ReturnModel item) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Data")
                .setMessage("Product Retur yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog1, which) -> viewModel.deleteReturnData(item.realmGet$SKUId()))
                .setNegativeButton("BATAL", (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();

    }

    private void showDialogDeleteEmbalasse(EmbalasseModel item) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Data")
                .setMessage("Product Embalase yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialog1, which) -> viewModel.deleteEmbalasseData(item.realmGet$SKUId()))
                .setNegativeButton("BATAL", (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();
    }

    void showEmbalasseDialog() {
        // The dialog is shown through the child fragment manager, so it is scoped to this
        // fragment; the tag names it within that manager.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Create and show the dialog.
        DialogFragment newFragment = EmbalasseDialog.newInstance();
        newFragment.show(ft, "Embalasse Dialog");
    }

    void showDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Create and show the dialog.
        DialogFragment newFragment = ReturnDialog.newInstance();
        newFragment.show(ft, "Return Dialog");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cast to FragmentActivity, so this fragment can only be attached to one.
        // That gives the same VisitViewModel instance that ReturnFragment gets through
        // getActivity.
        viewModel = ViewModelProviders.of((FragmentActivity)context).get(VisitViewModel.class);
    }

}
