// Stand-in for the Mapbox Maps SDK's IconFactory (the SDK is a renderer with native code): makes
// marker icons from drawable resources (empty ones: nothing in the stand-in draws markers).
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;

public final class IconFactory {

    private static final IconFactory INSTANCE = new IconFactory();

    private IconFactory() {
    }

    public static IconFactory getInstance(Context context) {
        return INSTANCE;
    }

    public Icon fromResource(int resourceId) {
        return new Icon();
    }
}
