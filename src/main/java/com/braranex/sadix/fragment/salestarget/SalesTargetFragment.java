/*
 * Shows a two-level product browser for setting sales targets: a list of product groups, then the
 * products of the chosen group, for either own products or competitor products depending on a
 * boolean argument. The view model comes from the host activity in onAttach, so its state is
 * shared beyond this fragment. Group clicks write the chosen group id into that view model, and
 * its LiveData streams feed the adapters. Three private helpers switch which of the group list,
 * group header and product list is visible, driven by clicks and by the shared search-mode flag.
 * Tapping a product opens SalesTargetDialogFragment with the SKU id and a type code.
 */
package com.braranex.sadix.fragment.salestarget;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.pagingadapter.GroupComProductAdapter;
import com.braranex.sadix.adapter.pagingadapter.GroupProductAdapter;
import com.braranex.sadix.adapter.pagingadapter.ProductAdapter;
import com.braranex.sadix.adapter.pagingadapter.ProductComAdapter;
import com.braranex.sadix.database.roomdb.sadix.SadixSkuCom;
import com.braranex.sadix.model.SKUModel;
import com.braranex.sadix.viewmodel.SalesTargetViewModel;

public class SalesTargetFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the competitor flag and onCreate reads it back.
     */
    private static final String IS_COMPETITOR = "iscomp";
    SalesTargetViewModel viewModel;
    /**
     * Stays false unless the arguments carry true, and decides in onViewCreated whether
     * buildViewForCompetitor or buildView runs.
     */
    private boolean isCompetitor;
    private ProductAdapter productAdapter;
    private GroupProductAdapter groupProductAdapter;
    private GroupComProductAdapter groupComProductAdapter;
    private ProductComAdapter productComAdapter;
    private RecyclerView recItemGroupProduct, recItemProduct;
    private TextView txtGroupName;
    private LinearLayout holderHeaderGroup;

    /**
     * The flag travels in the arguments Bundle, which the system restores when it re-creates the
     * fragment, unlike a constructor parameter.
     */
    public static SalesTargetFragment newInstance(boolean isCompetitor) {
        SalesTargetFragment fragment = new SalesTargetFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_COMPETITOR, isCompetitor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, as with the plain constructor, the fragment falls back to the
        // own-products view.
        if (getArguments() != null) {
            isCompetitor = getArguments().getBoolean(IS_COMPETITOR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both variants share this layout; the two lists get vertical layout managers here, and
        // their adapters are attached later in onViewCreated.
        View v = inflater.inflate(R.layout.fragment_list, container, false);

        recItemGroupProduct = v.findViewById(R.id.rec_item_parent);
        recItemGroupProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        recItemProduct = v.findViewById(R.id.rec_item_child);
        recItemProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtGroupName = v.findViewById(R.id.txt_group_name);
        holderHeaderGroup = v.findViewById(R.id.layout_header_group);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView and onAttach, so the views and viewModel used by both build
        // methods are already set.
        if (isCompetitor)
            buildViewForCompetitor();
        else
            buildView();
    }

    private void buildView() {
        // A group click stores the group id in the shared view model, then hides the group list
        // and shows the product list.
        groupProductAdapter = new GroupProductAdapter() {
            @Override
            public void onGroupItemClick(int groupId) {
                viewModel.selectedGroupId.setValue(groupId);
                switchToProductPage();
            }
        };

        // Only showDialogSku is overridden; own products open the dialog with type 0, while the
        // competitor variant passes 1.
        productAdapter = new ProductAdapter(viewModel.getSpecialCase(79), null, false, false, false, false) {
            @Override
            public void showDialogSku(SKUModel sku, int catId) {
                showDialogTarget(sku.SKUId, sku.ProductName, 0);
            }
        };

        // The group header is the only way back from the product list to the group list.
        holderHeaderGroup.setOnClickListener((view) -> switchToGroupPage());

        recItemGroupProduct.setAdapter(groupProductAdapter);
        viewModel.groupSKU.observe(this, pagedLists -> groupProductAdapter.submitList(pagedLists));

        recItemProduct.setAdapter(productAdapter);
        // skuList and skuSearchList both submit to this one productAdapter, so whichever emits
        // last decides what the product list shows.
        viewModel.skuList.observe(this, pagedLists -> productAdapter.submitList(pagedLists));

        viewModel.selectedGroup.observe(this, groupSKUS -> txtGroupName.setText(groupSKUS.GroupName));
        // Leaving search mode always returns to the group list, not to a product page that may
        // have been open before.
        viewModel.isInSearchMode.observe(this, result -> {
            if (result) {
                switchToSearchMode();
            } else {
                switchToGroupPage();
            }
        });
        viewModel.skuSearchList.observe(this, searchResults -> productAdapter.submitList(searchResults));
    }

    /**
     * Mirrors buildView with the competitor adapters and view-model fields; the header text comes
     * from a plain name string rather than a group object.
     */
    private void buildViewForCompetitor() {

        groupComProductAdapter = new GroupComProductAdapter() {
            @Override
            public void onGroupItemClick(int groupId) {
                viewModel.selectedGroupComId.setValue(groupId);
                switchToProductPage();
            }
        };

        productComAdapter = new ProductComAdapter(null, false) {
            @Override
            public void showDialogSku(SadixSkuCom sku) {
                showDialogTarget(sku.SKUId, sku.ProductName, 1);
            }
        };

        holderHeaderGroup.setOnClickListener((view) -> switchToGroupPage());

        recItemGroupProduct.setAdapter(groupComProductAdapter);
        viewModel.groupSkuCom.observe(this, pagedLists -> groupComProductAdapter.submitList(pagedLists));

        recItemProduct.setAdapter(productComAdapter);
        viewModel.skuComList.observe(this, pagedLists -> productComAdapter.submitList(pagedLists));

        viewModel.selectedGroupComName.observe(this, s -> txtGroupName.setText(s));
        viewModel.isInSearchMode.observe(this, result -> {
            if (result) {
                switchToSearchMode();
            } else {
                switchToGroupPage();
            }
        });
        viewModel.skuComSearchList.observe(this, searchResults -> productComAdapter.submitList(searchResults));
    }

    /**
     * The type code is passed on to the dialog (0 own, 1 competitor, as set by the two callers),
     * and the title becomes the transaction tag. Using the child fragment manager ties the dialog
     * to this fragment.
     */
    private void showDialogTarget(String skuId, String title, int type) {
        SalesTargetDialogFragment dialog = SalesTargetDialogFragment.newInstance(skuId, type);
        dialog.show(this.getChildFragmentManager().beginTransaction(), title);
    }

    /**
     * Product page: the group list is hidden and the header is shown, so the user can tap back to
     * the groups.
     */
    private void switchToProductPage() {
        recItemGroupProduct.setVisibility(View.GONE);
        holderHeaderGroup.setVisibility(View.VISIBLE);
        recItemProduct.setVisibility(View.VISIBLE);
    }

    private void switchToGroupPage() {
        recItemGroupProduct.setVisibility(View.VISIBLE);
        holderHeaderGroup.setVisibility(View.GONE);
        recItemProduct.setVisibility(View.GONE);
    }

    /**
     * Search results show without the header, so there is no tap target back to the groups while
     * searching.
     */
    private void switchToSearchMode() {
        recItemGroupProduct.setVisibility(View.GONE);
        holderHeaderGroup.setVisibility(View.GONE);
        recItemProduct.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the host activity, so every fragment of that activity asking the same way gets
        // the same instance. The cast fails if the context is not a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(SalesTargetViewModel.class);
    }
}
