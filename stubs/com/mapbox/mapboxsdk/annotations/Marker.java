// Stand-in for the Mapbox Maps SDK's Marker (the SDK is a renderer with native code): a marker kept
// by the stand-in map, with the position, snippet and icon it was added with.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {

    private final LatLng position;
    private final String snippet;
    private final Icon icon;

    Marker(LatLng position, String snippet, Icon icon) {
        this.position = position;
        this.snippet = snippet;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public Icon getIcon() {
        return icon;
    }
}
