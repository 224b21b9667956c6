/*
 * Backs a screen that shows a customer's stored photos and outlet balance. setCustomerId and
 * setCustomerTypeId drive customer and customerType from the repository through switchMap.
 * showPhoto and getCollectionFromServer build request paths from customer's current value, so
 * customer must be observed and loaded before either runs. Retrofit callbacks publish results to
 * showLoader, showError, bitmapLive and CLPrinciples for the view to observe.
 */
package com.braranex.sadix.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.customer.Customer;
import com.braranex.sadix.database.roomdb.customer.CustomerType;
import com.braranex.sadix.model.CollectionRequest.CLPrinciples;
import com.braranex.sadix.model.CollectionRequest.CollectionRequestModel;
import com.braranex.sadix.model.Photo.PhotoRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowPhotoViewModel extends ViewModel {
    MutableLiveData<Integer> customerId = new MutableLiveData<>();
    MutableLiveData<Integer> customerTypeId = new MutableLiveData<>();
    public LiveData<Customer> customer;
    public LiveData<CustomerType> customerType;
    /**
     * Set true when showPhoto starts and false in both callbacks, whatever the outcome.
     */
    public MutableLiveData<Boolean> showLoader =  new MutableLiveData<>();
    public MutableLiveData<String> showError = new MutableLiveData<>();
    public MutableLiveData<Bitmap> bitmapLive = new MutableLiveData<>();
    /**
     * Shares its name with the CLPrinciples type. Inside expressions, such as the callback in
     * getCollectionFromServer, the name resolves to this field.
     */
    public MutableLiveData<List<CLPrinciples>> CLPrinciples = new MutableLiveData<>();
    CustomerRepository customerRepository;

    public ShowPhotoViewModel(CustomerRepository customerRepository){
        this.customerRepository = customerRepository;
        // customer follows customerId and customerType follows customerTypeId.
        customer = Transformations.switchMap(customerId, customerId ->
                customerRepository.getCustomerById(customerId));

        customerType = Transformations.switchMap(customerTypeId, customerTypeId ->
                customerRepository.getCustomerTypeById(customerTypeId));


    }

    public void setCustomerId(int input){
        customerId.setValue(input);
    }

    public void setCustomerTypeId(int input){
        customerTypeId.setValue(input);
    }


    /**
     * Reads configs by configId straight from the repository, independent of customerId.
     */
    public LiveData<List<CustConfig>> getConfig(String configId){
        return customerRepository.getConfigs(configId);
    }

    /**
     * The customerId argument becomes the PhotoTypeId, while the path's CustomerId comes from
     * customer's CustId. A signature containing "SIGNATURE" requests type -1 instead, and
     * signature must not be null. E.g. CustId 120, customerId 3 and signature "PHOTO" give
     * getphoto/CustomerId/120/PhotoTypeId/3.
     */
    public void showPhoto(int customerId, String signature) {
        showLoader.setValue(true);
        String url;

        if (signature.contains("SIGNATURE")) {
            url = "getphoto/CustomerId/" + customer.getValue().CustId + "/PhotoTypeId/" + "-1";
        } else {
            url = "getphoto/CustomerId/" + customer.getValue().CustId + "/PhotoTypeId/" + customerId;
        }

        ConnectionServer.getPhoto(url).enqueue(new Callback<PhotoRequest>() {
            @Override
            public void onResponse(Call<PhotoRequest> call, Response<PhotoRequest> response) {
                PhotoRequest photoRequest = response.body();
                showLoader.setValue(false);
                // Only StatusID 1 with photo data counts as found. A null body, which Retrofit
                // gives for a non-2xx response, or any other status clears bitmapLive and reports
                // no photo.
                if (photoRequest != null && photoRequest.photo != null && photoRequest.photo.StatusID == 1) {
                    String baseImage = photoRequest.photo.PhotoData;
                    byte[] imageByte;

                    try {
                        imageByte = Base64.decode(baseImage);
                        // decodeByteArray returns null for bytes it cannot read as an image, so
                        // that case is reported the same way as a decoding exception.
                        Bitmap image = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        if (image != null) {
                            bitmapLive.setValue(image);
                        } else {
                            bitmapLive.setValue(null);
                            showError.setValue("Image error!");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmapLive.setValue(null);
                        showError.setValue("Image error!");
                    }
                } else {
                    bitmapLive.setValue(null);
                    showError.setValue("Data photo tidak ada!");
                }
            }

            @Override
            public void onFailure(Call<PhotoRequest> call, Throwable t) {
                // Unlike the other error paths, this leaves bitmapLive unchanged, so a previously
                // shown image stays.
                showLoader.setValue(false);
                showError.setValue("Terjadi kesalahan saat mencoba mengambil data, silakan periksa koneksi anda");
            }
        });
    }

    /**
     * Asks for the balance of the current customer's CustId. A failure or a null body publishes an
     * empty list instead of null, while a reply whose CLPrinsiple is null publishes null.
     */
    public void getCollectionFromServer(){
        Log.d("CollectionFromServer", "true");

        ConnectionServer.getCollection("getoutletbalance/OutletId/" + customer.getValue().CustId)
                .enqueue(new Callback<CollectionRequestModel>() {
                    @Override
                    public void onResponse(Call<CollectionRequestModel> call, Response<CollectionRequestModel> response) {
                        CollectionRequestModel collectionRequestModel = response.body();
                        if (collectionRequestModel != null) {
                            CLPrinciples.setValue(collectionRequestModel.CLPrinsiple);
                        } else {
                            CLPrinciples.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Call<CollectionRequestModel> call, Throwable t) {
                        CLPrinciples.setValue(new ArrayList<>());
                    }
                });
    }




    public static class ShowphotoFactory implements ViewModelProvider.Factory {
        CustomerRepository customerRepository;
        public ShowphotoFactory(CustomerRepository customerRepository){
            this.customerRepository = customerRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ShowPhotoViewModel(customerRepository);
        }
    }
}
