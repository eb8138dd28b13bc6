package com.zenbeno.planet.util.getImages;

import android.content.Context;
import android.graphics.Point;

import com.zenbeno.planet.util.CommonUtil;

/**
 * 图片工具：屏幕尺寸（像素），对话框和图片按它算宽度。
 */
public class ImageLoader {

	public static Point getDeviceSize(Context context) {
		return new Point(CommonUtil.getScreenWidth(context), CommonUtil.getScreenHeight(context));
	}
}
