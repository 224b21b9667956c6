/*
 * Builds the list of entries for the log menu from the set of active modules. The constructor
 * loads the modules on the disk-IO executor and posts them as a map from module id to module
 * value. Later, buildMenu reads that map and publishes the menu list through menus. The two steps
 * must run in that order: buildMenu dereferences activeModules.getValue(), so callers should wait
 * until the map has been posted, for example by observing activeModules first.
 */
package com.braranex.sadix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braranex.sadix.R;
import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.database.roomdb.sadix.SadixModule;
import com.braranex.sadix.model.MenuUtamaModel;
import com.braranex.sadix.util.SadixExecutors;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogMenuViewModel extends ViewModel {

    SadixRepository sadixRepository;

    /**
     * Keyed by AppModulId, with AppModulValue as the value; a screen can observe it to learn when
     * the background load has finished.
     */
    public MutableLiveData<HashMap<Integer, String>> activeModules = new MutableLiveData<>();
    public MutableLiveData<List<MenuUtamaModel>> menus = new MutableLiveData<>();

    public LogMenuViewModel(SadixRepository sadixRepository) {
        SadixExecutors executors = new SadixExecutors();
        this.sadixRepository = sadixRepository;
        // The repository query runs off the calling thread, so the constructor returns before the
        // modules are known.
        executors.diskIO().submit(this::getActiveModule);
    }

    private void getActiveModule() {
        List<SadixModule> modules = this.sadixRepository.getActiveModules();
        HashMap<Integer, String> hmModule = new HashMap<>();
        // If two modules share an AppModulId, HashMap.put keeps the one that comes later in the
        // list.
        for (SadixModule module : modules) {
            hmModule.put(module.AppModulId, module.AppModulValue);
        }
        // postValue is used because this runs on the executor thread; observers receive the map on
        // the main thread.
        activeModules.postValue(hmModule);

    }

    /**
     * Entries are added in a fixed order, which becomes the menu order. Ids 1 and 7 are always
     * present, and every other entry depends on Util.hasModule applied to the value stored for one
     * module id. Because setValue is used, this must be called on the main thread.
     */
    public void buildMenu() {
        List<MenuUtamaModel> listMenus = new ArrayList<>();
        listMenus.add(new MenuUtamaModel(1, "Log Transaction", R.drawable.log_transaction));

        // One module id, 27, controls both this entry and the next; an id missing from the map
        // gives get() a null, which is passed to Util.hasModule as it is.
        if (Util.hasModule(activeModules.getValue().get(27)))
            listMenus.add(new MenuUtamaModel(2, "Log Customers Data", R.drawable.log_cust_data));

        if (Util.hasModule(activeModules.getValue().get(27)))
            listMenus.add(new MenuUtamaModel(3, "Log Customers Photo", R.drawable.log_cust_photo));

        if (Util.hasModule(activeModules.getValue().get(77)))
            listMenus.add(new MenuUtamaModel(11, "Log Customer Properties", R.drawable.log_cust_data));

        if (Util.hasModule(activeModules.getValue().get(25)))
            listMenus.add(new MenuUtamaModel(4, "Log Branding Photo", R.drawable.log_branding));
            //Collection
        if (Util.hasModule(activeModules.getValue().get(18)))
            listMenus.add(new MenuUtamaModel(8, "Log Collection", R.drawable.collection));

        if (Util.hasModule(activeModules.getValue().get(26)))
            listMenus.add(new MenuUtamaModel(6, "Log Data Survey", R.drawable.log_survey));

        if (Util.hasModule(activeModules.getValue().get(50)))
            listMenus.add(new MenuUtamaModel(5, "Log Journey", R.drawable.log_journey));

        if (Util.hasModule(activeModules.getValue().get(80)))
            listMenus.add(new MenuUtamaModel(14, "Log Expense", R.drawable.edit_customer));

        if (Util.hasModule(activeModules.getValue().get(46)))
            listMenus.add(new MenuUtamaModel(9, "Log Sales Note", R.drawable.scan_qr_code));

        if (Util.hasModule(activeModules.getValue().get(107)))
            listMenus.add(new MenuUtamaModel(12, "Log Submissions", R.drawable.scan_qr_code));

        if (Util.hasModule(activeModules.getValue().get(112)))
            listMenus.add(new MenuUtamaModel(13, "Log Submissions", R.drawable.scan_qr_code));

        // Added without any module check, between the module-gated entries and the last one.
        listMenus.add(new MenuUtamaModel(7, "Log Sales Target", R.drawable.log_data));

        if (Util.hasModule(activeModules.getValue().get(98)))
            listMenus.add(new MenuUtamaModel(10, "Log Target Monthly and Achivement", R.drawable.scan_qr_code));

        // Replaces the whole list each time, so calling buildMenu again rebuilds the menu rather
        // than appending to it.
        menus.setValue(listMenus);
    }


    public static class LogMenuModelFactory implements ViewModelProvider.Factory {
        SadixRepository sadixRepository;

        public LogMenuModelFactory(SadixRepository sadixRepository) {
            this.sadixRepository = sadixRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Does not look at modelClass; each call returns a new LogMenuViewModel that shares
            // the repository passed to the factory.
            return (T) new LogMenuViewModel(sadixRepository);
        }
    }
}
