/*
 * Fetches a list of SalesOrderModel records for the user id passed to newInstance and the company
 * ID stored in preferences, and shows them as a striped table. onCreate reads the id from the
 * arguments, and onCreateView finds the table and the no-data label before calling getData.
 * getData shows a progress dialog and enqueues a Retrofit call. A successful response adds a
 * header row through setHeader and then one row per record through setData, which closes the
 * dialog. An error response closes the dialog and shows a toast, and a 404 also reveals the
 * no-data label. onDestroyView cancels the pending call, and both callbacks return early on a
 * cancelled call, so they leave views that are being torn down alone.
 */
package com.braranex.sadix.fragment.SO;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braranex.sadix.Data.SalesOrderModel;
import com.braranex.sadix.R;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.util.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesOrderFragment extends Fragment{
    private TableLayout tableLayout;
    private List<SalesOrderModel> SalesQO;
    private ProgressDialog loading;
    private TextView noDataText;
    /**
     * The call that is in flight, kept so that onDestroyView can cancel it.
     */
    private Call<List<SalesOrderModel>> soCall;

    SwipeRefreshLayout swipeContainer;

    /**
     * Read from the arguments in onCreate; it stays 0 when the fragment has no arguments.
     */
    private int userUID;


    public SalesOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes through the arguments Bundle rather than a constructor field, because Android
     * keeps arguments when it recreates the fragment and uses the empty constructor to do so.
     */
    public static SalesOrderFragment newInstance(int userUID) {
        SalesOrderFragment fragment = new SalesOrderFragment();
        Bundle args = new Bundle();
        args.putInt("userUID", userUID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userUID keeps 0 and getData still requests data for user "0".
        if (getArguments() != null) {
            userUID = getArguments().getInt("userUID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_order, container, false);
        // Both views must be looked up before getData, because its callbacks write to them.
        tableLayout = view.findViewById(R.id.table_SO);

        noDataText = view.findViewById(R.id.txt_noData);

        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the dialog is dismissed makes call.isCanceled() true in any callback
        // that arrives later, so no rows are added to a table that has been released.
        if (soCall != null) soCall.cancel();
        if (loading != null) loading.dismiss();
        super.onDestroyView();
    }

    public void setHeader(){
        // Header cells get id -1, which is View.NO_ID, so they carry no id, while data cells use
        // their row index.
        TableRow rowHeader = new TableRow(getContext());
        rowHeader.setLayoutParams(getLayoutParams());

        rowHeader.addView(getTextView(-1, "Order ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "Order Date", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "No Po", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "Customer ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "Customer Name", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "PIC ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "PIC Name", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(-1, "Total Price", Color.WHITE, Typeface.NORMAL, Color.GRAY));

        // The header goes in before any data row only because onResponse calls setHeader before
        // setData.
        tableLayout.addView(rowHeader, getTblLayoutParams());
    }

    /**
     * Each record becomes one row of eight cells in header order. Even indices get black text on
     * white and odd ones dark gray on light gray, so rows 0 and 2 are white and row 1 is light
     * gray. Every cell in a row shares the id i. An empty list adds no rows but still dismisses
     * the dialog, which getData must already have shown.
     */
    void setData (List<SalesOrderModel> saleLap) {
        TableRow row;

        String val_SO_ID, val_SO_Date, val_SO_No_PO, val_SO_Cust_ID, val_SO_Cust_Name, val_SO_PIC_ID, val_SO_PIC_Name;
        int val_SO_Price;

        for (int i = 0; i < saleLap.size(); i++) {
            row = new TableRow(getActivity());
            val_SO_ID = saleLap.get(i).getSalesQuotOrdId();
            // The raw date string passes through Util.DateFormat before display.
            val_SO_Date = Util.DateFormat(saleLap.get(i).getSalesQuotOrdDate());
            val_SO_No_PO = saleLap.get(i).getNoPo();
            val_SO_Cust_ID = saleLap.get(i).getCustomerId();
            val_SO_Cust_Name = saleLap.get(i).getCustomerName();
            val_SO_PIC_ID = saleLap.get(i).getPicId();
            val_SO_PIC_Name = saleLap.get(i).getPicName();
            // The total is an int and is shown unformatted, so 15000 appears as "15000".
            val_SO_Price = saleLap.get(i).getTotalPrice();

            row.setLayoutParams(getLayoutParams());
            if(i%2 == 0) {
                row.addView(getTextView(i, val_SO_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_Date, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_No_PO, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_Cust_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_Cust_Name, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_PIC_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_PIC_Name, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, String.valueOf(val_SO_Price), Color.BLACK, Typeface.NORMAL, Color.WHITE));
            }else {
                row.addView(getTextView(i, val_SO_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_Date, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_No_PO, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_Cust_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_Cust_Name, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_PIC_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_PIC_Name, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, String.valueOf(val_SO_Price), Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
            }

            tableLayout.addView(row, getTblLayoutParams());
        }

        // The dialog closes only after every row is in the table.
        loading.dismiss();
    }

    public void getData(){
        // The dialog is not cancelable, so it stays until a callback or onDestroyView dismisses it.
        loading = ProgressDialog.show(getActivity(), "", "Please Wait..", false, false);

        // The shared Retrofit setup is applied before the request is built from it.
        Util.setConfigForRetrofit(getActivity(), true);

        // The third argument is 2 here, while the quotation fragment passes 1 to the same call.
        Call<List<SalesOrderModel>> sl = ConnectionServer.getSQ(Util.getStringPreference(getContext(), "CompanyID"), String.valueOf(userUID), 2);
        soCall = sl;
        sl.enqueue(new Callback<List<SalesOrderModel>>() {
            @Override
            public void onResponse(Call<List<SalesOrderModel>> call, Response<List<SalesOrderModel>> response) {
                // This is true once onDestroyView has cancelled the call, and the return keeps the
                // callback from touching released views.
                if (call.isCanceled()) return;
                if(response.isSuccessful()){
                    setHeader();

                    SalesQO = response.body();
                    setData(SalesQO);
                }else{
                    // Only a 404 reveals the no-data label. Any other error code only shows the
                    // toast, and no header is added in either case.
                    if(response.code() == 404){
                        noDataText.setVisibility(View.VISIBLE);
                    }
                    loading.dismiss();
                    loading.dismiss();
                    Toast.makeText(getActivity(), "Gagal mendapatkan Data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SalesOrderModel>> call, Throwable t) {
                // Retrofit reports cancellation through onFailure as well, so this check is what
                // keeps a cancelled call from showing a toast.
                if (call.isCanceled()) return;
                loading.dismiss();
                Toast.makeText(getActivity(), "Server Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The title is upper-cased, so "abc" is shown as "ABC", and a null title (an order without a
     * PO number, for one) is shown empty. Padding is in raw pixels.
     */
    private TextView getTextView(int id, String title, int color, int typeface, int bgColor) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(title == null ? "" : title.toUpperCase());
        tv.setTextColor(color);
        tv.setPadding(30, 30, 30, 30);
        tv.setBackgroundColor(bgColor);
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }
    /*
    layout untuk tablerow
     */
    private TableRow.LayoutParams getLayoutParams() {
        // A new params object is built on each call, so each view gets its own instance. Width is
        // MATCH_PARENT, height is WRAP_CONTENT and margins are zero.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        return params;
    }

    //tablelayoutnya
    private TableLayout.LayoutParams getTblLayoutParams() {
        // These outer params are used for each row as it is added to the TableLayout.
        return new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
    }

}
