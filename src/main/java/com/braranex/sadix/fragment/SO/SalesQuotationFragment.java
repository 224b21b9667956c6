/*
 * Fetches a list of SalesOrderModel records for a user id and the stored company ID, and renders
 * them as a seven-column striped table. onCreate takes the id from the arguments that newInstance
 * set. onCreateView binds the table and the no-data label, then calls getData, which shows a
 * progress dialog and enqueues the request. On success, setHeader adds the header row and setData
 * appends one row per record and closes the dialog. On an error response, the dialog is closed
 * with a toast, and a 404 also shows the no-data label. onDestroyView cancels the call, so the
 * callbacks return early and leave released views alone.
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

public class SalesQuotationFragment extends Fragment {
    private TableLayout tableLayout;
    private List<SalesOrderModel> SalesQO;
    private ProgressDialog loading;
    private TextView noDataText;
    /**
     * Holds the pending request so that onDestroyView can cancel it.
     */
    private Call<List<SalesOrderModel>> sqCall;

    SwipeRefreshLayout swipeContainer;

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int userUID;
    SalesOrderModel salesOrderModel;

    public SalesQuotationFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments survive recreation of the fragment, whereas constructor fields would not.
     */
    public static SalesQuotationFragment newInstance(int userUID) {
        SalesQuotationFragment fragment = new SalesQuotationFragment();
        Bundle args = new Bundle();
        args.putInt("userUID", userUID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userUID = getArguments().getInt("userUID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_quotation, container, false);
        // Both views must be assigned before getData runs, because the callbacks use them.
        tableLayout = view.findViewById(R.id.table_SQ);
        noDataText = view.findViewById(R.id.txt_noData);
        getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        // After this cancel, call.isCanceled() is true in any late callback, so neither callback
        // touches this view.
        if (sqCall != null) sqCall.cancel();
        if (loading != null) loading.dismiss();
        super.onDestroyView();
    }


    public void setHeader(){
        // Header cells use id 0, the same id that cells in the first data row receive.
        TableRow rowHeader = new TableRow(getContext());
        rowHeader.setLayoutParams(getLayoutParams());

        rowHeader.addView(getTextView(0, "Quotation ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "Quotation Date", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "Customer ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "Customer Name", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "PIC ID", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "PIC Name", Color.WHITE, Typeface.NORMAL, Color.GRAY));
        rowHeader.addView(getTextView(0, "Total Price", Color.WHITE, Typeface.NORMAL, Color.GRAY));


        // The header sits above the data only because onResponse calls setHeader before setData.
        tableLayout.addView(rowHeader, getTblLayoutParams());
    }

    public void getData(){

        // The dialog cannot be cancelled, so only the callbacks or onDestroyView close it.
        loading = ProgressDialog.show(getActivity(), "", "Please Wait..", false, false);

        // The Retrofit setup is applied before the request is built.
        Util.setConfigForRetrofit(getContext(), true);


        // The third argument is 1 here, while the order fragment passes 2 to the same call.
        Call<List<SalesOrderModel>> sl = ConnectionServer.getSQ(Util.getStringPreference(getContext(), "CompanyID"), String.valueOf(userUID), 1);
        sqCall = sl;
        sl.enqueue(new Callback<List<SalesOrderModel>>() {
            @Override
            public void onResponse(Call<List<SalesOrderModel>> call, Response<List<SalesOrderModel>> response) {
                // The callback returns early when onDestroyView has already cancelled the call.
                if (call.isCanceled()) return;
                if(response.isSuccessful()){
                    setHeader();

                    SalesQO = response.body();
                    setData(SalesQO);
                }else{
                    // Only a 404 reveals the no-data label. Other error codes only show the toast,
                    // and no header is added.
                    if(response.code() == 404)
                        noDataText.setVisibility(View.VISIBLE);

                    loading.dismiss();
                    Toast.makeText(getActivity(), "Gagal mendapatkan Data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SalesOrderModel>> call, Throwable t) {
                // Retrofit delivers a cancellation to onFailure too, so this check keeps it
                // silent.
                if (call.isCanceled()) return;
                loading.dismiss();
                Toast.makeText(getActivity(), "Server Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each record becomes a row of seven cells matching the header. Even indices get black text on
     * white and odd ones dark gray on light gray, so index 0 is white and index 1 is light gray.
     * All cells in a row get id i. An empty list adds nothing but still closes the dialog that
     * getData opened.
     */
    void setData (List<SalesOrderModel> saleLap) {
        TableRow row;

        String val_SO_ID, val_SO_Date, val_SO_Cust_ID, val_SO_Cust_Name, val_SO_PIC_ID, val_SO_PIC_Name;
        int val_SO_Price;

        for (int i = 0; i < saleLap.size(); i++) {
            row = new TableRow(getActivity());
            val_SO_ID = saleLap.get(i).getSalesQuotOrdId();
            // The date is reformatted by Util.DateFormat before it is shown.
            val_SO_Date = Util.DateFormat(saleLap.get(i).getSalesQuotOrdDate());

            val_SO_Cust_ID = saleLap.get(i).getCustomerId();
            val_SO_Cust_Name = saleLap.get(i).getCustomerName();
            val_SO_PIC_ID = saleLap.get(i).getPicId();
            val_SO_PIC_Name = saleLap.get(i).getPicName();
            // The int total is shown as plain digits, so 2500 appears as "2500".
            val_SO_Price = saleLap.get(i).getTotalPrice();

            if(i%2 == 0) {
                row.addView(getTextView(i, val_SO_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_Date, Color.BLACK, Typeface.NORMAL, Color.WHITE));

                row.addView(getTextView(i, val_SO_Cust_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_Cust_Name, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_PIC_ID, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, val_SO_PIC_Name, Color.BLACK, Typeface.NORMAL, Color.WHITE));
                row.addView(getTextView(i, String.valueOf(val_SO_Price), Color.BLACK, Typeface.NORMAL, Color.WHITE));
            }else {
                row.addView(getTextView(i, val_SO_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_Date, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));

                row.addView(getTextView(i, val_SO_Cust_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_Cust_Name, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_PIC_ID, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, val_SO_PIC_Name, Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
                row.addView(getTextView(i, String.valueOf(val_SO_Price), Color.DKGRAY, Typeface.NORMAL, Color.LTGRAY));
            }

            // Width and height are passed straight to addView instead of through
            // getTblLayoutParams, and the size requested is the same MATCH_PARENT by WRAP_CONTENT.
            tableLayout.addView(row,TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        }

        // The dialog closes only once every row has been added.
        loading.dismiss();
    }

    /**
     * The title is upper-cased, and a null title (a quotation without a PIC name, for one) is
     * shown empty. Padding is 30 raw pixels on every side.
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
        // Each call returns a new params object, since a view cannot share its params instance
        // with another view. Width is MATCH_PARENT, height WRAP_CONTENT, and there are no margins.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        return params;
    }

    //tablelayoutnya
    private TableLayout.LayoutParams getTblLayoutParams() {
        // These are table-level params for a row placed directly inside the TableLayout.
        return new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
    }

}
