// Stand-in for the Mapbox Maps SDK's Source (mapbox-android-sdk can't run here; see Mapbox): a source's id.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
