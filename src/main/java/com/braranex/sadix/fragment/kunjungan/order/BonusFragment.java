/*
 * Shows the visit's bonus and discount results as a list and asks for confirmation before deleting
 * one. onAttach gets the activity-scoped VisitViewModel. onCreateView sets up the shared list
 * layout with only the child RecyclerView visible. onViewCreated builds a BonusAdapter whose
 * delete hook opens a confirmation dialog. Each list emitted by discountPromoResult replaces the
 * adapter data, and confirming a delete removes the promo through the view model.
 */
package com.braranex.sadix.fragment.kunjungan.order;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.Data.DiscountResultModel;
import com.braranex.sadix.R;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class BonusFragment extends Fragment {
    RecyclerView list;
    BonusAdapter adapter;

    VisitViewModel viewModel;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public BonusFragment() {
    }

    /**
     * Sets an empty argument bundle; no values are passed in.
     */
    public static BonusFragment newInstance() {
        BonusFragment fragment = new BonusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);

        list = v.findViewById(R.id.rec_item_child);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setVisibility(View.VISIBLE);
        // The layout holds two lists. The parent list is hidden because this screen uses only the
        // flat child list.
        v.findViewById(R.id.rec_item_parent).setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The anonymous subclass supplies the delete action and sends every row's delete button to
        // the confirmation dialog.
        adapter = new BonusAdapter(getContext()) {
            @Override
            public void deleteDiskon(DiscountResultModel discountResultModel) {
                showDialogDeletionConfirmation(discountResultModel);
            }
        };
        // viewModel is already set here, because onAttach runs before onViewCreated.
        viewModel.listenDiscountResult();
        // Observed with the view lifecycle, so updates stop when the view is destroyed. The
        // adapter is attached again on each emission, which also covers the first one.
        viewModel.discountPromoResult.observe(getViewLifecycleOwner(), list -> {
            adapter.setData(list);
            this.list.setAdapter(adapter);
        });
    }

    private void showDialogDeletionConfirmation(DiscountResultModel discountResultModel) {
        // Only the positive button deletes: it looks up the promo by the row's DiscountPromoID and
        // removes it. The negative button just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("Hapus Diskon??")
                .setMessage("Diskon yang dihapus akan hilang, yakin ingin menghapus?")
                .setPositiveButton("HAPUS", (dialogInterface, i) ->
                        viewModel.removeDiscountPromo(viewModel.discountRepository.getDiscountPromoById(discountResultModel.realmGet$DiscountPromoID()))
                )
                .setNegativeButton("BATAL", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host. The activity scope gives the same
        // VisitViewModel that the bonus dialog and other fragments of that activity use.
        viewModel = ViewModelProviders.of((FragmentActivity)context).get(VisitViewModel.class);
    }
}
