// Stand-in for the Mapbox Maps SDK's Marker (the SDK is a renderer with native code): a marker
// added to the stand-in map, with the position it was added at.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {

    private final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
