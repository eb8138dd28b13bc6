package com.zenbeno.planet.wigdet.popupwindow;

import android.widget.PopupWindow;

/**
 * 选图弹窗。GalaxyActivity 只声明了这个类型的字段，没有创建和调用，故只有类型本身。
 */
public class PopSelectImage extends PopupWindow {
}
