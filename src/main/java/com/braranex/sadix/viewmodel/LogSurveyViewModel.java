/*
 * Lists survey records from the default Realm, filtered by state, and publishes them as LiveData.
 * It can also move a survey from one state to the other. The view model keeps its own Realm
 * instance for its whole life, together with one live query. listenSurveyLog swaps that query, and
 * its change listener copies each loaded result set into surveys. onCleared removes the listener
 * and closes the Realm, so any method here fails once the view model has been cleared.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.Data.CommonSurveyModel;
import com.braranex.sadix.database.roomdb.SadixRepository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class LogSurveyViewModel extends ViewModel {
    public final MutableLiveData<List<CommonSurveyModel>> surveys = new MutableLiveData<>();
    SadixRepository sadixRepository;

    RealmResults<CommonSurveyModel> surveyRealm;

    LogSurveyViewModel(SadixRepository sadixRepository) {
        this.sadixRepository = sadixRepository;
        // Opened here and closed in onCleared, so each view model holds exactly one reference to
        // the default Realm.
        realmUI = Realm.getDefaultInstance();
    }

    public Realm realmUI;

    /**
     * Listeners on the old query are removed first, so that an earlier filter can no longer
     * overwrite surveys after the status has changed.
     */
    public void listenSurveyLog(int status) {
        if (surveyRealm != null) {
            surveyRealm.removeAllChangeListeners();
        }
        // -1 selects every survey, 0 those with done == 1, and 1 those with done == 2; each list
        // is sorted by EndSurveyTime, newest first.
        if (status == -1) {
            surveyRealm = realmUI.where(CommonSurveyModel.class)
                    .findAllSortedAsync("EndSurveyTime", Sort.DESCENDING);
        } else if (status == 0) {
            surveyRealm = realmUI.where(CommonSurveyModel.class)
                    .equalTo("done", 1)
                    .findAllSortedAsync("EndSurveyTime", Sort.DESCENDING);
        } else if (status == 1) {
            surveyRealm = realmUI.where(CommonSurveyModel.class)
                    .equalTo("done", 2)
                    .findAllSortedAsync("EndSurveyTime", Sort.DESCENDING);
        }
        // The async query is not loaded yet when this returns, so results arrive only through this
        // listener; it fires again whenever matching Realm data changes.
        surveyRealm.addChangeListener((results, changeSet) -> {
            if (results.isValid() && results.isLoaded()) {
                // copyFromRealm detaches the rows from Realm, so observers can keep the list after
                // the Realm changes or is closed.
                surveys.setValue(realmUI.copyFromRealm(results));
            }
        });
    }

    /**
     * Only a record that matches both CommonId and FormId and has done == 1 is affected; if none
     * matches, nothing happens.
     */
    public void deleteCommonSurvey(CommonSurveyModel csm) {
        CommonSurveyModel commonSurveyModel = realmUI.where(CommonSurveyModel.class)
                .equalTo("CommonId", csm.realmGet$CommonId())
                .equalTo("FormId", csm.realmGet$FormId())
                .equalTo("done", 1)
                .findFirst();

        if (commonSurveyModel != null) {
            realmUI.executeTransaction(realm ->{
                // The record is marked done = 2 rather than removed. It therefore leaves the
                // status-0 list and joins the status-1 list, and an active listener republishes
                // surveys.
                commonSurveyModel.realmSet$done(2);
                realm.insertOrUpdate(commonSurveyModel);
            });
        }
    }

    @Override
    protected void onCleared() {
        if (surveyRealm != null) {
            surveyRealm.removeAllChangeListeners();
        }
        // Listeners are removed before the Realm is closed, so the query does not call back into a
        // closed instance.
        realmUI.close();
        super.onCleared();
    }

    public static class LogSurveyModelFactory implements ViewModelProvider.Factory {
        SadixRepository repository;

        public LogSurveyModelFactory(SadixRepository repository) {
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LogSurveyViewModel(repository);
        }
    }
}
