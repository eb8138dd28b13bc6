// Stand-in for the Mapbox Maps SDK's SymbolLayer (the SDK is a renderer with native code): draws
// (here: would draw) the features of its source that pass its filter.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    private final String sourceId;
    private Filter.Statement filter;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setFilter(Filter.Statement filter) {
        this.filter = filter;
    }

    public Filter.Statement getFilter() {
        return filter;
    }
}
