/*
 * Shows order-tracking results for one customer on one date inside the visit flow, using the
 * VisitViewModel shared with the host activity. onAttach has to run before onViewCreated, because
 * the view model it fetches supplies the preselected customer, takes the sales id and holds the
 * LiveData the screen observes. The customer picker, the date picker and pull-to-refresh each call
 * searchTracking with the current customer id and date. The view model answers through
 * ListHeaderTrakingorder, whose observer fills the header list or shows the empty view. Tapping a
 * header opens a dialog that groups that order's statuses by document type and lists its order
 * lines in a table.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.R;
import com.braranex.sadix.adapter.TrackingOrderHeaderAdapter;
import com.braranex.sadix.adapter.TrackingOrderStatusAdapter;
import com.braranex.sadix.base.AutoCompleteCustomer;
import com.braranex.sadix.base.CustomAutoCompleteTextView;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrackingOrderFragment extends Fragment {

    CustomAutoCompleteTextView AutoCustomer;
    EditText Date;
    private RecyclerView list;
    LinearLayout emptyView;
    private SwipeRefreshLayout swipeContainer;
    private View view = null;
    private TextView pesan;
    private TextView txtResult;
    private String filter = null;
    /**
     * Customer id sent with every search; -1 from the view model means no customer was
     * preselected, and editing the picker text resets it to 0.
     */
    private int customerCustIdSelected;
    private String customerCusNameSelected = "";
    /**
     * Date in Util.dateFormaturl form, empty until a date is picked, so any search made before
     * that sends an empty date.
     */
    private String dateselected = "";
    Toolbar toolbar;

    private ProgressDialog progressDialog;

    int CustomerID;

    VisitViewModel viewModel;

    public static TrackingOrderFragment newInstance() {

        return new TrackingOrderFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_tracking_order, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Memuat Data...");
        progressDialog.setTitle("Harap Tunggu");
        progressDialog.setCancelable(false);

        // The view model's customer chooses the mode: -1 leaves the picker editable with a prompt,
        // while any other id fills in and locks the picker to that customer.
        customerCustIdSelected = viewModel.customer.getValue().CustId;
        // The sales id is put on the shared view model before any search can start from this
        // screen.
        viewModel.salesId = UserModel.getInstance(getContext()).SalesId;

        Date = view.findViewById(R.id.Date);
        AutoCustomer = view.findViewById(R.id.AutoCustomer);
        list = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.emptyView);
        pesan = view.findViewById(R.id.pesan);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);

        // The loader flag drives the blocking progress dialog, and hiding it also stops the
        // refresh spinner through showLoader.
        viewModel.isShownLoader.observe(getViewLifecycleOwner(),(isLoading)->{
            showLoader(isLoading);
        });

        // Not focusable, so a tap opens the date picker rather than the keyboard.
        Date.setFocusable(false);
        Date.setOnClickListener(v -> popDate(Date));

        // Resetting to an empty list means the observer registered below first receives an empty
        // list and shows the empty view, not results left from an earlier visit to this screen.
        viewModel.ListHeaderTrakingorder.setValue(new ArrayList<>());

        if(customerCustIdSelected == -1){
            AutoCustomer.setEnabled(true);
            pesan.setText("please select customer");
        }else {
            AutoCustomer.setText(viewModel.customer.getValue().CustomerName);
            AutoCustomer.setEnabled(false);
        }

        ArrayList<Customer> listCustomer = new ArrayList<>();

        // The adapter starts with an empty list and gets the customer repository, which it uses to
        // look up matches as the user types.
        AutoCompleteCustomer autoCompleteCustomer = new AutoCompleteCustomer(getContext(),R.layout.item_auto_complete_customer,listCustomer, viewModel.customerRepository,viewModel.hasModuleAutoApproveNOO());
        AutoCustomer.setAdapter(autoCompleteCustomer);

        // A chosen customer's id and name are stored and a search starts at once, even with no
        // date yet, in which case the message asks for a date.
        AutoCustomer.setOnItemClickListener((parent, view1, position, id) -> {
            Customer customer = (Customer) parent.getAdapter().getItem(position);
            customerCustIdSelected  = customer.CustId;
            customerCusNameSelected = customer.CustomerName;
            AutoCustomer.setText(customerCusNameSelected);
            // Moves the cursor to the end of the filled-in name.
            AutoCustomer.setSelection(customerCusNameSelected.length());
            AutoCustomer.clearFocus();
            if(Util.isNullOrEmpty(dateselected)){
                pesan.setText("please select date");
            }

            viewModel.searchTracking(customerCustIdSelected,dateselected);

        });

        AutoCustomer.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only lengths are compared with the chosen name, so the setText of that name in the
            // click handler keeps the id, while clearing the text or changing its length sets it
            // to 0.
            @Override
            public void afterTextChanged(Editable s) {

                // typing after a selection clears the selected customer
                if (Util.isNullOrEmpty(s.toString())) {
                    customerCustIdSelected = 0;
                    return;
                }

                if (s.length() != customerCusNameSelected.length()) {
                    customerCustIdSelected = 0;
                    return;
                }

            }
        });

        swipeContainer = view.findViewById(R.id.swipeContainer);

        // A pull repeats the search with whatever customer id and date are current.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.searchTracking(customerCustIdSelected,dateselected);
            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The anonymous subclass routes each header's detail request to popupstatusdetail.
        TrackingOrderHeaderAdapter adapter = new TrackingOrderHeaderAdapter(getContext()) {
            @Override
            public void showdetailstatus(TrackingOrderResponse item,List<TrackingOrderStatusItem> status) {
                popupstatusdetail(item,status);
            }
        };

        list.setAdapter(adapter);

        // Each new list stops the spinner, replaces the adapter data, and shows either the list or
        // the empty view with its message.
        viewModel.ListHeaderTrakingorder.observe(getViewLifecycleOwner(),(result)-> {

            swipeContainer.setRefreshing(false);
            adapter.setDatas(result);
            adapter.notifyDataSetChanged();

            if (result.size() > 0) {
                Log.d("adapter.getSize()", "== NOT NULL");
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
            } else {
                Log.d("adapter.getSize()", "== NULL");
                emptyView.setVisibility(View.VISIBLE);
                pesan.setText("No data yet");
                list.setVisibility(View.GONE);
            }

        });

        // Only a false value stops the spinner here; a true value leaves it as it is.
        viewModel.isNotConnect.observe(getViewLifecycleOwner(),(isNotConnect)->{
            if(!isNotConnect){
                swipeContainer.setRefreshing(false);
            }
        });


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope lets this fragment share one VisitViewModel with the rest of the visit
        // screens; the cast needs the host to be a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(VisitViewModel.class);
    }

    /**
     * Builds a dialog from the header's date, invoice number, order lines and status list; the
     * close button or back press dismisses it, but an outside touch does not.
     */
    private void popupstatusdetail(TrackingOrderResponse item, List<TrackingOrderStatusItem> status){
        View v = View.inflate(getContext(), R.layout.dialog_tracking_status, null);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.DialogTheme).create();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        ImageView btnclose = v.findViewById(R.id.btnclose);
        RecyclerView liststatus = v.findViewById(R.id.liststatus);
        TextView orderDate = v.findViewById(R.id.orderDate);
        TextView orderID = v.findViewById(R.id.orderID);
        TableLayout tabeldetail = v.findViewById(R.id.tabelSKu);

        orderDate.setText(item.TrxDate);
        orderID.setText(item.InvNO);

        generatetabledetail(tabeldetail,item.OrderDetail);

        // distinct document types with the icon of their first status
        List<String> type = new ArrayList<>();
        List<String> icon = new ArrayList<>();

        for (TrackingOrderStatusItem statusItem:status) {
            // A blank type_doc or icon becomes "-", so statuses without a type share one group.
            // Example: types SO, blank, SO, DO give type [SO, -, DO], each with the icon of its
            // first status.
            if(!type.contains(Util.isNullOrEmpty(statusItem.type_doc) ? "-" : statusItem.type_doc) ){
                type.add(Util.isNullOrEmpty(statusItem.type_doc) ? "-" : statusItem.type_doc);
                icon.add(Util.isNullOrEmpty(statusItem.icon) ? "-" : statusItem.icon);
            }
        }

        // statuses grouped by document type
        List<List<TrackingOrderStatusItem>> listadaptor = new ArrayList<>();

        // The second pass gathers each type's statuses in their original order, so listadaptor[i],
        // type[i] and icon[i] all describe the same group.
        for (String typeDoc:type) {

            List<TrackingOrderStatusItem> typeStatuses = new ArrayList<>();
            for (TrackingOrderStatusItem statusItem:status) {
                if(typeDoc.equals( Util.isNullOrEmpty(statusItem.type_doc) ? "-" : statusItem.type_doc)){
                    typeStatuses.add(statusItem);
                }
            }

            listadaptor.add(typeStatuses);

        }

        liststatus.setLayoutManager(new LinearLayoutManager(getContext()));
        TrackingOrderStatusAdapter adapter = new TrackingOrderStatusAdapter(getContext());
        liststatus.setAdapter(adapter);

        adapter.setDatas(icon,type,listadaptor);

        btnclose.setOnClickListener(v1 -> {
            alertDialog.dismiss();
        });

        alertDialog.setView(v);
        // The window can be null before the dialog is shown, so the animation is set only when it
        // exists.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Clears the table first, so reopening never appends to old rows. x runs from 1 to size and
     * reads dt[x-1], giving rows such as "1. SKU - name", then the second-unit quantity, then the
     * first-unit quantity.
     */
    private void generatetabledetail(TableLayout table, List<TrackingOrderDetail> dt) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        TableRow row;

        table.removeAllViews();

        for (int x =1 ; x<=dt.size();x++) {

            TrackingOrderDetail item = dt.get(x-1);

            row = (TableRow) inflater.inflate(R.layout.row_dua, null);
            ((TextView) row.findViewById(R.id.data1)).setText((x) + ". " + item.SkuId + " - " + (Util.isNullOrEmpty(item.Name) ? "-" : item.Name));
            ((TextView) row.findViewById(R.id.data2)).setText( item.Qty2 + " " + item.Satuan2);
            ((TextView) row.findViewById(R.id.data3)).setText( item.Qty + " " + item.Satuan1);

            table.addView(row);
        }
    }

    /**
     * The picker opens on today's date. The chosen date is stored in the URL format for the query
     * and shown in the popup format, and a search runs right away with the current customer id. A
     * failure while building the picker becomes a toast.
     */
    private void popDate(EditText edit) {
        edit.setError(null);
        try {
            final Calendar c = Calendar.getInstance();
            DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), (datePicker, selectedyear, selectedmonth, selectedday) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedyear);
                calendar.set(Calendar.MONTH, selectedmonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedday);
                dateselected = Util.dateFormaturl.format(calendar.getTime());
                edit.setText(Util.dateFormatpopup.format(calendar.getTime()));
                viewModel.searchTracking(customerCustIdSelected,dateselected);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            mDatePicker.show();
        } catch (Exception error) {
            Util.Toast(getContext(), error.getMessage());
        }
    }

    /**
     * Hiding also stops the pull-to-refresh spinner, so a refresh ends with the loader.
     */
    private void showLoader(boolean isShown){
        if(isShown){
            progressDialog.show();
        }else {
            progressDialog.dismiss();
            swipeContainer.setRefreshing(false);
        }
    }

}
