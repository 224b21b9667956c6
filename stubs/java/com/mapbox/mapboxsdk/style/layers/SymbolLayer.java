// Stand-in for the Mapbox Maps SDK's SymbolLayer (mapbox-android-sdk can't run here; see Mapbox): only the members
// the app calls, plus the source and icon-image getters the stand-in Style reads to find the images it lacks.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    private final String sourceId;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** A String, an Expression, or null when unset. */
    public PropertyValue<?> getIconImage() {
        return new PropertyValue<>("icon-image", properties.get("icon-image"));
    }
}
