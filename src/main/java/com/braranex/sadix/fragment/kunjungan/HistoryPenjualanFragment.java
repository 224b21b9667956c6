/*
 * Shows a customer's visit history in four expandable lists, for orders, stock, notes and shared
 * notifications, with a segmented tab bar choosing which list is visible. The activity-scoped
 * VisitViewModel is fetched in onAttach and supplies the customer, repositories and active
 * modules; onCreate then builds the four adapters, which live as long as the fragment instance and
 * so keep their rows when the view is recreated. Every view creation calls load, whose Retrofit
 * callbacks turn each reply into header and child rows on the matching adapter. The fourth list
 * and its tab appear only when the active modules value for 101 passes Util.hasModule.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.adapter.HistoryAdapter;
import com.braranex.sadix.adapter.HistoryNoteAdapter;
import com.braranex.sadix.adapter.HistoryStockAdapter;
import com.braranex.sadix.adapter.ShareNotifHistoryAdapter;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.model.HistoryDetailModel;
import com.braranex.sadix.model.HistoryModel;
import com.braranex.sadix.model.HistoryModelShareNotif;
import com.braranex.sadix.model.HistoryStockResponse;
import com.braranex.sadix.model.Transaction.DetailTransaction;
import com.braranex.sadix.model.Transaction.Transaction;
import com.braranex.sadix.model.Transaction.TransactionResponse;
import com.braranex.sadix.util.Util;
import com.braranex.sadix.viewmodel.VisitViewModel;
import com.makeramen.segmented.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPenjualanFragment extends Fragment {

    private View view = null;
    private HistoryAdapter adapter;
    /**
     * Each loading flag is cleared in both onResponse and onFailure, so after any reply, good or
     * failed, the next load may ask again.
     */
    private boolean historyLoading;
    private boolean stockLoading;
    private boolean noteLoading;
    private boolean shareNotifLoading;
    private HistoryStockAdapter stockAdapter;
    private HistoryNoteAdapter noteAdapter;
    private ShareNotifHistoryAdapter shareNotifAdapter;


    /**
     * Assigned in onAttach; onCreate, load and onViewCreated all read it, and the fragment
     * lifecycle runs all three after attach.
     */
    VisitViewModel viewModel;


    public static HistoryPenjualanFragment newInstance() {
        return new HistoryPenjualanFragment();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The customer handed to the order adapter is the object the view model holds at this
        // moment, so a later change of the customer value does not reach this adapter.
        adapter = new HistoryAdapter(getContext(), new ArrayList<>(), new HashMap<>(),
                viewModel.sadixRepository, viewModel.customerRepository, viewModel.skuRepository,
                viewModel.discountRepository, viewModel.customer.getValue(),1);
        stockAdapter = new HistoryStockAdapter(getActivity(), new ArrayList<>(), new HashMap<>());
        noteAdapter  = new HistoryNoteAdapter(getActivity(), new ArrayList<>(), new HashMap<>());
        shareNotifAdapter = new ShareNotifHistoryAdapter(getActivity(), new ArrayList<>(), new HashMap<>());


    }

    /**
     * Each request is sent only while its adapter is still empty and no request for it is pending,
     * so recreating the view does not add the same rows again. Failures and empty bodies are
     * ignored, which leaves that tab empty until the next view creation tries again.
     */
    private void load() {
        if (adapter.getGroupCount() == 0 && !historyLoading) {
            historyLoading = true;
            Util.setConfigForRetrofit(getActivity(), false);
            // Requests the customer's order history; a null body, as Retrofit gives for an error
            // status, or an empty list adds nothing.
            ConnectionServer.getTransaction("gethistory/CustomerId/"+viewModel.customer.getValue().CustId)
                    .enqueue(new Callback<List<TransactionResponse>>() {
                        @Override
                        public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                            historyLoading = false;
                            List<TransactionResponse> listx = response.body();
                            if (listx != null && listx.size() > 0) {
                                passDataToView(listx);

                            }
                        }

                        @Override
                        public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                            historyLoading = false;

                        }
                    });

        }

        if (stockAdapter.getGroupCount() == 0 && !stockLoading) {
            stockLoading = true;
            Util.setConfigForRetrofit(getActivity(), false);

            // The path joins the CompanyID string preference and the customer id, so company C1
            // and customer 42 give getcustomerstock/SC/C1/CustomerIds/42.
            ConnectionServer.getHistoryStock("getcustomerstock/SC/" + Util.getStringPreference(getContext(),"CompanyID") + "/CustomerIds/" + viewModel.customer.getValue().CustId)
                    .enqueue(new Callback<List<HistoryStockResponse>>() {
                        @Override
                        public void onResponse(Call<List<HistoryStockResponse>> call, Response<List<HistoryStockResponse>> response) {
                            stockLoading = false;
                            List<HistoryStockResponse> listx = response.body();
                            if (listx != null && listx.size() > 0) {
                                passDataToView2(listx);

                            }


                        }

                        @Override
                        public void onFailure(Call<List<HistoryStockResponse>> call, Throwable t) {
                            stockLoading = false;

                        }
                    });

        }

        if (noteAdapter.getGroupCount() == 0 && !noteLoading) {
            noteLoading = true;
            Util.setConfigForRetrofit(getActivity(), false);
            // Notes use the same gethistory endpoint as the order list, but passDataToView3 builds
            // rows only from each transaction head.
            ConnectionServer.getTransaction("gethistory/CustomerId/"+viewModel.customer.getValue().CustId)

                    .enqueue(new Callback<List<TransactionResponse>>() {
                        @Override
                        public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                            noteLoading = false;
                            List<TransactionResponse> listx = response.body();
                            if (listx != null && listx.size() > 0) {
                                passDataToView3(listx);

                            }


                        }

                        @Override
                        public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                            noteLoading = false;

                        }
                    });

        }

        // Both the request here and the tab in onViewCreated depend on the same check of the
        // active modules value for 101.
        if (Util.hasModule(viewModel.activeModules.getValue().get(101)))
        {
            if (shareNotifAdapter.getGroupCount() == 0 && !shareNotifLoading)
            {
                {
                    shareNotifLoading = true;
                    Util.setConfigForRetrofit(getActivity(), false);

                    // Uses the gethistoryshare endpoint, whose rows become HistoryModelShareNotif
                    // headers.
                    ConnectionServer.getTransaction("gethistoryshare/CustomerId/"+viewModel.customer.getValue().CustId)
                            .enqueue(new Callback<List<TransactionResponse>>() {
                                @Override
                                public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                                    shareNotifLoading = false;
                                    List<TransactionResponse> listx = response.body();
                                    if (listx != null && listx.size() > 0) {
                                        passDataToView4(listx);

                                    }


                                }

                                @Override
                                public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                                    shareNotifLoading = false;

                                }
                            });

                }

            }
        }


    }

    /**
     * Adds one header per transaction and one child per detail line, copying head and detail
     * fields straight across; the integer SKU id comes from parsing SkuId, which throws
     * NumberFormatException for text that is not a whole number.
     */
    private void passDataToView(List<TransactionResponse> listx){
        for (TransactionResponse response : listx) {
            Transaction txHead = response.transaction;
            HistoryModel transaction = new HistoryModel(txHead.TransactionId,txHead.TransactionTime,txHead.CustomerId,txHead.Total,txHead.Diskon,txHead.TypeDiskon,txHead.GrandTotal,txHead.Desc,txHead.InvNO,txHead.CreateBy,txHead.OrderNumber,txHead.Status,txHead.OrderStatus);

            adapter.addHeader(transaction);
            List<DetailTransaction> items = response.Details;
            // When isModuleValue21 is 3 the detail's SkuId text is passed in the position that
            // otherwise gets Name; any other value passes Name.
            if(viewModel.isModuleValue21==3)
            {
                for(DetailTransaction item: items)
                {
                    adapter.addChild(transaction,new HistoryDetailModel(item.TransactionId,item.TransactionIds,item.GroupName,item.SkuId,item.Price,item.Qty,item.Price2,item.Qty2,item.Satuan1,item.Satuan2,item.Discount1,item.Discount2,item.Discount3,item.Discount4,item.Total,item.GrandTotal,item.T_Discount,item.SalesProgramDescription,Integer.parseInt(item.SkuId),0,""));


                }
            }
            else{
                for(DetailTransaction item: items)
                {
                    adapter.addChild(transaction,new HistoryDetailModel(item.TransactionId,item.TransactionIds,item.GroupName,item.Name,item.Price,item.Qty,item.Price2,item.Qty2,item.Satuan1,item.Satuan2,item.Discount1,item.Discount2,item.Discount3,item.Discount4,item.Total,item.GrandTotal,item.T_Discount,item.SalesProgramDescription,Integer.parseInt(item.SkuId),0,""));


                }
            }

        }
    }

    private void passDataToView2(List<HistoryStockResponse> listx){

        // Each stock row becomes its own header with exactly one child, so the list has one group
        // per row.
        for (HistoryStockResponse response : listx) {

            // The header reuses the history model with the customer id in the transaction id
            // position, the group name in the customer position, zero amounts and empty text
            // fields.
            HistoryModel transaction = new HistoryModel(String.valueOf(response.CustomerId),response.TransactionDate,String.valueOf(response.GroupName),0.0,0.0,1.0,0.0,"","","","",0,"");
            stockAdapter.addHeader(transaction);
            // StockQty_L with Unit_L fill the first quantity and unit positions and StockQty with
            // Unit the second; a row of 2 in Unit_L and 5 in Unit is passed as quantities 2 and 5.
            stockAdapter.addChild(transaction,new HistoryDetailModel("","",response.GroupName,response.SKUName,0.0,response.StockQty_L,0.0,response.StockQty,response.Unit_L,response.Unit,0.0,0.0,0.0,0.0,0.0,0.0,0.0,"",response.SKUId,0,""));

        }
    }

    private void passDataToView3(List<TransactionResponse> listx){
        for (TransactionResponse response : listx) {
            Transaction txHead = response.transaction;
            HistoryModel transaction = new HistoryModel(txHead.TransactionId,txHead.TransactionTime,txHead.CustomerId,txHead.Total,txHead.Diskon,txHead.TypeDiskon,txHead.GrandTotal,txHead.Desc,txHead.InvNO,txHead.CreateBy,txHead.OrderNumber,txHead.Status,txHead.OrderStatus);

            noteAdapter.addHeader(transaction);
            // Each note header is also added as its only child, so expanding a note group shows
            // the same transaction through the note adapter's child view.
            noteAdapter.addChild(transaction,transaction);

        }
    }

    private void passDataToView4(List<TransactionResponse> listx){
        for (TransactionResponse response : listx) {
            Transaction txHead = response.transaction;
            // Takes the same head fields as the history model except InvNO, with CreateBy moved to
            // the end.
            HistoryModelShareNotif transaction = new HistoryModelShareNotif(txHead.TransactionId,txHead.TransactionTime,txHead.CustomerId,txHead.Total,txHead.Diskon,txHead.TypeDiskon,txHead.GrandTotal,txHead.Desc,txHead.OrderNumber,txHead.Status,txHead.OrderStatus,txHead.CreateBy);

            shareNotifAdapter.addHeader(transaction);
            List<DetailTransaction> items = response.Details;
            for(DetailTransaction item: items)
            {
                // Children here always pass Name in the label position, whatever isModuleValue21
                // holds.
                shareNotifAdapter.addChild(transaction,new HistoryDetailModel(item.TransactionId,item.TransactionIds,item.GroupName,item.Name,item.Price,item.Qty,item.Price2,item.Qty2,item.Satuan1,item.Satuan2,item.Discount1,item.Discount2,item.Discount3,item.Discount4,item.Total,item.GrandTotal,item.T_Discount,item.SalesProgramDescription,Integer.parseInt(item.SkuId),0,""));


            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view = inflater.inflate(R.layout.fragment_kunjungan_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // load comes before the adapters are bound, which works because enqueue replies later and
        // the callbacks add rows to adapters these lists already show.
        load();

        if (adapter != null)
            ((ExpandableListView) view.findViewById(R.id.list)).setAdapter(adapter);
        if (stockAdapter != null)
            ((ExpandableListView) view.findViewById(R.id.list2)).setAdapter(stockAdapter);
        if (noteAdapter != null)
            ((ExpandableListView) view.findViewById(R.id.list3)).setAdapter(noteAdapter);
        if (shareNotifAdapter != null)
            ((ExpandableListView) view.findViewById(R.id.list4)).setAdapter(shareNotifAdapter);

        ((SegmentedRadioGroup) view.findViewById(R.id.tab)).setOnCheckedChangeListener((radioGroup, i) -> {
            // After any tab change exactly one of the four lists is visible; an id matching none
            // of the branches leaves visibility as it was.
            if (i == R.id.tab_order) {
                view.findViewById(R.id.list).setVisibility(View.VISIBLE);
                view.findViewById(R.id.list2).setVisibility(View.GONE);
                view.findViewById(R.id.list3).setVisibility(View.GONE);
                view.findViewById(R.id.list4).setVisibility(View.GONE);
            } else if (i == R.id.tab_stock) {
                view.findViewById(R.id.list).setVisibility(View.GONE);
                view.findViewById(R.id.list2).setVisibility(View.VISIBLE);
                view.findViewById(R.id.list3).setVisibility(View.GONE);
                view.findViewById(R.id.list4).setVisibility(View.GONE);
            } else if (i == R.id.tab_note) {
                view.findViewById(R.id.list).setVisibility(View.GONE);
                view.findViewById(R.id.list2).setVisibility(View.GONE);
                view.findViewById(R.id.list3).setVisibility(View.VISIBLE);
                view.findViewById(R.id.list4).setVisibility(View.GONE);
            }
            else if (i == R.id.tab_notif) {
                view.findViewById(R.id.list).setVisibility(View.GONE);
                view.findViewById(R.id.list2).setVisibility(View.GONE);
                view.findViewById(R.id.list3).setVisibility(View.GONE);
                view.findViewById(R.id.list4).setVisibility(View.VISIBLE);
            }
        });

        RadioButton tabNotif = view.findViewById(R.id.tab_notif);

        // Checking the notification tab fires the listener above when it was not already checked,
        // showing the share-notification list first; when the tab is hidden the first visible list
        // is whatever the layout sets.
        if (Util.hasModule(viewModel.activeModules.getValue().get(101))){
            tabNotif.setVisibility(View.VISIBLE);
            tabNotif.setChecked(true);
        }
        else {
            tabNotif.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context to FragmentActivity scopes the view model to the activity, so it is
        // shared with every fragment that asks that activity for VisitViewModel.
        viewModel = ViewModelProviders.of(((FragmentActivity) context)).get(VisitViewModel.class);
    }

}
