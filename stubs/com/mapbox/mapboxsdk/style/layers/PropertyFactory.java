// Stand-in for the Mapbox Maps SDK's PropertyFactory (the SDK is a renderer with native code).
package com.mapbox.mapboxsdk.style.layers;

public class PropertyFactory {

    /** The name of an image added with MapboxMap.addImage, drawn for each symbol. */
    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }
}
