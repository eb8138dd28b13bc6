package com.zenbeno.planet.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机照片处理，以及各处共用的解码倍数和 Bitmap 存文件。
 */
public class ImageUtil {

    /**
     * 把相机拍下的 JPEG 解成 RGB_565（FaceDetector 要这种格式），按 EXIF 转正，
     * 取中间的正方形，缩成 size x size。width、height 为照片尺寸，用来先按比例缩小解码。
     * 数据解不出图时返回 null。
     */
    public static Bitmap processImage(byte[] data, int width, int height, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = sampleSize(Math.min(width, height), size);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(exifDegree(data));
        matrix.postScale((float) size / side, (float) size / side);
        // 转 90 度的倍数、等比缩放，结果仍是 RGB_565
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side, matrix, true);
    }

    /**
     * 解码用的 inSampleSize：从 1 起翻倍，只要按 2 倍缩小后 side 仍不小于 limit。
     * side 由调用方选（宽、短边或长边）。
     */
    public static int sampleSize(int side, int limit) {
        int sample = 1;
        while (side / (sample * 2) >= limit) {
            sample *= 2;
        }
        return sample;
    }

    /** 把 bitmap 按 format、quality 写进 file；出错由调用方处理 */
    public static void write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, quality, out);
        } finally {
            out.close();
        }
    }

    /** JPEG 里 EXIF 记录的旋转角度，没有时为 0 */
    private static int exifDegree(byte[] data) {
        try {
            return DisplayUtil.readPictureDegree(new ExifInterface(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            return 0;
        }
    }
}
