// Stand-in for the Mapbox localization plugin (part of the Maps SDK, a renderer with native code):
// takes the chosen label language without keeping it; the stand-in map has no labels to translate.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocalizationPlugin {

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap) {
    }

    public void setMapLanguage(String language) {
    }
}
