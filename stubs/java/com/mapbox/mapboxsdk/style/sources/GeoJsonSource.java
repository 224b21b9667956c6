// Stand-in for the Mapbox Maps SDK's GeoJsonSource (mapbox-android-sdk can't run here; see Mapbox): only the
// members the app calls, plus querySourceFeatures, which the stand-in Style reads. It holds the features.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private FeatureCollection features;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, @Nullable FeatureCollection features) {
        super(id);
        this.features = features;
    }

    public void setGeoJson(@Nullable FeatureCollection features) {
        this.features = features;
    }

    /** All features; filters are not supported. */
    @NonNull
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        return features == null || features.features() == null
                ? new ArrayList<>() : new ArrayList<>(features.features());
    }
}
