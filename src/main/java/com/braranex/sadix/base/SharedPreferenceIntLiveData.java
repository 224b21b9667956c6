/*
 * Integer form of SharedPreferenceLiveData that reads the stored value with getInt under the key,
 * returning the default when it is absent.
 */
package com.braranex.sadix.base;

import android.content.SharedPreferences;

public class SharedPreferenceIntLiveData extends SharedPreferenceLiveData<Integer> {
    public SharedPreferenceIntLiveData(SharedPreferences prefs, String key, Integer defValue) {
        super(prefs, key, defValue);
    }

    @Override
    Integer getValueFromPreferences(String key, Integer defValue) {
        return sharedPrefs.getInt(key, defValue);
    }
}
