/*
 * Subclasses read the key with their own type in getValueFromPreferences. The value is pushed on
 * activation and again whenever that key changes, and listening stops once no observer is active.
 */
package com.braranex.sadix.base;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * A preference as LiveData: while observed it holds the stored value (or defValue) and follows
 * every change of that key.
 */
public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {

    SharedPreferences sharedPrefs;
    String key;
    T defValue;

    /**
     * Kept in a field so the same object is registered and unregistered. SharedPreferences holds
     * its listeners weakly, so this reference also keeps the listener alive.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
            (sharedPreferences, changedKey) -> {
                if (key.equals(changedKey)) {
                    setValue(getValueFromPreferences(changedKey, defValue));
                }
            };

    public SharedPreferenceLiveData(SharedPreferences prefs, String key, T defValue) {
        this.sharedPrefs = prefs;
        this.key = key;
        this.defValue = defValue;
    }

    abstract T getValueFromPreferences(String key, T defValue);

    @Override
    protected void onActive() {
        super.onActive();
        // Read again on each activation, so a change made while nothing was observing is still
        // seen.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    protected void onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onInactive();
    }
}
