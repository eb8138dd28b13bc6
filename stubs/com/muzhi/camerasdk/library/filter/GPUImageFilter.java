// Stand-in for the camerasdk GPU filter library (com.muzhi.camerasdk, no registry serves it): a filter
// that only remembers its type and strength; it draws no GPU effect.
package com.muzhi.camerasdk.library.filter;

import com.muzhi.camerasdk.library.filter.util.ImageFilterTools.FilterType;

public class GPUImageFilter {
    private final FilterType type; // null: the plain pass-through filter (原图)
    private final float strength;

    public GPUImageFilter() {
        this(null, 1f);
    }

    public GPUImageFilter(FilterType type, float strength) {
        this.type = type;
        this.strength = strength;
    }

    public FilterType getType() {
        return type;
    }

    public float getStrength() {
        return strength;
    }
}
