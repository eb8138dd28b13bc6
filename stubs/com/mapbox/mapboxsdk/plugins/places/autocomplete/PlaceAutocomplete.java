// Stand-in for the Mapbox places plugin's PlaceAutocomplete (its search screen calls Mapbox's
// geocoding web service, which can't be reached): reads the place a search screen returned, a
// Carmen feature as JSON under the plugin's result key.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

public final class PlaceAutocomplete {

    /** The plugin's key (PlaceConstants.RETURNING_CARMEN_FEATURE) of the chosen place's JSON. */
    private static final String RETURNING_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeat";

    public static CarmenFeature getPlace(Intent data) {
        return CarmenFeature.fromJson(data.getStringExtra(RETURNING_CARMEN_FEATURE));
    }
}
