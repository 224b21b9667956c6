/*
 * Streams CollectionModel rows whose isSent is -1 from Realm, one row per distinct CommonID, into
 * collectionLive as detached copies. listenCollectionLog starts the async query. onCleared removes
 * the query's listener and then closes the Realm instance opened when the view model was created.
 */
package com.braranex.sadix.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CollectionModel;
import com.braranex.sadix.database.roomdb.CustomerRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class LogCollectionViewModel extends ViewModel {

    CustomerRepository repository;
    private RealmResults<CollectionModel> collectionModels;
    public final MutableLiveData<List<CollectionModel>> collectionLive = new MutableLiveData<>();
    /**
     * Opened during field initialisation on the creating thread; the listener and copyFromRealm
     * use this instance, so they run on that thread.
     */
    public Realm realmUI = Realm.getDefaultInstance();


    public LogCollectionViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    public void listenCollectionLog() {
        // distinctAsync keeps one row per CommonID and loads in the background, so the results may
        // still be empty when the next line logs them.
        collectionModels = realmUI.where(CollectionModel.class).equalTo("isSent", -1).distinctAsync("CommonID");
        Log.w("collectionModel", collectionModels.toString());
        collectionModels.addChangeListener((collectionModels, changeSet) -> {
            // Skips the update if the Realm was closed or the query has not finished, so only a
            // usable result set gets copied.
            if (collectionModels.isValid() && collectionModels.isLoaded()) {
                collectionLive.setValue(realmUI.copyFromRealm(collectionModels));
            }
        });
    }

    @Override
    protected void onCleared() {
        // Removes the listeners before closing, so no callback reaches a closed Realm.
        if (collectionModels != null) {
            collectionModels.removeAllChangeListeners();
        }
        if (!realmUI.isClosed()) {
            realmUI.close();
        }
        super.onCleared();
    }

    public static class LogCollectionModelFactory implements ViewModelProvider.Factory {

        CustomerRepository repository;

        public LogCollectionModelFactory(CustomerRepository repository) {
            this.repository = repository;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LogCollectionViewModel(repository);
        }
    }

}
