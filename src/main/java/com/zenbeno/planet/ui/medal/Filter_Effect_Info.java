package com.zenbeno.planet.ui.medal;

import com.muzhi.camerasdk.library.filter.util.ImageFilterTools.FilterType;

/**
 * 滤镜列表的一项：名称、图标和滤镜类型（原图为 null）。
 */
public class Filter_Effect_Info {
    private String name;
    private int iconId;
    private FilterType filterType;

    public Filter_Effect_Info(String name, int iconId, FilterType filterType) {
        this.name = name;
        this.iconId = iconId;
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public FilterType getFilterType() {
        return filterType;
    }
}
