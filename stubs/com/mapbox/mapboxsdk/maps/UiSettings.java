// Stand-in for the Mapbox Maps SDK's UiSettings (the SDK is a renderer with native code): takes the
// switches and keeps none; the stand-in map draws no compass, logo or attribution and has no tilt or
// rotate gestures.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setLogoEnabled(boolean enabled) {
    }

    public void setAttributionEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
