/*
 * Keeps the branding photo records of one visit, selected by CommonID, in the local Realm
 * database. It shows the unsent records (Done 0) to the UI through LiveData and uploads them to a
 * server. buildCommonModel must run first, because listening, adding, removing and sending all
 * filter by or copy from commonModel. addNewBranding also needs listenConfig to have filled
 * configs. All Realm access goes through the one realmUI instance opened in the constructor and
 * closed in onCleared. Each upload reply reaches processMessage, which deletes or flags the record
 * and then recounts unsent records to set showLoader and completedStatus.
 */
package com.braranex.sadix.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonModel;
import com.braranex.sadix.Data.CustomerBrandingModel;
import com.braranex.sadix.connection.ConnectionServer;
import com.braranex.sadix.database.roomdb.CustomerRepository;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.customer.CustConfig;
import com.braranex.sadix.util.ResponseMessage;
import com.braranex.sadix.util.SadixExecutors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandingViewModel extends ViewModel {
    /**
     * Detached copies of this visit's unsent records, refreshed by the listener set in
     * listenBrandingData.
     */
    public MutableLiveData<List<com.braranex.sadix.Data.CustomerBrandingModel>> customerBrandingLive = new MutableLiveData<>();
    public MutableLiveData<Integer> indexEdited = new MutableLiveData<>();
    /**
     * RandomID of the record being edited; updateBrandingPhoto and cancelBrandingEdit read it, and
     * it is reset to null when an edit ends.
     */
    public MutableLiveData<String> selectedID = new MutableLiveData<>();
    public MutableLiveData<Boolean> showToast = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoader = new MutableLiveData<>();
    public MutableLiveData<Boolean> completedStatus = new MutableLiveData<>();
    public MutableLiveData<String> tempImage = new MutableLiveData<>();

    /**
     * Text for the toast; it is always set before showToast, so an observer of showToast reads the
     * new message.
     */
    public String message;

    /**
     * The live async query is kept so its listener can be removed when a new query starts or in
     * onCleared.
     */
    private RealmResults<CustomerBrandingModel> customerBrandingRealm;

    SadixRepository sadixRepository;
    CustomerRepository customerRepository;
    Realm realmUI;
    SadixExecutors executors;

    CommonModel commonModel;

    public LiveData<List<CustConfig>> configs;

    BrandingViewModel(SadixRepository sadixRepository, CustomerRepository customerRepository) {
        this.sadixRepository = sadixRepository;
        this.customerRepository = customerRepository;
        // One Realm instance serves all queries and transactions here, so this object must be used
        // on the thread that created it.
        realmUI = Realm.getDefaultInstance();
        executors = new SadixExecutors();
    }

    @Override
    protected void onCleared() {
        if (customerBrandingRealm != null) customerBrandingRealm.removeAllChangeListeners();
        realmUI.close();
        super.onCleared();
    }

    public void listenBrandingData() {
        // Drops the previous query's listener so that repeated calls do not stack listeners that
        // each push the list.
        if (customerBrandingRealm != null) customerBrandingRealm.removeAllChangeListeners();
        customerBrandingRealm = realmUI.where(CustomerBrandingModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("Done", 0)
                .findAllAsync();

        // The async query calls back once it is loaded; copyFromRealm gives observers plain
        // objects that stay readable after the managed results change or the Realm closes.
        customerBrandingRealm.addChangeListener((result,changeSet) -> {
            if (result.isValid() && result.isLoaded()) {
                customerBrandingLive.setValue(realmUI.copyFromRealm(result));
            }
        });
    }

    /**
     * Looks up the visit record; it stays null if no CommonModel has this CommonID, and the other
     * methods read its fields.
     */
    public void buildCommonModel(String CommonID) {
        commonModel = realmUI.where(CommonModel.class).equalTo("CommonID", CommonID).findFirst();
    }

    public void listenConfig(String configId) {
        configs = customerRepository.getConfigs(configId);
    }

    /**
     * Needs listenBrandingData to have run, and counts the records of that async query.
     */
    public int getDataCount() {
        return customerBrandingRealm.size();
    }

    public void removeBranding(String randomID) {
        realmUI.executeTransaction(realmTrx -> {
            realmTrx.where(CustomerBrandingModel.class)
                    .equalTo("RandomID", randomID)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll().deleteAllFromRealm();
        });
    }

    /**
     * Deletes every record of this visit, whatever its Done value.
     */
    public void removeAllBranding() {
        realmUI.executeTransaction(realmTrx -> {
            realmTrx.where(CustomerBrandingModel.class)
                    .equalTo("CommonID", commonModel.realmGet$CommonID())
                    .findAll().deleteAllFromRealm();
        });
    }

    /**
     * Writes only TempPhotoPic and leaves PhotoPic as the value that cancelBrandingEdit restores;
     * the record is matched by RandomID alone.
     */
    public void updateBrandingPhoto(String path) {
        realmUI.executeTransaction(realmTrx -> {
            CustomerBrandingModel brandingModel = realmTrx.where(CustomerBrandingModel.class)
                    .equalTo("RandomID", selectedID.getValue())
                    .findFirst();
            if (brandingModel != null) {
                brandingModel.realmSet$TempPhotoPic(path);
                realmTrx.copyToRealmOrUpdate(brandingModel);
            }
        });
    }

    public void cancelBrandingEdit() {
        realmUI.executeTransaction(realmTrx -> {
            CustomerBrandingModel brandingModel = realmTrx.where(CustomerBrandingModel.class)
                    .equalTo("RandomID", selectedID.getValue())
                    .findFirst();
            if (brandingModel != null) {
                brandingModel.realmSet$isEdit(false);
                brandingModel.realmSet$TempPhotoPic(brandingModel.realmGet$PhotoPic());
                realmTrx.copyToRealmOrUpdate(brandingModel);
            }
        });
        // Cleared after the transaction, because the query above reads selectedID.
        selectedID.setValue(null);
    }

    public void addNewBranding(String photoPath, String SalesID) {
        CustomerBrandingModel customerBrandingModel = new CustomerBrandingModel();

        customerBrandingModel.realmSet$SalesID(SalesID);
        customerBrandingModel.realmSet$CommonID(commonModel.realmGet$CommonID());
        customerBrandingModel.realmSet$CustomerID(commonModel.realmGet$CustomerId());
        customerBrandingModel.realmSet$Done(0);
        customerBrandingModel.realmSet$NmCust(commonModel.realmGet$CustName());
        // Branding ID and name come from the first config entry, so configs must already hold a
        // non-empty list.
        customerBrandingModel.realmSet$BrandingID(String.valueOf(configs.getValue().get(0).ConfigId));
        customerBrandingModel.realmSet$NmBranding(configs.getValue().get(0).ConfigName);
        customerBrandingModel.realmSet$PhotoPic(photoPath);
        customerBrandingModel.realmSet$TempPhotoPic(photoPath);
        customerBrandingModel.realmSet$GeoLat(commonModel.realmGet$GeoLat());
        customerBrandingModel.realmSet$GeoLong(commonModel.realmGet$GeoLong());
        customerBrandingModel.realmSet$Description("");

        realmUI.executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(customerBrandingModel);
        });
    }

    /**
     * Returns true once the upload is queued, not when the server accepts it. Returns false when
     * no record has this RandomID or its JSON cannot be built; in the JSON case it also flags a
     * toast and hides the loader.
     */
    public boolean sendDataBranding(String randomID, boolean completedStatus) {
        CustomerBrandingModel customerBrandingModel = realmUI.where(CustomerBrandingModel.class).equalTo("RandomID", randomID).findFirst();

        if (customerBrandingModel != null) {
            showLoader.setValue(true);

            try {
                ConnectionServer.uploadServerWithCallReturn(customerBrandingModel.toJson(), "photobranding").enqueue(new Callback<ResponseMessage>() {
                    @Override
                    public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                        processMessage(response.body(), randomID, completedStatus);
                    }

                    @Override
                    public void onFailure(Call<ResponseMessage> call, Throwable t) {
                        processMessage(null, randomID, completedStatus);
                    }
                });

                return true;
            } catch (JSONException e) {
                message = "Terjadi kesalahan saat parsing Data Gambar, silakan hapus gambar terlebih dahulu";
                showToast.setValue(true);
                showLoader.setValue(false);
                e.printStackTrace();

                return false;
            }

        } else {
            return false;
        }
    }

    private void processMessage(ResponseMessage responseMessage, String randomID, boolean completedStatus) {
        // The reply may arrive after onCleared has closed realmUI, and a query on a closed Realm
        // would throw.
        if (realmUI.isClosed()) return;
        CustomerBrandingModel customerBrandingModel = realmUI.where(CustomerBrandingModel.class).equalTo("RandomID", randomID).findFirst();
        // Only a reply whose Result is INSERT_OK deletes the record. An empty body, another result
        // or a failed call sets Done to 1, which takes the record out of the live list and out of
        // later sendAllDataBranding runs.
        if (responseMessage != null && responseMessage.Result.equals("INSERT_OK")) {
            realmUI.executeTransaction(realmTrx -> {
                if (customerBrandingModel != null) {
                    customerBrandingModel.deleteFromRealm();
                }
            });
        } else {
            realmUI.executeTransaction(realmTrx -> {
                if (customerBrandingModel != null) {
                    customerBrandingModel.realmSet$Done(1);
                }
            });
            message = "Koneksi tidak tersedia, silakan periksa koneksi internet anda";
            showToast.setValue(true);
        }

        // Example: with three unsent records, the first accepted reply leaves 2 and only hides the
        // loader; the last reply leaves 0 and posts true to completedStatus if that was requested.
        // Records set to Done 1 also drop out of this count.
        int unSent = realmUI.where(CustomerBrandingModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("Done", 0)
                .findAll()
                .size();

        if (unSent == 0) {
            showLoader.setValue(false);
            if (completedStatus) {
                this.completedStatus.setValue(true);
            }
        } else {
            showLoader.setValue(false);
        }
    }

    public void sendAllDataBranding(boolean completedStatus) {
        // Each send is queued at once and its reply comes later, so all requests can be in flight
        // together and every reply runs processMessage on its own.
        RealmResults<com.braranex.sadix.Data.CustomerBrandingModel> customerBrandingModels = realmUI.where(CustomerBrandingModel.class)
                .equalTo("CommonID", commonModel.realmGet$CommonID())
                .equalTo("Done", 0)
                .findAll();

        // Stop at the first item that could not be sent
        for(CustomerBrandingModel brandingModel : customerBrandingModels) {
            if (!sendDataBranding(brandingModel.realmGet$RandomID(), completedStatus)) break;
        }

    }

    /**
     * The passed object is written back with insertOrUpdate, so setting isEdit before the
     * transaction stores that flag together with the object's other current field values.
     */
    public void editBranding(CustomerBrandingModel brandingModel) {
        brandingModel.realmSet$isEdit(true);

        realmUI.executeTransaction(realm -> {
            realm.insertOrUpdate(brandingModel);
        });
    }

    /**
     * Only isEdit is reset; TempPhotoPic keeps whatever photo was set during the edit.
     */
    public void doneEditBranding(CustomerBrandingModel brandingModel) {
        brandingModel.realmSet$isEdit(false);

        realmUI.executeTransaction(realm -> {
            realm.insertOrUpdate(brandingModel);
        });
        selectedID.setValue(null);
    }

    /**
     * Builds BrandingViewModel for ViewModelProvider, which cannot pass constructor arguments by
     * itself.
     */
    public static class BrandingModelFactory implements ViewModelProvider.Factory{

        CustomerRepository customerRepository;
        SadixRepository sadixRepository;

        public BrandingModelFactory(CustomerRepository customerRepository, SadixRepository sadixRepository) {
            this.customerRepository = customerRepository;
            this.sadixRepository = sadixRepository;
        }


        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The repositories are passed in the ViewModel constructor's order, which differs from
            // this factory's order; the requested class is not checked.
            return (T) new BrandingViewModel(sadixRepository, customerRepository);
        }
    }
}
