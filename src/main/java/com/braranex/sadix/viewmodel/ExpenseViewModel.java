/*
 * Backs the expense-note screens. It loads active app modules off the main thread and streams the
 * salesperson's ExpenseModel rows from Realm as detached copies. It also uploads one note to the
 * "salesnote" endpoint and decodes base64 photos into downsampled bitmaps. sendData builds the
 * JSON on the calling thread, makes the network call on the network executor, and returns to the
 * main thread to write Realm and LiveData. The single realmUI instance is opened in the
 * constructor, shared by listening, lookups and writes, and closed in onCleared once listeners are
 * removed.
 */
package com.braranex.sadix.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.connection.Base64;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.util.SadixExecutors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseViewModel extends ViewModel {

    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    SadixExecutors executors;
    Realm realmUI;
    /**
     * Maps module id to module value; it is filled once by the background load that the
     * constructor starts.
     */
    private MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();
    public MutableLiveData<List<ExpenseModel>> expenseLive = new MutableLiveData<>();
    public MutableLiveData<List<Bitmap>> bitmapListLive = new MutableLiveData<>();
    public MutableLiveData<CustConfig> selectedType = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    public MutableLiveData<Boolean> isComplete = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmptyData = new MutableLiveData<>();

    /**
     * Kept as a field so onCleared can detach the change listener; the strong reference also keeps
     * the async query and its listener alive.
     */
    private RealmResults<ExpenseModel> expenseRealm;
    /**
     * Toast text that sendData sets just before showToast becomes true; observers read it at that
     * point.
     */
    public String message;

    ExpenseViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository) {
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        executors = new SadixExecutors();
        realmUI = Realm.getDefaultInstance();
        // Runs the repository read on the disk executor, off the main thread, and delivers the map
        // with postValue.
        executors.diskIO().submit(this::getActiveModule);
    }

    public LiveData<List<CustConfig>> getConfig(String target) {
        return customerRepository.getConfigs(target);
    }

    /**
     * When two modules share an AppModulId, the later one overwrites the earlier one in the map.
     */
    private void getActiveModule() {
        HashMap<Integer, String> moduleMap = new HashMap<>();
        List<SadixModule> sadixModules = sadixRepository.getActiveModules();
        for (SadixModule sadixModule : sadixModules) {
            moduleMap.put(sadixModule.AppModulId, sadixModule.AppModulValue);
        }
        activeModules.postValue(moduleMap);
    }

    public void listenExpense(int userId) {
        // findAllAsync runs the query in the background, and the listener fires on the first load
        // and after every later change. copyFromRealm hands the UI unmanaged objects that stay
        // usable after the Realm closes.
        expenseRealm = realmUI.where(ExpenseModel.class).equalTo("SalesID", userId).findAllAsync();
        expenseRealm.addChangeListener((expenseModels, changeSet) -> expenseLive.postValue(realmUI.copyFromRealm(expenseModels)));
    }

    public LiveData<List<CustConfig>> getExpenseType() {
        return customerRepository.getConfigs("EXPENSE_ID");
    }

    /**
     * Runs the network task off the main thread and goes on on the main thread when it finishes.
     * isSent becomes 1 only on "INSERT_OK"; otherwise
     * a toast message is set. In both cases the model is written with copyToRealmOrUpdate, so an
     * unsent note stays stored locally. isComplete is set even if the send threw.
     */
    public void sendData(ExpenseModel expenseModel) {
        // JSON errors are only logged, so the upload still goes ahead with the fields already
        // added.
        JSONObject object = new JSONObject();
        try {
            object.put("SalesID", expenseModel.realmGet$SalesID());
            object.put("Name", expenseModel.realmGet$Name());
            object.put("Value", expenseModel.realmGet$Value());
            object.put("NoteID", expenseModel.realmGet$NoteID());
            object.put("Description", expenseModel.realmGet$Description());
            object.put("LogDate", expenseModel.realmGet$LogDate());
            object.put("ID", expenseModel.realmGet$ID());
            object.put("Foto", expenseModel.realmGet$Foto());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoader.setValue(true);
        // A handler bound to the main looper makes the result block run on the thread that owns
        // realmUI and is allowed to call setValue.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executors.networkIO().submit(() -> {
            String result = null;
            boolean sendFailed = false;
            try {
                result = sendToServer(object);
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendFailed = true;
            }
            final String sent = result;
            final boolean failed = sendFailed;
            mainHandler.post(() -> {
                // Checks isClosed because the view model can be cleared while the upload runs, and
                // a closed Realm cannot take the write.
                if (!failed && !realmUI.isClosed()) {
                    if (sent != null && sent.equals("INSERT_OK")) {
                        expenseModel.realmSet$isSent(1);
                    } else {
                        message = "Koneksi tidak tersedia, periksa koneksi internet anda. Data tersimpan di lokal";
                        showToast.setValue(true);
                    }
                    realmUI.executeTransaction(realm -> realm.copyToRealmOrUpdate(expenseModel));
                }
                showLoader.setValue(false);
                isComplete.setValue(true);
            });
        });
    }

    /**
     * Reduces the upload reply to exactly "INSERT_OK" or an empty string, so sendData treats any
     * other reply as a failure.
     */
    public String sendToServer(JSONObject object) {
        if (ConnectionServer.uploadServer(object, "salesnote").equals("INSERT_OK")) {
            return "INSERT_OK";
        }
        return "";
    }

    /**
     * Decodes twice. The first pass uses inJustDecodeBounds to read only the image size. The
     * second decodes fully with inSampleSize set to the smaller of the width and height ratios
     * against the target sizes read from module values. Example: a 4000×3000 photo with targets
     * 800 and 600 gives min(5, 5) = 5. BitmapFactory rounds the sample size down to a power of
     * two, so the image decodes at a quarter scale, 1000×750.
     */
    public Bitmap getBitmap(String base64) {
        int targetWidth = sadixRepository.getModuleValueWithInteger("60");
        int targetHeight = sadixRepository.getModuleValueWithInteger("59");
        byte[] decodedByte = new byte[0];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            // If decoding fails, decodedByte stays empty and both decodeByteArray calls receive
            // zero bytes.
            decodedByte = Base64.decode(base64);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Read only the image size to compute the sample size
        BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length, options);
        final int photoW = options.outWidth;
        final int photoH = options.outHeight;
        int scaleFactor = Math.min(photoW / targetWidth, photoH / targetHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        options.inPurgeable = true;
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length, options);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // listenExpense may never have been called, so expenseRealm can be null here.
        if (expenseRealm != null) {
            expenseRealm.removeAllChangeListeners();
        }
        realmUI.close();
    }

    /**
     * Returns a managed, live object from realmUI, usable only on its thread and only until
     * onCleared closes the Realm; returns null when no row has that ID.
     */
    public ExpenseModel getExpenseModel(String ID) {
        return realmUI.where(ExpenseModel.class).equalTo("ID", ID).findFirst();
    }


    /**
     * Ignores modelClass and always builds an ExpenseViewModel from the two repositories.
     */
    public static class ExpenseViewModelFactory implements ViewModelProvider.Factory {
        SadixRepository sadixRepository;
        CustomerRepository customerRepository;

        public ExpenseViewModelFactory(SadixRepository sadixRepository, CustomerRepository customerRepository) {
            this.sadixRepository = sadixRepository;
            this.customerRepository = customerRepository;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExpenseViewModel(sadixRepository, customerRepository);
        }
    }
}
