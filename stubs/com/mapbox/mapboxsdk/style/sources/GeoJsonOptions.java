// Stand-in for the Mapbox Maps SDK's GeoJsonOptions (the SDK is a renderer with native code):
// clustering settings of a GeoJSON source, with the SDK's defaults.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonOptions {

    private boolean cluster;
    private int clusterMaxZoom = 14;
    private int clusterRadius = 50;

    public GeoJsonOptions withCluster(boolean cluster) {
        this.cluster = cluster;
        return this;
    }

    /** Zoom levels above this one show no clusters. */
    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) {
        this.clusterMaxZoom = clusterMaxZoom;
        return this;
    }

    /** Radius of a cluster on screen, in dp. */
    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        this.clusterRadius = clusterRadius;
        return this;
    }

    public boolean isCluster() {
        return cluster;
    }

    public int getClusterMaxZoom() {
        return clusterMaxZoom;
    }

    public int getClusterRadius() {
        return clusterRadius;
    }
}
