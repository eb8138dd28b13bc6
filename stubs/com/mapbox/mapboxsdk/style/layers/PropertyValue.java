// Stand-in for the Mapbox Maps SDK's PropertyValue (the SDK is a renderer with native code): one
// style property of a layer, e.g. "icon-image".
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
