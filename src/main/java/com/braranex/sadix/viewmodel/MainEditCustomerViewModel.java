/*
 * Loads the active modules on the disk-IO executor as soon as the view model is created and
 * publishes them as a map from module id to module value. The customer-edit screen reads this map
 * from activeModules, and the factory supplies the repository.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.util.SadixExecutors;

import java.util.HashMap;
import java.util.List;

public class MainEditCustomerViewModel extends ViewModel {

    SadixRepository repository;
    SadixExecutors executors;
    public final MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();

    MainEditCustomerViewModel(SadixRepository repository) {
        this.repository = repository;
        this.executors = new SadixExecutors();
        // The constructor returns at once; activeModules stays without a value until the
        // background load posts one.
        this.executors.diskIO().submit(this::getActiveModules);
        
    }
    
    private void getActiveModules() {
        List<SadixModule> modules = this.repository.getActiveModules();
        HashMap<Integer, String> hmModule = new HashMap<>();

        // Builds a single map; a repeated AppModulId keeps whichever value comes last.
        for (SadixModule module : modules) 
            hmModule.put(module.AppModulId, module.AppModulValue);
            
        // postValue hands the map to the main thread, because this method runs on the executor.
        activeModules.postValue(hmModule);
        
    }
    
    public static class MainEditCustomerFactory implements ViewModelProvider.Factory {
        SadixRepository sadix;

        public MainEditCustomerFactory(SadixRepository sadix) {
            this.sadix = sadix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MainEditCustomerViewModel(sadix);
        }
    }
}
