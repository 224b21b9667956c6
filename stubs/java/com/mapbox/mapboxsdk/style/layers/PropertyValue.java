// Stand-in for the Mapbox Maps SDK's PropertyValue (mapbox-android-sdk can't run here; see Mapbox): a layer
// property's name and value (a constant or an Expression).
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
