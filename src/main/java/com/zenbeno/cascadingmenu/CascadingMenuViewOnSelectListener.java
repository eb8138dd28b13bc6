package com.zenbeno.cascadingmenu;

import com.zenbeno.planet.entity.Area;

/**
 * 级联菜单选中城市时的回调
 */
public interface CascadingMenuViewOnSelectListener {

    void getValue(Area area);
}
