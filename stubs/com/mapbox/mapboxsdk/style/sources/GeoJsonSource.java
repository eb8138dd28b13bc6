// Stand-in for the Mapbox Maps SDK's GeoJsonSource (the SDK is a renderer with native code): keeps a
// copy of the features it was given (the real one hands them to the renderer at once).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.services.commons.geojson.Feature;
import com.mapbox.services.commons.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {

    private final List<Feature> features;
    private final GeoJsonOptions options;

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.features = Collections.unmodifiableList(new ArrayList<>(features.getFeatures()));
        this.options = options;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public GeoJsonOptions getOptions() {
        return options;
    }
}
