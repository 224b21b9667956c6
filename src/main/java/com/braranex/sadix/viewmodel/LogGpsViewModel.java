/*
 * Exposes the repository's pending GPS log rows as LiveData for a screen to observe, and supplies
 * a factory that lets the ViewModelProvider build the view model with its repository.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixLogGps;

import java.util.List;

public class LogGpsViewModel extends ViewModel {

    SadixRepository repository;

    public LiveData<List<SadixLogGps>> pendingLogs;

    LogGpsViewModel(SadixRepository repository) {
        this.repository = repository;
        // Fetched once, at construction; observers attach to this same LiveData object for the
        // whole life of the view model.
        pendingLogs = this.repository.getPendingLogLive();

    }

    public static class LogGpsModelFactory implements ViewModelProvider.Factory {
        SadixRepository repository;

        public LogGpsModelFactory(SadixRepository repository) {
            this.repository = repository;
        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Does not look at modelClass; each call builds a new LogGpsViewModel with the
            // repository given to the factory.
            return (T) new LogGpsViewModel(repository);
        }
    }
}
