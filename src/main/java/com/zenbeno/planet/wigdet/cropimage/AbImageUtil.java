package com.zenbeno.planet.wigdet.cropimage;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片处理：旋转。
 */
public class AbImageUtil {

    /** 把图片顺时针转 degree 度，返回新图 */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
