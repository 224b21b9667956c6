/*
 * Base for visit screens that list products in two steps: a group list first, then the products of
 * the chosen group, in two RecyclerViews that share one layout. The listType passed by the
 * subclass picks the data: 0 binds the own-product group and SKU lists, and any other value binds
 * the competitor ones. The activity-scoped VisitViewModel holds the selected group, the scroll
 * position and the order, return and stock flags. Because of this, onResume reopens the product
 * page whenever selectedGroupId is positive. Subclasses supply viewIsCreatedAndReady and can
 * override the two navigate methods that the product adapters call.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.braranex.sadix.viewmodel.VisitViewModel;

public abstract class BaseProductFragment extends Fragment {
    /**
     * 0 selects own products; any other value selects competitor products.
     */
    private int listType;
    private TextView txtGroupName;
    private RecyclerView recItemGroupProduct, recItemProduct;
    private ProgressDialog progressDialog;
    private GroupProductAdapter groupProductAdapter;
    private GroupComProductAdapter groupProductCompetitorAdapter;
    private ProductAdapter productAdapter;
    private ProductComAdapter productCompetitorAdapter;
    private LinearLayout holderHeaderGroup;
    public VisitViewModel viewModel;

    public BaseProductFragment(int listType) {
        this.listType = listType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        progressDialog = new ProgressDialog(getActivity());
        recItemGroupProduct = view.findViewById(R.id.rec_item_parent);
        recItemGroupProduct.setLayoutManager(new LinearLayoutManager(getActivity()));

        recItemProduct = view.findViewById(R.id.rec_item_child);
        recItemProduct.setLayoutManager(new LinearLayoutManager(getActivity()));

        txtGroupName = view.findViewById(R.id.txt_group_name);
        holderHeaderGroup = view.findViewById(R.id.layout_header_group);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both adapters are created in onViewCreated, which runs before onResume, so both exist
        // here.
        productAdapter.notifyDataSetChanged();
        productCompetitorAdapter.notifyDataSetChanged();

        // A null or zero group id leaves the current page unchanged; only a positive id reopens
        // the product list.
        if (viewModel.selectedGroupId.getValue()!=null){
            if (viewModel.selectedGroupId.getValue()>0){
                switchToProductPage();
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any view-model flag is read below, so a subclass can prepare values there.
        viewIsCreatedAndReady();
        // When no order is being taken, the saved scroll position is reset to the top. While an
        // order is being taken, the position is kept so the product list reopens where it was.
        if (!viewModel.isTakinOrder.getValue())viewModel.position.setValue(0);
        // A group click refreshes both lists, shows a progress dialog, records the group in the
        // view model and shows the product page. The progress dialog is closed when skuList next
        // emits.
        groupProductAdapter = new GroupProductAdapter() {
            @Override
            public void onGroupItemClick(int index) {
                productAdapter.notifyDataSetChanged();
                productCompetitorAdapter.notifyDataSetChanged();
                progressDialog.setMessage("Memuat Produk...");
                progressDialog.show();
                viewModel.selectedGroup(index);
                switchToProductPage();
            }
        };
        // The flags are read once here with getValue. Later changes to isReturn and isEmbalasse
        // reach the adapter only through the observers below.
        productAdapter = new ProductAdapter(
                viewModel.getSpecialCase(79)
                , viewModel.commonModel.realmGet$CommonID(),
                viewModel.isTakinOrder.getValue(),viewModel.isStockOutlet.getValue(),viewModel.isReturn.getValue(),
                viewModel.isEmbalasse.getValue()) {
            @Override
            public void showDialogSku(SKUModel sku, int action) {
                navigateToProduct(sku, action);
            }
        };
        viewModel.isReturn.observe(getViewLifecycleOwner(), value -> {
            // Only a true value is acted on; false leaves the adapter's mode as it was.
            if (value){
                productAdapter.setEmbalasseandreturn(false,true);
                productAdapter.notifyDataSetChanged();
            }

        });
        viewModel.isEmbalasse.observe(getViewLifecycleOwner(), value -> {
            if (value){
                // Both modes are always set as a pair, so whichever of isReturn and isEmbalasse
                // last became true decides the adapter's mode.
                productAdapter.setEmbalasseandreturn(true,false);
                productAdapter.notifyDataSetChanged();
            }

        });

        // Same as the own-product group click, except no progress dialog is shown, since
        // skuComList does not dismiss one.
        groupProductCompetitorAdapter = new GroupComProductAdapter() {
            @Override
            public void onGroupItemClick(int index) {
                productAdapter.notifyDataSetChanged();
                productCompetitorAdapter.notifyDataSetChanged();
                viewModel.selectedGroup(index);
                switchToProductPage();
            }
        };
        productCompetitorAdapter = new ProductComAdapter(viewModel.commonModel.realmGet$CommonID(),viewModel.isStokCompetitor.getValue()) {
            @Override
            public void showDialogSku(SadixSkuCom sku) {
                navigateToProductCom(sku);
            }
        };

        // Tapping the group header goes back to the group list.
        holderHeaderGroup.setOnClickListener(view1 -> switchToGroupPage());

        if (listType == 0) {
            recItemGroupProduct.setAdapter(groupProductAdapter);
            viewModel.groupSKU.observe(getViewLifecycleOwner(), groupSKUS -> {
                groupProductAdapter.submitList(groupSKUS);
            });

            recItemProduct.setAdapter(productAdapter);
            viewModel.skuList.observe(getViewLifecycleOwner(), skuModels -> {
                // Closes the progress dialog that was opened by a group click.
                progressDialog.dismiss();
                productAdapter.submitList(skuModels);
            });
            viewModel.selectedGroup.observe(getViewLifecycleOwner(),selectedGroup->{
                txtGroupName.setText(selectedGroup.GroupName);
            });
        } else {
            recItemGroupProduct.setAdapter(groupProductCompetitorAdapter);
            viewModel.groupSkuCom.observe(getViewLifecycleOwner(), groupSkuComs -> {
                groupProductCompetitorAdapter.submitList(groupSkuComs);
            });

            recItemProduct.setAdapter(productCompetitorAdapter);
            viewModel.skuComList.observe(getViewLifecycleOwner(), sadixSkuComs -> {productCompetitorAdapter.submitList(sadixSkuComs);});

            viewModel.selectedGroupCom.observe(getViewLifecycleOwner(),selectedGroup->{
                // The competitor selection emits the group name itself, while the own-product
                // branch reads GroupName from a group object.
                txtGroupName.setText(selectedGroup);
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is obtained here, before onCreateView and onViewCreated use it. Because
        // it is scoped to the activity, it is shared with sibling fragments, and subclasses can
        // use it through this public field.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    public abstract void viewIsCreatedAndReady();

    /**
     * Restores the saved scroll position, so returning to a group shows the same row.
     */
    private void switchToProductPage() {
        recItemGroupProduct.setVisibility(View.GONE);
        holderHeaderGroup.setVisibility(View.VISIBLE);
        recItemProduct.setVisibility(View.VISIBLE);
        if (viewModel.position.getValue()!=null) recItemProduct.scrollToPosition(viewModel.position.getValue());
    }

    private void switchToGroupPage() {

        // Resetting the id to 0 keeps onResume from reopening the product page, and the position
        // is reset to the top for the next group.
        viewModel.selectedGroupId.setValue(0);
        viewModel.position.setValue(0);
        recItemGroupProduct.setVisibility(View.VISIBLE);
        holderHeaderGroup.setVisibility(View.GONE);
        recItemProduct.setVisibility(View.GONE);

    }

    /**
     * Redraws both lists from the adapters' current items without submitting new lists.
     */
    public void Refresh(){
        productAdapter.notifyDataSetChanged();
        productCompetitorAdapter.notifyDataSetChanged();
    }
    /**
     * Empty by default. The product adapter calls this with the chosen SKU and action code.
     */
    public void navigateToProduct(final SKUModel sku,int action){

    }

    protected void navigateToProductCom(final SadixSkuCom skuCom) {

    }
}
