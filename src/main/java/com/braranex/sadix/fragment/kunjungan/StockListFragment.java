/*
 * Lets the user browse stock by picking a warehouse, then a product group, and optionally
 * filtering with a search keyword. It drives an activity-scoped VisitViewModel. Picking a
 * warehouse asks the model for product groups, and picking a group subscribes the list to that
 * group's stock. The search button stores a keyword on the model and subscribes again. The model's
 * LiveData feeds back into the screen, filling both spinners and switching a blocking progress
 * dialog through the loading states. onViewCreated starts the chain by requesting warehouses once
 * its observers are attached.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.stocklistadapter.StockListAdapter;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class StockListFragment extends Fragment {

    AppBarLayout appBarLayout;

    private View view;
    private VisitViewModel viewModel;
    private StockListAdapter stockListAdapter;
    private String selectedGroup;
    /**
     * The stock LiveData currently feeding the list. observeStockList detaches it before
     * subscribing to a new source, so only one query's results reach the adapter.
     */
    private LiveData<?> stockLiveData;

    private RecyclerView recStock;
    private Spinner spinnerStock;
    private Spinner spinnerOrder;
    private EditText etSearch;
    private ImageButton btnSearch;
    private ProgressDialog progressDialog;

    public static StockListFragment newInstance(){
        return new StockListFragment();
    }

    /**
     * Stores the flags, the order model and the customer id in the argument bundle under the keys
     * shown. The no-argument factory sets no arguments at all.
     */
    public static StockListFragment newInstance(boolean isCanvas, boolean isPrinciple, int modelOrder, int custId){
        StockListFragment fragment = new StockListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCanvas", isCanvas);
        bundle.putBoolean("isPrinciple", isPrinciple);
        bundle.putInt("modelOrder", modelOrder);
        bundle.putInt("CUSTID", custId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(getActivity()) returns the instance owned by the host activity, so
        // other fragments of that activity see the same ids, lists and states.
        viewModel = ViewModelProviders.of(getActivity()).get(VisitViewModel.class);
        viewModel.companyId =  Util.getStringPreference(getContext(),"CompanyID");
        viewModel.salesId = UserModel.getInstance(getContext()).SalesId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinnerStock = view.findViewById(R.id.spinner_stock);
        spinnerOrder = view.findViewById(R.id.spinner_order);
        btnSearch = view.findViewById(R.id.btn_search);
        etSearch = view.findViewById(R.id.et_search_stock);
        progressDialog = new ProgressDialog(getContext());

        recStock = view.findViewById(R.id.rec_stock_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        recStock.setLayoutManager(linearLayoutManager);
        stockListAdapter = new StockListAdapter(getContext());
        recStock.setAdapter(stockListAdapter);

        spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder entry "Pilih Warehouse" is skipped. Any real warehouse name
                // starts a group load, which the groupList observer below turns into new group
                // spinner entries.
                String orderSelected = spinnerOrder.getSelectedItem().toString();
                if(!orderSelected.equals("Pilih Warehouse")){
                    viewModel.loadGroupProduct(orderSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerStock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedGroup takes the value even when it is the placeholder, and the search
                // button skips it then. It stays null until the first group selection.
                selectedGroup = spinnerStock.getSelectedItem().toString();
                if(!selectedGroup.equals("Pilih Group Product")){
                    // A real group swaps the list's subscription to that group's stock LiveData,
                    // dropping whatever was observed before.
                    observeStockList(viewModel.getStockList(selectedGroup), stockListAdapter::submitList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Search needs a real group, so before one is picked a click does nothing. Otherwise the
        // typed keyword is stored on the shared model, and the group's stock is requested and
        // observed again in place of the previous subscription.
        btnSearch.setOnClickListener(v -> {
            if (selectedGroup == null || selectedGroup.equals("Pilih Group Product")) {
                return;
            }
            viewModel.keyworStockList = etSearch.getText().toString();
            observeStockList(viewModel.getStockList(selectedGroup), stockListAdapter::submitList);
        });

        // The ids are assigned again here, as in onCreate, so they are set before the loads
        // started below.
        viewModel.companyId = Util.getStringPreference(getContext(),"CompanyID");
        viewModel.salesId = UserModel.getInstance(getContext()).SalesId;
        // All states reuse one dialog. WAREHOUSE also hides the warehouse spinner until
        // setAdapterWarehouse shows it again. FINISH and ERROR dismiss the dialog, and ERROR adds
        // a connection toast.
        viewModel.loaderState.observe(getViewLifecycleOwner(), loaderState -> {
            switch (loaderState){
                case WAREHOUSE:
                    spinnerOrder.setVisibility(View.GONE);
                    showLoader("Mengambil Daftar Data Warehouse...");
                    break;
                case GROUP:
                    showLoader("Mengambil Daftar Data Group Product...");
                    break;
                case PRODUCT:
                    showLoader("Mengambil Daftar Data Product...");
                    break;
                case FINISH:
                    hideLoader();
                    break;
                case ERROR:
                    hideLoader();
                    Toast.makeText(getContext(), "Gagal mendapatkan data getWarehouse, periksa koneksi anda", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        Util.setConfigForRetrofit(getContext(), false);
        // These observers are tied to the view lifecycle, so they stop with the view and are added
        // again if it is recreated. loadWarehouse is called after them, so the loader and list
        // changes it triggers are observed.
        viewModel.warehouseList.observe(getViewLifecycleOwner(), list -> setAdapterWarehouse(list));

        viewModel.groupList.observe(getViewLifecycleOwner(), list -> setAdapterGroup(list));
        viewModel.loadWarehouse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stock_list, container,false);
        return view;
    }

    /**
     * Setting a new adapter resets the spinner to its first entry and makes it visible again after
     * the WAREHOUSE state hid it. If that first entry is the placeholder, the selection listener
     * ignores it.
     */
    private void setAdapterWarehouse(List<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                list);
        spinnerOrder.setAdapter(adapter);
        spinnerOrder.setSelection(0);
        spinnerOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern for groups. The selection resets to entry 0, which the listener skips when it
     * is "Pilih Group Product", so no stock loads until a real group is chosen.
     */
    private void setAdapterGroup(List<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                list);
        spinnerStock.setAdapter(adapter);
        spinnerStock.setSelection(0);
        spinnerStock.setVisibility(View.VISIBLE);
    }


    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while a load runs. A later
     * state only swaps the message on the same dialog.
     */
    private void showLoader(String message){
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void hideLoader(){
        progressDialog.dismiss();
    }

    /**
     * Generic so that any LiveData can be paired with a matching observer. Observers on the
     * previous source are removed first, so results from an earlier group or keyword can no longer
     * overwrite the list. The new source is then remembered for the next swap.
     */
    private <T> void observeStockList(LiveData<T> data, Observer<T> observer) {
        if (stockLiveData != null) {
            stockLiveData.removeObservers(getViewLifecycleOwner());
        }
        stockLiveData = data;
        data.observe(getViewLifecycleOwner(), observer);
    }



}
