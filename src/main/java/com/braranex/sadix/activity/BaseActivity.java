package com.braranex.sadix.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the callback of the location check (Util.validateLocation).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Told when the location check fails, with the reason to show.
     */
    public interface ValidateLocationListener {
        void onLocationWrong(String reason);
    }
}
