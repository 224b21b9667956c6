/*
 * Loads a customer's transactions from the server and turns each into a CommonModel holding
 * TakingOrderModel lines, then publishes them through commonsLive. setId, and setSalesId when the
 * customer id is not positive, must be called before listenOrder, because CustId is parsed as an
 * int and decides the status path. When the server returns no data or fails, type 1 falls back to
 * unsent local Realm records, and other types publish null. The Realm instance opened in the
 * constructor serves that fallback, getOrderDetail and saveCommonModel, and is closed in
 * onCleared.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.TakingOrderModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.model.StatusOrder;
import com.braranex.sadix.model.Transaction.DetailTransaction;
import com.braranex.sadix.model.Transaction.TransactionResponse;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuotationViewModel extends ViewModel {
    SkuRepository repository;
    SadixExecutors executors;
    public RealmResults<CommonModel> common;
    /**
     * Carries the latest built or fallback list; getOrderDetail indexes into it by position.
     */
    public MutableLiveData<List<CommonModel>> commonsLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * True after a server response and false after a failure, so observers can tell where
     * commonsLive came from.
     */
    public MutableLiveData<Boolean> isFromServer = new MutableLiveData<>();

    /**
     * Opened on the constructing thread and used only there.
     */
    private Realm realmUI;

    private String CustId;
    private String salesId;

    public QuotationViewModel(SkuRepository repository) {
        this.repository = repository;
        this.executors = new SadixExecutors();
        realmUI = Realm.getDefaultInstance();
    }

    /**
     * Only starts the request; showDialog is never set to true here, only reset by the callbacks.
     */
    public void listenOrder(int type){
        getCommonFromServer(type);
    }

    private void getCommonFromServer(int type) {
        // CustId must be a numeric string, or parseInt throws NumberFormatException.
        int customerId = Integer.parseInt(CustId);
        // Without a customer the status is prefixed with the sales id
        String status = "";
        if (customerId > 0) {
            status = String.valueOf(type);
        } else {
            status = salesId + type;
        }
        // For CustId "15" and type 1 the path ends "status/1"; for CustId "0", salesId "7" and
        // type 1 the strings join to give "status/71".
        ConnectionServer.getTransaction("gethistory/CustomerId/" + CustId + "/status/" + status).enqueue(new Callback<List<TransactionResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                showDialog.setValue(false);
                // A null body, which Retrofit also gives for an unsuccessful HTTP status, takes
                // the same local fallback as a failure.
                buildCommonModel(response.body(), type);
                isFromServer.setValue(true);
            }

            @Override
            public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                showDialog.setValue(false);
                isFromServer.setValue(false);
                // Passing null forces the fallback branch, so type 1 still shows unsent local
                // records when offline.
                buildCommonModel(null, type);
            }
        });
    }

    /**
     * Maps each transaction header to a CommonModel and each detail to a TakingOrderModel; the
     * default branch maps the same fields as case 1 and differs only in its log text.
     */
    private void buildCommonModel(List<TransactionResponse> transactions, int type) {
        RealmList<TakingOrderModel> takingOrderModels;
        TakingOrderModel takingOrderModel;
        CommonModel commonModel;
        List<CommonModel> commonModels;
        commonModels = new ArrayList<>();
        if (transactions != null && transactions.size() > 0) {
            Log.d("220319", "transaction!=null");
            switch (type) {
                case 1:
                    for (TransactionResponse response : transactions) {
                        Log.d("220319", "TYPE 1");

                        commonModel = new CommonModel();

                        commonModel.realmSet$CommonID(response.transaction.TransactionId);
                        commonModel.realmSet$CustomerId(response.transaction.CustomerId);
                        commonModel.realmSet$Description(response.transaction.Desc);
                        commonModel.realmSet$S_AMOUNT(response.transaction.GrandTotal);
                        commonModel.realmSet$CommonStatus(type);
                        // BeginVisitTime is the device's current time at build time, while
                        // EndVisitTime comes from the server's TransactionTime.
                        commonModel.realmSet$BeginVisitTime(Util.dateFormat.format(new Date()));
                        commonModel.realmSet$EndVisitTime(response.transaction.TransactionTime);
                        // Flags the record as built from server data rather than recorded locally.
                        commonModel.realmSet$isFromServer(1);
                        commonModel.realmSet$InvNO(response.transaction.InvNO);

                        Log.w("Create By",response.transaction.CreateBy);
                        commonModel.realmSet$printName(response.transaction.CreateBy);

                        // The empty list is attached first and then filled through the getter, so
                        // each line lands on this model.
                        takingOrderModels = new RealmList<>();
                        commonModel.realmSet$takingOrderModel(takingOrderModels);
                        // Each detail becomes one line; a description of "a#b#c#12" splits into
                        // four parts and gives DocId 12, while a description with fewer than four
                        // parts throws.
                        for (DetailTransaction detail : response.Details) {
                            takingOrderModel = new TakingOrderModel();
                            takingOrderModel.realmSet$QTY_B(detail.Qty2);
                            takingOrderModel.realmSet$QTY_K(detail.Qty);
                            takingOrderModel.realmSet$note(detail.Description);
                            takingOrderModel.realmSet$PRICE_B(detail.Price2);
                            takingOrderModel.realmSet$PRICE_K(detail.Price);
                            takingOrderModel.realmSet$DISCOUNT1(detail.Discount1);
                            takingOrderModel.realmSet$DISCOUNT2(detail.Discount2);
                            takingOrderModel.realmSet$DISCOUNT3(detail.Discount3);
                            takingOrderModel.realmSet$CommonID(detail.TransactionId);

                            takingOrderModel.realmSet$SalesProgramId(detail.SalesProgramDescription);
                            takingOrderModel.realmSet$GroupName(detail.GroupName);
                            takingOrderModel.realmSet$SKUId(detail.SkuId);
                            takingOrderModel.realmSet$TOTAL_PRICE(detail.GrandTotal);
                            // The document id is the fourth '#'-separated part of the description;
                            // an empty description gives DocId 0.
                            if (detail.Description.equals(""))
                                takingOrderModel.realmSet$DocId(0);
                            else
                                takingOrderModel.realmSet$DocId(Integer.parseInt(detail.Description.split("#")[3]));
                            commonModel.realmGet$takingOrderModel().add(takingOrderModel);
                        }
                        commonModels.add(commonModel);
                    }
                    break;
                default:
                    // Every type other than 1 is mapped here.
                    for (TransactionResponse response : transactions) {
                        Log.d("220319", "TYPE 2");

                        commonModel = new CommonModel();

                        commonModel.realmSet$CommonID(response.transaction.TransactionId);
                        commonModel.realmSet$CustomerId(response.transaction.CustomerId);
                        commonModel.realmSet$Description(response.transaction.Desc);
                        commonModel.realmSet$S_AMOUNT(response.transaction.GrandTotal);
                        commonModel.realmSet$CommonStatus(type);
                        commonModel.realmSet$BeginVisitTime(Util.dateFormat.format(new Date()));
                        commonModel.realmSet$EndVisitTime(response.transaction.TransactionTime);
                        commonModel.realmSet$isFromServer(1);
                        commonModel.realmSet$InvNO(response.transaction.InvNO);

                        Log.w("Create By",response.transaction.CreateBy);
                        commonModel.realmSet$printName(response.transaction.CreateBy);

                        takingOrderModels = new RealmList<>();
                        commonModel.realmSet$takingOrderModel(takingOrderModels);
                        for (DetailTransaction detail : response.Details) {
                            takingOrderModel = new TakingOrderModel();
                            takingOrderModel.realmSet$QTY_B(detail.Qty2);
                            takingOrderModel.realmSet$QTY_K(detail.Qty);
                            takingOrderModel.realmSet$note(detail.Description);
                            takingOrderModel.realmSet$PRICE_B(detail.Price2);
                            takingOrderModel.realmSet$PRICE_K(detail.Price);
                            takingOrderModel.realmSet$DISCOUNT1(detail.Discount1);
                            takingOrderModel.realmSet$DISCOUNT2(detail.Discount2);
                            takingOrderModel.realmSet$DISCOUNT3(detail.Discount3);
                            takingOrderModel.realmSet$CommonID(detail.TransactionId);

                            takingOrderModel.realmSet$SalesProgramId(detail.SalesProgramDescription);
                            takingOrderModel.realmSet$GroupName(detail.GroupName);
                            takingOrderModel.realmSet$SKUId(detail.SkuId);
                            takingOrderModel.realmSet$TOTAL_PRICE(detail.GrandTotal);
                            // As in type 1, an empty description gives DocId 0. Any other
                            // description still needs a numeric fourth '#'-separated part.
                            if (detail.Description.equals(""))
                                takingOrderModel.realmSet$DocId(0);
                            else
                                takingOrderModel.realmSet$DocId(Integer.parseInt(detail.Description.split("#")[3]));
                            commonModel.realmGet$takingOrderModel().add(takingOrderModel);
                        }
                        commonModels.add(commonModel);
                    }
                    break;
            }

            // Replaces the previous list outright; an empty server list never reaches here because
            // it takes the fallback path.
            commonsLive.setValue(commonModels);
        } else {
            // The fallback matches only unsent records (isSending false) with this status and the
            // string CustId.
            if (type == 1) {
                Log.d("220319", "transaction==null dan size ==0");
                RealmResults<CommonModel> realmResults = realmUI.where(CommonModel.class)
                        .equalTo("CommonStatus", type)
                        .equalTo("CustomerId", CustId)
                        .equalTo("isSending", false)
                        .findAll();

                if (realmResults != null) {
                    // Detached copies stay readable after realmUI is closed.
                    commonModels = realmUI.copyFromRealm(realmResults);
                }
                commonsLive.setValue(commonModels);
            }else {
                // Types other than 1 publish null, so observers must handle a null list.
                commonsLive.setValue(null);
            }
        }
    }

    /**
     * A positive customer id first tries the local record by CommonID and returns a detached copy
     * of its lines. Otherwise, or if no record matches, it reads the lines at position in the
     * current commonsLive list, which must be non-null and hold that index.
     */
    public List<TakingOrderModel> getOrderDetail(String id,int position){
        if (Integer.parseInt(CustId) > 0){
            CommonModel commonModel = realmUI.where(CommonModel.class)
                    .equalTo("CommonID",id)
                    .findFirst();
            if (commonModel!=null)
                return realmUI.copyFromRealm(commonModel.realmGet$takingOrderModel());
        }

        return commonsLive.getValue().get(position).realmGet$takingOrderModel();
    }

    public List<StatusOrder> statusOrder;

    /**
     * Each call returns a new LiveData that is filled once, with the body or with null on failure
     * or an empty body.
     */
    public MutableLiveData<List<StatusOrder>> getStatusOrder(String id) {
        MutableLiveData<List<StatusOrder>> statusOrder = new MutableLiveData<>();
        ConnectionServer.getStatusOrder(id).enqueue(new Callback<List<StatusOrder>>() {
            @Override
            public void onResponse(Call<List<StatusOrder>> call, Response<List<StatusOrder>> response) {
                if (response.body() != null)
                    statusOrder.setValue(response.body());
                else
                    statusOrder.setValue(null);
            }

            @Override
            public void onFailure(Call<List<StatusOrder>> call, Throwable t) {
                statusOrder.setValue(null);
            }
        });
        return statusOrder;
    }

    public void setId(String id){
        this.CustId = id;
    }

    public void setSalesId(String id){
        this.salesId = id;
    }

    /**
     * Writes synchronously on realmUI's thread; insertOrUpdate overwrites any stored record with
     * the same primary key.
     */
    public void saveCommonModel(CommonModel commonModel) {
        realmUI.executeTransaction(realm -> realm.insertOrUpdate(commonModel));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The isClosed check keeps this from closing an already closed instance.
        if (!realmUI.isClosed())
            realmUI.close();
    }

    /**
     * Builds the ViewModel from one SkuRepository and ignores modelClass.
     */
    public static class QuotationModelFactory implements ViewModelProvider.Factory {

        SkuRepository repository;

        public QuotationModelFactory(SkuRepository repository) {
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new QuotationViewModel(repository);
        }
    }

}
