/*
 * Sums up a salesperson's open canvas records in Realm into LiveData totals, uploads those totals
 * to the "endcanvas" endpoint, and then marks the records closed. Open records are CommonModel
 * rows for userModel.SalesId whose isCanvasAndClosed flag is false. loadData fills the totals and
 * the pending count that saveData reads, so loadData must run first. saveData will not upload
 * while any record with Status "0" exists. updateCommonEndCanvas sets the local flag and then asks
 * the SKU repository for its own end-of-canvas update, while one Realm instance is opened in the
 * constructor and closed in onCleared.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SkuRepository;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.model.UserModel;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndCanvasViewModel extends ViewModel {

    /**
     * Qty_L holds the summed QTY_B and Qty the summed QTY_K of open records; saveData sends both
     * as doubles.
     */
    public MutableLiveData<Integer> Qty_L = new MutableLiveData<>();
    public MutableLiveData<Integer> Qty = new MutableLiveData<>();

    public MutableLiveData<Integer> TOutlet = new MutableLiveData<>();
    public MutableLiveData<Double> TPrice = new MutableLiveData<>();
    public MutableLiveData<Double> TDiscount = new MutableLiveData<>();
    public MutableLiveData<Double> GPrice = new MutableLiveData<>();
    /**
     * Counts every record of the salesperson with Status "0", whatever its closed flag; saveData
     * refuses to upload while this is non-zero.
     */
    public MutableLiveData<Integer> totalPending = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public MutableLiveData<String> showError = new MutableLiveData<>();
    public MutableLiveData<String> isComplete = new MutableLiveData<>();

    CustomerRepository customerRepository;
    SkuRepository skuRepository;
    UserModel userModel;
    /**
     * Realm instances are bound to the thread that opens them, so every query and transaction here
     * must run on the thread that built the view model.
     */
    Realm realmUI;

    public EndCanvasViewModel(CustomerRepository customerRepository, SkuRepository skuRepository, UserModel userModel) {
        this.customerRepository = customerRepository;
        this.skuRepository = skuRepository;
        this.userModel = userModel;
        realmUI = Realm.getDefaultInstance();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        realmUI.close();
    }

    public void loadData() {
        // executeTransaction runs synchronously on realmUI, so the setValue calls inside it run on
        // the calling thread.
        realmUI.executeTransaction(realm -> {
            int totalBox = realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).sum("QTY_B").intValue();
            int totalKrat = realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).sum("QTY_K").intValue();
            // The PRICE sum goes through intValue before being stored as a double, so its fraction
            // is dropped: a sum of 14.75 becomes 14.0.
            double totalHarga = realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).sum("PRICE").intValue();
            double discount = countDiscount();
            double hargaNetto = totalHarga - discount;

            // Each open record that has at least one takingOrderModel entry counts as one outlet;
            // records with an empty list add nothing.
            int countOutlet = 0;
            for (CommonModel commonModel : realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).findAll()) {
                if (commonModel.realmGet$takingOrderModel().size() > 0) {
                    countOutlet += 1;
                }
            }
            int countPending = realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("Status", "0").findAll().size();
            totalPending.setValue(countPending);
            Qty_L.setValue(totalBox);
            Qty.setValue(totalKrat);
            TPrice.setValue(totalHarga);
            TDiscount.setValue(discount);
            GPrice.setValue(hargaNetto);
            TOutlet.setValue(countOutlet);
        });
    }

    /**
     * For each open record, looks up the customer and then its customer type. DiscountType 2 adds
     * DISCOUNT as it is, and any other type adds PRICE times DISCOUNT/100. Because the running
     * total is an int, each compound addition narrows the result: 0 plus 12.6 gives 12. A
     * non-numeric CustomerId or DiscountType throws NumberFormatException.
     */
    private int countDiscount() {
        int discount = 0;
        for (CommonModel commonModel : realmUI.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).findAll()) {
            Customer customer = customerRepository.getCustomerByIdNoLiveData(Integer.parseInt(commonModel.realmGet$CustomerId()));
            // Discount type 2 is a fixed amount, otherwise a percentage of the price
            if (Integer.parseInt(customerRepository.getCustomerTypeByIdNoLiveData(customer.CustomerTypeId).DiscountType) == 2){
                discount += commonModel.realmGet$DISCOUNT();
            }
            else {
                discount += commonModel.realmGet$PRICE() * (commonModel.realmGet$DISCOUNT() / 100);
            }
        }
        return discount;
    }

    /**
     * Precondition: loadData has set totalPending and the total fields, because their values are
     * unboxed here. EndTime is sent as CanvasID and KetEndcanv as Remark.
     */
    public void saveData(String KetEndcanv, String EndTime) {
        if (totalPending.getValue() == 0) {
            JSONObject data = new JSONObject();
            try {
                data = new JSONObject();
                data.put("Qty_L", Qty_L.getValue().doubleValue());
                data.put("Qty", Qty.getValue().doubleValue());
                data.put("TPrice", TPrice.getValue().doubleValue());
                data.put("TDiscount", TDiscount.getValue().doubleValue());
                data.put("GPrice", GPrice.getValue().doubleValue());
                data.put("TOutlet", TOutlet.getValue().doubleValue());
                data.put("SalesID", userModel.SalesId);
                data.put("CanvasID", EndTime);
                data.put("Remark", KetEndcanv);
                // LogTime is the device's current time formatted by Util.dateFormat.
                data.put("LogTime", Util.dateFormat.format(new Date()));
            } catch (Exception e) {
                showError.setValue(e.getMessage());
            }

            showLoader.setValue(true);
            // Retrofit's enqueue sends the upload asynchronously and, on Android, delivers the
            // callbacks on the main thread, which is why setValue is used.
            ConnectionServer.uploadServerWithCallReturn(data, "endcanvas").enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(@NonNull Call<ResponseMessage> call, @NonNull Response<ResponseMessage> response) {
                    ResponseMessage responseMessage = response.body();
                    showLoader.setValue(false);
                    // Success needs a non-null body with ServerID above 0, and the server's
                    // Message is then pushed to isComplete. An error HTTP status leaves the body
                    // null and ends in the error branch.
                    if (responseMessage != null && responseMessage.ServerID > 0) {
                        isComplete.setValue(responseMessage.Message);
                    } else {
                        showError.setValue("Closing Canvass gagal");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseMessage> call, @NonNull Throwable t) {
                    showLoader.setValue(false);
                    showError.setValue("Closing Canvass gagal");
                }
            });
        } else {
            showError.setValue("Gagal Kirim , Anda Memiliki " + totalPending.getValue() + " Order Pending");
        }
    }

    /**
     * Marks every open record of the salesperson closed, so a later loadData finds none of them.
     * The SKU repository update runs after the Realm transaction has committed.
     */
    public void updateCommonEndCanvas() {
        realmUI.executeTransaction(realm -> {
            for (CommonModel commonModel : realm.where(CommonModel.class).equalTo("SalesId", userModel.SalesId).equalTo("isCanvasAndClosed", false).findAll()) {
                commonModel.realmSet$isCanvasAndClosed(true);
            }
        });
        skuRepository.updateEndCanvas();
    }

    /**
     * Ignores modelClass and always builds an EndCanvasViewModel from the three stored
     * dependencies.
     */
    public static class EndCanvasFactory implements ViewModelProvider.Factory {
        CustomerRepository customerRepository;
        SkuRepository skuRepository;
        UserModel userModel;

        public EndCanvasFactory(CustomerRepository customerRepository, SkuRepository skuRepository, UserModel userModel) {
            this.customerRepository = customerRepository;
            this.skuRepository = skuRepository;
            this.userModel = userModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new EndCanvasViewModel(customerRepository, skuRepository, userModel);
        }
    }
}
