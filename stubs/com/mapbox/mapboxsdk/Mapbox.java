// Stand-in for the Mapbox Maps SDK for Android (a map renderer with native code): the stand-in map
// needs no access token, so the one instance keeps none.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static final Mapbox INSTANCE = new Mapbox();

    private Mapbox() {
    }

    public static Mapbox getInstance(Context context, String accessToken) {
        return INSTANCE;
    }
}
