package com.braranex.sadix.database;

import android.content.Context;

import com.braranex.sadix.database.roomdb.SadixRepository;
import com.braranex.sadix.model.AppModul;

/**
 * Reads the module switches that login stores (SadixRepository's module table). A module is on
 * when its value is a positive integer.
 */
public class CtrlAppModul {
    private Context context;

    public CtrlAppModul(Context context) {
        this.context = context;
    }

    public boolean isModul(String id) {
        return SadixRepository.getInstance().hasModule(id);
    }

    /**
     * The module's value as an integer, -1 when the module is not stored.
     */
    public int getInt(String id) {
        return SadixRepository.getInstance().getModuleValueWithInteger(id);
    }

    /**
     * The module with its value, or null when it is not stored.
     */
    public AppModul get(String id) {
        String value = SadixRepository.getInstance().getModuleValue(id);
        return value == null ? null : new AppModul(id, value);
    }
}
