// Stand-in for the Mapbox Places plugin's PlaceAutocomplete (places-v8 0.9.0 is built on android.support and its
// res fail aapt, so it is not in the build): only the members the app calls. The intent names the plugin's search
// activity with the plugin's extras; its stand-in closes with no place chosen. A chosen place comes back as the
// plugin returns it: a CarmenFeature as JSON in the result's extras.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

public final class PlaceAutocomplete {

    static final String ACTIVITY = "com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity";
    static final String ACCESS_TOKEN = "com.mapbox.mapboxsdk.plugins.places.accessToken";
    static final String PLACE_OPTIONS = "com.mapbox.mapboxsdk.plugins.places.placeOptions";
    static final String RETURNING_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeat";

    private PlaceAutocomplete() {
    }

    public static CarmenFeature getPlace(Intent data) {
        return CarmenFeature.fromJson(data.getStringExtra(RETURNING_CARMEN_FEATURE));
    }

    public static class IntentBuilder {
        private String accessToken;
        private PlaceOptions placeOptions;

        public IntentBuilder accessToken(@NonNull String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            this.placeOptions = placeOptions;
            return this;
        }

        public Intent build(Activity activity) {
            Intent intent = new Intent().setClassName(activity, ACTIVITY);
            intent.putExtra(ACCESS_TOKEN, accessToken);
            if (placeOptions != null) {
                intent.putExtra(PLACE_OPTIONS + ".backgroundColor", placeOptions.backgroundColor());
                intent.putExtra(PLACE_OPTIONS + ".limit", placeOptions.limit());
                intent.putExtra(PLACE_OPTIONS + ".viewMode", placeOptions.viewMode());
            }
            return intent;
        }
    }
}
