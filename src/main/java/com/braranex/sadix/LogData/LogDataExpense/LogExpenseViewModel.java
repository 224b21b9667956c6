/*
 * Opens a Realm when created and exposes expense records of one send status as LiveData.
 * listenExpenseLog swaps the live query, and its change listener posts detached copies sorted with
 * the newest LogDate first. deleteExpenseModel changes a record in the same Realm, and the active
 * query then picks up the change. onCleared drops the listeners and closes the Realm.
 */
package com.braranex.sadix.LogData.LogDataExpense;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.ExpenseModel;
import com.braranex.sadix.database.roomdb.SadixRepository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class LogExpenseViewModel extends ViewModel {
    public final MutableLiveData<List<ExpenseModel>> expenses = new MutableLiveData<>();
    public Realm realmUI;
    SadixRepository sadixRepository;
    RealmResults<ExpenseModel> expenseRealm;

    LogExpenseViewModel(SadixRepository repository) {
        sadixRepository = repository;
        // This Realm is tied to the thread that builds the view model, and every query and
        // transaction below runs on it.
        realmUI = Realm.getDefaultInstance();
    }

    @Override
    protected void onCleared() {
        if (expenseRealm != null) {
            expenseRealm.removeAllChangeListeners();
        }
        realmUI.close();
        super.onCleared();
    }

    public void listenExpenseLog(final int status) {
        // Listeners of the previous query are removed first, so only the newest filter feeds
        // expenses.
        if (expenseRealm != null) {
            expenseRealm.removeAllChangeListeners();
        }
        if (status == -1) {
            expenseRealm = realmUI.where(ExpenseModel.class).findAllSortedAsync("LogDate", Sort.DESCENDING);
        } else if (status == 0) { // gagal kirim
            expenseRealm = realmUI.where(ExpenseModel.class)
                    .equalTo("isSent", 0)
                    .findAllSortedAsync("LogDate", Sort.DESCENDING);
        } else if (status == 1) { // terkirim
            expenseRealm = realmUI.where(ExpenseModel.class)
                    .equalTo("isSent", 1)
                    .findAllSortedAsync("LogDate", Sort.DESCENDING);
        }


        expenseRealm.addChangeListener((samples, changeSet) -> {
            // Ignores callbacks for results that are no longer valid or not yet loaded.
            if (!samples.isValid()) return;
            if (!samples.isLoaded()) return;
            // copyFromRealm gives detached objects, so the published list stays readable after the
            // Realm closes and can be read off the UI thread.
            expenses.setValue(realmUI.copyFromRealm(samples));
        });

    }

    // Marks the unsent record as sent rather than removing it
    public void deleteExpenseModel(final ExpenseModel item) {

        // Matches only an unsent record with the same ID; a record already sent is left untouched.
        ExpenseModel data = realmUI.where(ExpenseModel.class)
                .equalTo("ID", item.realmGet$ID())
                .equalTo("isSent", 0)
                .findFirst();

        if (data != null) {
            realmUI.executeTransaction(r -> {
                data.realmSet$isSent(1);
                r.insertOrUpdate(data);
            });
        }


    }


    public static class Factory implements ViewModelProvider.Factory {
        SadixRepository repository;

        public Factory(SadixRepository repository1) {
            repository = repository1;
        }

        /**
         * Ignores the requested class and always builds LogExpenseViewModel with the stored
         * repository.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new LogExpenseViewModel(repository);
        }
    }

}
