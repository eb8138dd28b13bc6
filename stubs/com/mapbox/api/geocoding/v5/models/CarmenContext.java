// Stand-in for mapbox-java's geocoding CarmenContext (com.mapbox.api, not in the served 2.2.9 jars):
// one enclosing area (city, region, country ...) of a Carmen feature.
package com.mapbox.api.geocoding.v5.models;

public class CarmenContext {

    private final String text;

    CarmenContext(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
