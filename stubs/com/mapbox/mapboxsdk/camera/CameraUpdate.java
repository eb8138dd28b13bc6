// Stand-in for the Mapbox Maps SDK's CameraUpdate (the SDK is a renderer with native code): a camera
// change for the map to apply.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
