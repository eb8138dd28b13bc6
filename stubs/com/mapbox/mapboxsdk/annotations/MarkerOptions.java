// Stand-in for the Mapbox Maps SDK's MarkerOptions (the SDK is a renderer with native code): the
// builder of a Marker (snippet and icon are taken and not kept: nothing draws markers).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions setSnippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        return this;
    }

    public Marker getMarker() {
        return new Marker(position);
    }
}
