// Stand-in for the Mapbox Maps SDK's layer Filter (the SDK is a renderer with native code): the
// filter statements, evaluated on a feature's properties as the renderer does.
package com.mapbox.mapboxsdk.style.layers;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.services.commons.geojson.Feature;

public class Filter {

    public abstract static class Statement {
        /** True when the feature passes this filter. */
        public abstract boolean matches(Feature feature);
    }

    public static Statement all(final Statement... statements) {
        return new Statement() {
            @Override
            public boolean matches(Feature feature) {
                for (Statement statement : statements) {
                    if (!statement.matches(feature)) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    public static Statement eq(final String key, final Object value) {
        return new Statement() {
            @Override
            public boolean matches(Feature feature) {
                JsonElement property = feature.hasProperty(key) ? feature.getProperty(key) : null;
                return property != null && property.equals(toJson(value));
            }
        };
    }

    /** Also true when the feature lacks the property. */
    public static Statement neq(final String key, final Object value) {
        final Statement eq = eq(key, value);
        return new Statement() {
            @Override
            public boolean matches(Feature feature) {
                return !eq.matches(feature);
            }
        };
    }

    private static JsonPrimitive toJson(Object value) {
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }
}
