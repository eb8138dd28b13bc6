package com.zenbeno.planet.util;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * 图片显示相关：读照片的拍摄旋转角度。
 */
public class DisplayUtil {

    /** EXIF 里记录的旋转角度：0 / 90 / 180 / 270 */
    public static int readPictureDegree(String path) {
        try {
            return readPictureDegree(new ExifInterface(path));
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** exif 记录的旋转角度：0 / 90 / 180 / 270 */
    public static int readPictureDegree(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
