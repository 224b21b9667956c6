// Stand-in for the Mapbox Maps SDK's Style (mapbox-android-sdk can't run here; see Mapbox): only the members the app
// calls. It keeps the sources, layers and images; the style URI is not read, nothing is fetched or drawn.
// missingImages() answers what a renderer would ask for: the icon images that symbol layers name (literally or by a
// feature property) and the style lacks.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }

    public static class Builder {
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();

        public Builder fromUri(@NonNull String uri) {
            return this;
        }

        public Builder withSource(@NonNull Source source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(@NonNull Layer layer) {
            layers.add(layer);
            return this;
        }

        Style build() {
            Style style = new Style();
            for (Source source : sources) {
                style.addSource(source);
            }
            for (Layer layer : layers) {
                style.addLayer(layer);
            }
            return style;
        }
    }

    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    Style() {
    }

    public void addSource(@NonNull Source source) {
        sources.put(source.getId(), source);
    }

    public void addLayer(@NonNull Layer layer) {
        layers.add(layer);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(@NonNull String id) {
        return (T) sources.get(id);
    }

    public void addImage(@NonNull String name, @NonNull Bitmap image) {
        images.put(name, image);
    }

    /** The SDK decodes the image off the main thread; here it is stored at once. */
    public void addImageAsync(@NonNull String name, @NonNull Bitmap image) {
        images.put(name, image);
    }

    Set<String> missingImages() {
        Set<String> missing = new LinkedHashSet<>();
        for (Layer layer : layers) {
            if (!(layer instanceof SymbolLayer)) {
                continue;
            }
            SymbolLayer symbols = (SymbolLayer) layer;
            Object icon = symbols.getIconImage().value;
            if (icon instanceof String) {
                missing.add((String) icon);
            } else if (icon instanceof Expression && sources.get(symbols.getSourceId()) instanceof GeoJsonSource) {
                Object[] expression = ((Expression) icon).toArray();
                if ("get".equals(expression[0])) {
                    GeoJsonSource source = (GeoJsonSource) sources.get(symbols.getSourceId());
                    for (Feature feature : source.querySourceFeatures(null)) {
                        if (feature.hasProperty((String) expression[1])) {
                            missing.add(feature.getStringProperty((String) expression[1]));
                        }
                    }
                }
            }
        }
        missing.removeAll(images.keySet());
        return missing;
    }
}
