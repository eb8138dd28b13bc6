package com.zenbeno.planet.util.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.ImageUtil;

import java.io.File;
import java.io.IOException;

/**
 * 图片压缩：按尺寸采样读图，存成 JPEG 文件（放在 Constants.path 下）用于上传。
 */
public class ImageCompress {

    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;
    private static final int QUALITY = 80;

    /** 按 480x800 采样读入图片，读不出时返回 null */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** 压缩 filePath 的图片到新文件；不是能读的图片时返回原文件 */
    public static File bitmapToString(String filePath) {
        Bitmap bm = getSmallBitmap(filePath);
        if (bm == null) {
            return new File(filePath);
        }
        return bitmapTofile(bm);
    }

    /** 把 bitmap 存成 JPEG 文件 */
    public static File bitmapTofile(Bitmap bm) {
        File dir = new File(Constants.path);
        dir.mkdirs();
        try {
            File file = File.createTempFile("IMG_", ".jpg", dir);
            ImageUtil.write(bm, file, Bitmap.CompressFormat.JPEG, QUALITY);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException("图片保存失败: " + dir, e);
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
