package com.zenbeno.planet.util.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.ImageUtil;

import java.io.File;
import java.io.IOException;

/**
 * 分享用：把 view 截成图片，保存到 /lvka/image 或系统相册。
 */
public class MyTextUtils {

    /** 截取 ScrollView 的全部内容（包括没滚动到的部分） */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** 截取 view 当前显示的内容 */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /** 无损 PNG 保存，返回文件路径 */
    public static String savePic(Bitmap bitmap) {
        return save(bitmap, System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG, 100);
    }

    /** JPEG（质量 90）保存，返回文件路径 */
    public static String savePicNormal(Bitmap bitmap) {
        return save(bitmap, System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG, 90);
    }

    /** 头像保存为 时间戳+suffix，suffix 以 .png 结尾时存 PNG，否则 JPEG */
    public static String saveHead(Bitmap bitmap, String suffix) {
        boolean png = suffix.toLowerCase().endsWith(".png");
        return save(bitmap, System.currentTimeMillis() + suffix,
                png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 90);
    }

    /** 存进系统相册 */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "planet_" + System.currentTimeMillis(), null);
    }

    private static String save(Bitmap bitmap, String fileName, Bitmap.CompressFormat format, int quality) {
        File dir = new File(Constants.LKImageFile);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            ImageUtil.write(bitmap, file, format, quality);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file.getAbsolutePath();
    }
}
