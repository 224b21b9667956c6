/*
 * Holds the state of the order-tracking screen and loads tracking headers from the server.
 * searchTracking takes the sales id from salesId and sends an asynchronous Retrofit request for
 * the given period and SO text. It shows the loader while the request runs and publishes the
 * headers to ListHeaderTrakingorder. If the input is rejected, the server returns an error or an
 * empty list, or the network fails, the list is set to an empty ArrayList. The constructor opens a
 * Realm instance and onCleared closes it. The factory supplies the context and repositories that
 * the package-private constructor needs.
 */
package com.braranex.sadix.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.TrackingOrderDetail;
import com.braranex.sadix.Data.TrackingOrderResponse;
import com.braranex.sadix.Data.TrackingOrderStatusItem;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.util.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrakingOrderViewModel extends ViewModel {

    /**
     * This context is used both to set up Retrofit and to show the toasts.
     */
    Context context;
    /**
     * searchTracking reads this value when it builds the request, so it must be set before a
     * search.
     */
    public final MutableLiveData<String> salesId = new MutableLiveData<>();
    public final MutableLiveData<String> CustomerId = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isNotConnect = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShownLoader = new MutableLiveData<>();

    public final MutableLiveData<List<TrackingOrderResponse>> ListHeaderTrakingorder = new MutableLiveData<>();
    public final MutableLiveData<List<TrackingOrderDetail>>ListDetailTrakingorder = new MutableLiveData<>();
    public final MutableLiveData<List<TrackingOrderStatusItem>> ListStatusTrakingorder = new MutableLiveData<>();

    private CustomerRepository customerRepository;
    private SadixRepository sadixRepository;
    private Realm realmUI;

    public String message;

    TrakingOrderViewModel(Context context,
                          CustomerRepository customerRepository, SadixRepository sadixRepository) {
        this.customerRepository = customerRepository;
        this.sadixRepository = sadixRepository;
        this.context = context;

        // The Realm instance is opened on the thread that builds the view model, and it stays open
        // until onCleared.
        realmUI = Realm.getDefaultInstance();
    }

    public void searchTracking(int period, String so ){

        // A search needs a positive period and an SO that is not null or empty. For example,
        // period 0 sends no request and clears the list at once.
        if (period > 0 && !Util.isNullOrEmpty(so)){
            isShownLoader.setValue(true);
            Util.setConfigForRetrofit(context, false);
            Call<List<TrackingOrderResponse>> req =
                    ConnectionServer.getTrackingOrder(salesId.getValue(),
                            String.valueOf(period),
                            so);

            // On Android, Retrofit delivers these callbacks on the main thread, which is why
            // setValue can be used inside them.
            req.enqueue(new Callback<List<TrackingOrderResponse>>() {
                @Override
                public void onResponse(Call<List<TrackingOrderResponse>> call, Response<List<TrackingOrderResponse>> response) {

                    isShownLoader.setValue(false);
                    if (response.isSuccessful()) {

                        // A successful response with no rows still sets the list, to a new empty
                        // one, and tells the user there is no data.
                        if (response.body().size()>0){

                            ListHeaderTrakingorder.setValue(response.body());

                        }else{
                            ListHeaderTrakingorder.setValue(new ArrayList<>());
                            Toast.makeText(context,
                                    "empty data", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // A non-2xx response clears the list, so observers never keep the previous
                        // search's headers.
                        ListHeaderTrakingorder.setValue(new ArrayList<>());
                        Toast.makeText(context,
                                "failed get data", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<List<TrackingOrderResponse>> call, Throwable t) {
                    // String.valueOf turns a null message into the text null instead of throwing.
                    Log.d("ERROR", String.valueOf(t.getMessage()));
                    isShownLoader.setValue(false);

                    ListHeaderTrakingorder.setValue(new ArrayList<>());

                    Toast.makeText(context,
                            "failed get data, check your connection", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            isShownLoader.setValue(false);
            ListHeaderTrakingorder.setValue(new ArrayList<>());

        }

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The guard means a Realm that was already closed is not closed a second time.
        if (realmUI != null && !realmUI.isClosed()) {
            realmUI.close();
        }
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {
        private CustomerRepository repository;
        private SadixRepository sadixRepository;
        Context context;

        public ViewModelFactory(Context context, CustomerRepository repository, SadixRepository sadixRepository) {
            this.repository = repository;
            this.sadixRepository = sadixRepository;
            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new TrakingOrderViewModel(context, repository, sadixRepository);
        }
    }
}
