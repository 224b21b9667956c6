/*
 * Fragment that lists the competitor stock lines of the current visit in a RecyclerView. onAttach
 * takes the VisitViewModel scoped to the host activity, so the list is shared with whatever else
 * uses that view model. onCreateView sets up a vertical list, and onViewCreated attaches an
 * adapter whose delete action calls the view model after confirmation. The stockCompetitor
 * LiveData then pushes each new list into the adapter.
 */
package com.braranex.sadix.fragment.kunjungan.stockcompetitor;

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

import com.braranex.sadix.Data.StockCompetitorModel;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.StockCompetitorCartAdapter;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

/**
 * Cart tab of the competitor stock: the competitor lines recorded in this visit. Deleting a line
 * asks for confirmation first.
 */
public class CartCompetitorFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onViewCreated reads it.
     */
    VisitViewModel viewModel;
    RecyclerView recCart;
    StockCompetitorCartAdapter adapter;

    public CartCompetitorFragment() {
        // Required empty public constructor
    }

    public static CartCompetitorFragment newInstance() {
        return new CartCompetitorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recCart = view.findViewById(R.id.rec_item_parent);
        // Vertical linear layout, one line per item.
        recCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An anonymous subclass supplies the delete behaviour, so the adapter itself does not know
        // the view model.
        adapter = new StockCompetitorCartAdapter() {
            @Override
            public void onDeleteItem(StockCompetitorModel cart) {
                // Nothing is deleted until the user answers the confirmation dialog.
                Util.confirmDialog(getActivity(), "Hapus Stock Competitor", "Stock Competitor yang dihapus akan hilang, yakin ingin menghapus ?", b -> {
                    // Deletes only when the dialog returns true; a false answer leaves the line in
                    // place.
                    if (b) {
                        viewModel.deleteStockCompetitorData(cart);
                    }
                });
            }
        };
        recCart.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so
        // an adapter from an old view is not updated.
        viewModel.stockCompetitor.observe(getViewLifecycleOwner(), data -> adapter.setData(data));
        // Called after the observer is registered.
        viewModel.listenStockCompetitor();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity. Scoping to the activity returns the
        // same VisitViewModel instance across the fragments of that activity.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }
}
