// Stand-in for the Mapbox Places plugin's PlaceOptions (places-v8 0.9.0 is built on android.support and its res
// fail aapt, so it is not in the build): only the members the app calls.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

public class PlaceOptions {

    public static final int MODE_CARDS = 2;

    private final int backgroundColor;
    private final int limit;
    private final int viewMode;

    private PlaceOptions(int backgroundColor, int limit, int viewMode) {
        this.backgroundColor = backgroundColor;
        this.limit = limit;
        this.viewMode = viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public int limit() {
        return limit;
    }

    public int viewMode() {
        return viewMode;
    }

    public static class Builder {
        private int backgroundColor = 0xFFFAFAFA;
        private int limit = 10;

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(backgroundColor, limit, viewMode);
        }
    }
}
