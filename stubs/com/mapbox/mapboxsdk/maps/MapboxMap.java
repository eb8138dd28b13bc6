// Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK is a renderer with native code): keeps the
// style's sources, layers and images and the camera as the app sets them and hands them back;
// queryRenderedFeatures answers from the kept GeoJSON (clustered as the source asks) through the
// Projection, so taps find what would be drawn. Nothing is drawn; camera changes apply at once.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.services.commons.geojson.Feature;
import com.mapbox.services.commons.geojson.Point;
import com.mapbox.services.commons.models.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapboxMap {

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private double maxZoom = 25.5;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public synchronized CameraPosition getCameraPosition() {
        return camera;
    }

    /** Applies at once (there is nothing to animate) and then reports the end. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        CameraPosition position = update.getCameraPosition(this);
        synchronized (this) {
            LatLng target = position.target != null ? position.target : camera.target;
            double zoom = position.zoom >= 0 ? Math.min(position.zoom, maxZoom) : camera.zoom;
            camera = new CameraPosition(new LatLng(target.getLatitude(), target.getLongitude()), zoom);
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    public synchronized void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public synchronized Source removeSource(String sourceId) {
        return sources.remove(sourceId);
    }

    public synchronized Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    public synchronized void addLayer(Layer layer) {
        if (getLayer(layer.getId()) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(layer);
    }

    public synchronized Layer removeLayer(String layerId) {
        Layer layer = getLayer(layerId);
        layers.remove(layer);
        return layer;
    }

    public synchronized Layer getLayer(String layerId) {
        for (Layer layer : layers) {
            if (layer.getId().equals(layerId)) {
                return layer;
            }
        }
        return null;
    }

    public synchronized void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    /** The marker is not kept: the stand-in map draws nothing. */
    public Marker addMarker(MarkerOptions options) {
        return options.getMarker();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * Features of the named layers whose symbol sits in the box (screen pixels). A symbol layer
     * whose icon image was never added shows nothing, as on the real map.
     */
    public synchronized List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        List<String> wanted = Arrays.asList(layerIds);
        for (int i = layers.size() - 1; i >= 0; i--) { // top layer first
            Layer layer = layers.get(i);
            if (!wanted.contains(layer.getId()) || !(layer instanceof SymbolLayer)) {
                continue;
            }
            SymbolLayer symbols = (SymbolLayer) layer;
            Source source = sources.get(symbols.getSourceId());
            if (!(source instanceof GeoJsonSource) || !images.containsKey(symbols.getProperty("icon-image"))) {
                continue;
            }
            for (Feature feature : rendered((GeoJsonSource) source)) {
                if (symbols.getFilter() != null && !symbols.getFilter().matches(feature)) {
                    continue;
                }
                PointF at = projection.toScreenLocation(latLng(feature));
                if (coordinates.contains(at.x, at.y)) {
                    found.add(feature);
                }
            }
        }
        return found;
    }

    /** The source's point features, grouped into clusters by screen distance when it clusters. */
    private List<Feature> rendered(GeoJsonSource source) {
        List<Feature> features = new ArrayList<>();
        for (Feature feature : source.getFeatures()) {
            if (feature.getGeometry() instanceof Point) {
                features.add(feature);
            }
        }
        GeoJsonOptions options = source.getOptions();
        if (options == null || !options.isCluster() || camera.zoom > options.getClusterMaxZoom()) {
            return features;
        }
        float radius = options.getClusterRadius() * getDensity();
        List<Feature> result = new ArrayList<>();
        PointF[] at = new PointF[features.size()];
        for (int i = 0; i < at.length; i++) {
            at[i] = projection.toScreenLocation(latLng(features.get(i)));
        }
        boolean[] taken = new boolean[features.size()];
        for (int i = 0; i < features.size(); i++) {
            if (taken[i]) {
                continue;
            }
            PointF seed = at[i];
            List<Feature> group = new ArrayList<>();
            for (int j = i; j < features.size(); j++) {
                PointF p = at[j];
                if (!taken[j] && Math.hypot(p.x - seed.x, p.y - seed.y) <= radius) {
                    taken[j] = true;
                    group.add(features.get(j));
                }
            }
            if (group.size() == 1) {
                result.add(group.get(0));
                continue;
            }
            double lat = 0, lng = 0;
            for (Feature member : group) {
                lat += latLng(member).getLatitude() / group.size();
                lng += latLng(member).getLongitude() / group.size();
            }
            Feature cluster = Feature.fromGeometry(Point.fromCoordinates(Position.fromCoordinates(lng, lat)));
            cluster.addBooleanProperty("cluster", true);
            cluster.addNumberProperty("cluster_id", i);
            cluster.addNumberProperty("point_count", group.size());
            result.add(cluster);
        }
        return result;
    }

    private static LatLng latLng(Feature feature) {
        Position position = ((Point) feature.getGeometry()).getCoordinates();
        return new LatLng(position.getLatitude(), position.getLongitude());
    }

    /** A tap on the MapView at a screen point. */
    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            listener.onMapClick(latLng);
        }
    }

    int getWidth() {
        return mapView.getWidth();
    }

    int getHeight() {
        return mapView.getHeight();
    }

    float getDensity() {
        return mapView.getResources().getDisplayMetrics().density;
    }
}
