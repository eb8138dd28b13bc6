// Stand-in for the Mapbox Maps SDK's style Layer (the SDK is a renderer with native code): an id and
// the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {

    private final String id;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    /** The value of a property set with setProperties, or null. */
    public Object getProperty(String name) {
        return properties.get(name);
    }
}
