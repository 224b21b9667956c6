// Stand-in for the Mapbox Places plugin's search screen (places-v8 0.9.0 is not in the build; its search runs on
// Mapbox's geocoding service): it closes at once with no place chosen, so a caller gets RESULT_CANCELED.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.ui;

import android.app.Activity;
import android.os.Bundle;

public class PlaceAutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
