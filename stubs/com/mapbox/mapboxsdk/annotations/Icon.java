// Stand-in for the Mapbox Maps SDK's marker Icon (the SDK is a renderer with native code): nothing
// in the stand-in draws markers, so an icon holds nothing.
package com.mapbox.mapboxsdk.annotations;

public class Icon {

    Icon() {
    }
}
