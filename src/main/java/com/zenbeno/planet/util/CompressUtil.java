package com.zenbeno.planet.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

/**
 * 上传前压缩图片。
 */
public class CompressUtil {

    /** 头像最长边 */
    private static final int HEAD_MAX_SIZE = 640;
    private static final int HEAD_QUALITY = 80;

    /**
     * 把 path 的头像缩到最长边 640 以内，JPEG 80 存到同目录的 name.jpg，返回该文件。
     */
    public static File scalHead(String path, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = ImageUtil.sampleSize(Math.max(options.outWidth, options.outHeight), HEAD_MAX_SIZE);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        File out = new File(new File(path).getParentFile(), name + ".jpg");
        if (bitmap == null) {
            return out;
        }
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > HEAD_MAX_SIZE) {
            float scale = (float) HEAD_MAX_SIZE / max;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        try {
            ImageUtil.write(bitmap, out, Bitmap.CompressFormat.JPEG, HEAD_QUALITY);
        } catch (IOException e) {
            e.printStackTrace();
            out.delete();
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
