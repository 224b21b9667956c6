/*
 * Shows stock grouped by product group as two lists that swap in place: picking a group hides the
 * group list and shows that group's products under a header with the group name, and tapping the
 * header brings the group list back. The Type argument chooses the data source. Mode 0 reads
 * groupSKU and skuList from the activity-scoped VisitViewModel. Any other mode first loads groups
 * for the current user's SalesId. Mode 1 also rebuilds a paged product list on every group click.
 * onAttach and onCreate must run before onViewCreated, because the adapters are built with
 * viewModel and Type.
 */
package com.braranex.sadix.fragment.kunjungan.stockoncar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.StockGroupAdapter;
import com.braranex.sadix.adapter.pagingadapter.StockProductAdapter;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class StockOnCarListFragment extends Fragment {

    /**
     * Key in the arguments bundle that holds the mode read into Type.
     */
    public static String TYPE_STOCK = "typestock";
    private RecyclerView recItemGroupProduct, recItemProduct;
    private VisitViewModel viewModel;
    private TextView txtGroupName;
    /**
     * Mode read from the arguments in onCreate. It stays 0 (list mode) when no arguments were set.
     */
    private int Type;
    private LinearLayout holderHeaderGroup;
    private StockGroupAdapter stockGroupAdapter;
    private StockProductAdapter stockProductAdapter;
    /**
     * Paged products of the group picked last in mode 1. The reference is kept so its observers
     * can be removed before the next group replaces it.
     */
    private LiveData<PagedList<SKUModel>> stockOrder;

    public StockOnCarListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        recItemGroupProduct = view.findViewById(R.id.rec_item_parent);
        recItemGroupProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        recItemProduct = view.findViewById(R.id.rec_item_child);
        recItemProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtGroupName = view.findViewById(R.id.txt_group_name);
        holderHeaderGroup = view.findViewById(R.id.layout_header_group);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters receive viewModel and Type, which were filled in onAttach and onCreate
        // before this callback.
        stockGroupAdapter = new StockGroupAdapter(viewModel, Type) {
            @Override
            public void onItemClick(int position) {
                StockOnCarListFragment.this.viewModel.selectedGroup(position);
                if (StockOnCarListFragment.this.Type == 1) {
                    // getStockOrder builds a new LiveData for the picked group, so the previous
                    // group's one is released first.
                    if (stockOrder != null) {
                        stockOrder.removeObservers(StockOnCarListFragment.this);
                    }
                    stockOrder = StockOnCarListFragment.this.viewModel.getStockOrder();
                    stockOrder.observe(StockOnCarListFragment.this, stockProductAdapter::submitList);
                }
                // Every click switches to the product page, whatever the mode.
                switchToProductPage();
            }
        };
        stockProductAdapter = new StockProductAdapter(viewModel, Type);
        if (Type == 0) {
            //list
            viewModel.setSelectionPage(VisitViewModel.Page.ALL);
            initViewList();
        } else {
            // The group source is set up with the SalesId before initViewOrder starts observing
            // getGroupStockOrder.
            viewModel.setGroupOrder(UserModel.getInstance(getActivity()).SalesId);
            initViewOrder();
        }
        holderHeaderGroup.setOnClickListener(v -> switchToGroupPage());
        // Observers are registered before the adapters are attached; submitList only needs the
        // adapter instances, which already exist.
        recItemGroupProduct.setAdapter(stockGroupAdapter);
        recItemProduct.setAdapter(stockProductAdapter);
    }

    private void initViewOrder() {
        viewModel.getGroupStockOrder().observe(this, list -> {
            stockGroupAdapter.submitList(list);
        });
        viewModel.selectedGroup.observe(StockOnCarListFragment.this, sku -> {
            txtGroupName.setText(sku.GroupName);
        });
        // skuList feeds the product adapter here as well, so in mode 1 that adapter takes lists
        // from both skuList and the per-group stockOrder.
        viewModel.skuList.observe(this, stockProductAdapter::submitList);
    }

    private void initViewList() {

        viewModel.groupSKU.observe(this, stockGroupAdapter::submitList);
        viewModel.skuList.observe(this, stockProductAdapter::submitList);
        viewModel.selectedGroup.observe(StockOnCarListFragment.this, sku -> {
            txtGroupName.setText(sku.GroupName);
        });
    }

    /**
     * type is stored under TYPE_STOCK: 0 gives list mode, anything else order mode.
     */
    public static StockOnCarListFragment newInstance(int type) {
        StockOnCarListFragment fragment = new StockOnCarListFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_STOCK, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void switchToProductPage() {
        // Only one of the two lists is visible at a time. The group-name header shows only on the
        // product page.
        recItemGroupProduct.setVisibility(View.GONE);
        holderHeaderGroup.setVisibility(View.VISIBLE);
        recItemProduct.setVisibility(View.VISIBLE);
    }

    private void switchToGroupPage() {
        recItemGroupProduct.setVisibility(View.VISIBLE);
        holderHeaderGroup.setVisibility(View.GONE);
        recItemProduct.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so that case also falls into list mode.
            Type = getArguments().getInt(TYPE_STOCK);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel is scoped to the host activity, so the other fragments of that activity
        // that fetch it the same way get this instance. The cast requires the host to be a
        // FragmentActivity.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }
}
