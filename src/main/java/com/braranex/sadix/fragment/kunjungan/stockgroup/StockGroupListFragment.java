/*
 * Shows one list of SKU groups, whose kind is picked by the isOrder argument, and opens
 * StockGroupDialogFragment when a row is tapped. With isOrder false it binds a paged
 * StockGroupAdapter to the view model's groupSKU feed and selects the ALL page. With isOrder true
 * it starts listenStockGroupOrder and fills a StockGroupOrderAdapter from stockGroupLive. The view
 * model is taken from the activity in onAttach, before onCreate, so it is ready by onViewCreated
 * and shared with the dialog.
 */
package com.braranex.sadix.fragment.kunjungan.stockgroup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockGroupListFragment extends Fragment {
    private boolean isOrder;

    public static final String IS_ORDER = "isOrder";

    private VisitViewModel viewModel;

    private RecyclerView list;
    private StockGroupAdapter adapter;
    private StockGroupOrderAdapter orderAdapter;

    public static StockGroupListFragment newInstance(boolean _isOrder) {
        StockGroupListFragment fragment = new StockGroupListFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_ORDER, _isOrder);
        fragment.setArguments(args);
        return fragment;
    }

    public StockGroupListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, isOrder stays false, which gives the full group list.
            isOrder = getArguments().getBoolean(IS_ORDER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        list = view.findViewById(R.id.rec_item_parent);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isOrder) {
            orderAdapter = new StockGroupOrderAdapter() {
                @Override
                void onGroupItemClick(String groupId) {
                    showDialog(groupId);
                }
            };
            // The listener is started before observing so that stockGroupLive is fed. Null
            // emissions are skipped, and the list keeps its rows.
            viewModel.listenStockGroupOrder();
            viewModel.stockGroupLive.observe(getViewLifecycleOwner(), stockGroupModels -> {
                if (stockGroupModels != null){
                    orderAdapter.setData(stockGroupModels);
                }
            });
            list.setAdapter(orderAdapter);
        } else {
            adapter = new StockGroupAdapter() {
                @Override
                void onGroupItemClick(int groupId) {
                    showDialog(String.valueOf(groupId));
                }
            };
            list.setAdapter(adapter);

            // Observing with the view's lifecycle owner detaches these observers when the pager
            // destroys this page's view, so a rebuilt view does not stack duplicate observers.
            viewModel.groupSKU.observe(getViewLifecycleOwner(), adapter::submitList);

            viewModel.setSelectionPage(VisitViewModel.Page.ALL);
        }
    }

    /**
     * The child fragment manager attaches the dialog under this page fragment; the group id string
     * goes straight into the dialog's arguments.
     */
    private void showDialog(String _groupId) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        StockGroupDialogFragment dialogFragment = StockGroupDialogFragment.newInstance(_groupId);
        dialogFragment.show(ft, "Stock Group Dialog");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the host context to be a FragmentActivity, since it is cast to one here.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }
}
