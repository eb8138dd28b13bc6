package com.zenbeno.planet.util;

import android.hardware.Camera;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机尺寸工具。
 */
public class Camera2Utils {

    /**
     * 把相机支持的尺寸按面积从大到小排好（就地排序），
     * 这样按比例挑尺寸时，比例相同的取大的。
     */
    public static List<Camera.Size> getSupportSize(List<Camera.Size> sizes) {
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                return Long.compare((long) b.width * b.height, (long) a.width * a.height);
            }
        });
        return sizes;
    }
}
