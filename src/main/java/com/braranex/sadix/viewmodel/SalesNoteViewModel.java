/*
 * Sends a sales note to the server and stores it in the local repository when the upload does not
 * succeed. saveData shows the loader and enqueues the upload. The callback then ends in one of two
 * outcomes: a confirmed insert carrying the server's message, or a local save with a fixed
 * message. Both outcomes set showToast and saveComplete to true, so the screen reads message and
 * closes the same way in either case.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sadix.SadixSalesNote;
import com.braranex.sadix.util.ResponseMessage;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesNoteViewModel extends ViewModel {

    SadixRepository repository;
    CustomerRepository customerRepository;

    /**
     * The screen observes these three flags. message is a plain field that is set before showToast
     * fires, so the text is ready when the toast is shown.
     */
    public MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveComplete = new MutableLiveData<>();
    public MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    public String message;

    SalesNoteViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository) {
        this.repository = sadixRepository;
        this.customerRepository = customerRepository;
    }

    /**
     * Passes the key straight to the customer repository and returns its LiveData of configs.
     */
    public LiveData<List<CustConfig>> getConfig(String key) {
        return customerRepository.getConfigs(key);
    }

    public void saveData(final SadixSalesNote data) {

        message = "Mengirim data...";
        // setValue must be called on the main thread, so saveData must be called from it.
        showLoader.setValue(true);

        // The JSON body is built on the calling thread. enqueue runs the request in the
        // background, and on Android Retrofit delivers the callbacks on the main thread, which
        // lets them use setValue.
        ConnectionServer.uploadServerWithCallReturn(data.toJSON(), "salesnote")
                .enqueue(new Callback<ResponseMessage>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseMessage> call,
                                           @NotNull Response<ResponseMessage> response) {

                        ResponseMessage responseMessage = response.body();
                        showLoader.setValue(false);

                        if(responseMessage != null) {
                            // Only the exact result string INSERT_OK counts as success. Any other
                            // result, or a null body such as after a non-success HTTP status,
                            // sends the note to local storage.
                            if(responseMessage.Result.equals("INSERT_OK")) {
                                message = responseMessage.Message;
                                showToast.setValue(true);
                                saveComplete.setValue(true);
                            } else {
                                saveDataLocally(data);
                            }
                        } else {
                            saveDataLocally(data);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseMessage> call,
                                          @NotNull Throwable t) {
                        // Network and conversion failures also end in a local save, so the note is
                        // kept whatever goes wrong with the request.
                        saveDataLocally(data);
                    }
                });
    }

    /**
     * This is the shared fallback: it hides the loader, sets the failure message and stores the
     * note through the repository. It then signals the toast and completion exactly as a
     * successful upload does.
     */
    private void saveDataLocally(SadixSalesNote salesNote) {
        showLoader.setValue(false);
        message = "Data gagal tersimpan, data akan tersimpan di lokal";
        repository.saveSalesNote(salesNote);
        showToast.setValue(true);
        saveComplete.setValue(true);
    }

    public static class SalesNoteViewModelFactory implements ViewModelProvider.Factory {

        SadixRepository sadixRepository;
        CustomerRepository customerRepository;

        public SalesNoteViewModelFactory(SadixRepository sadixRepository, CustomerRepository customerRepository) {
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored; the unchecked cast assumes SalesNoteViewModel was
            // asked for.
            return (T) new SalesNoteViewModel(sadixRepository, customerRepository);
        }
    }
}
