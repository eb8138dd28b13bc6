package com.zenbeno.planet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

/**
 * 本地人脸检测（android.media.FaceDetector）：在后台线程找出图片里的人脸，
 * 可画出人脸框，或裁出点击位置的那张脸，结果回到主线程。
 */
public class FaceDetectorHelp {
    private final int maxFaces;
    private final Context context;
    private final String imagePath;
    private boolean showFaceArea;
    private boolean cropFace;
    private float getx;
    private float gety;
    private OnFaceDetectorListener listener;

    public interface OnFaceDetectorListener {
        /** bitmap：画了框的图、裁出的脸或原图；faceCount：找到的人脸数 */
        void onResult(Bitmap bitmap, int faceCount, FaceDetector.Face[] faces);
    }

    public FaceDetectorHelp(int maxFaces, Context context, String imagePath) {
        this.maxFaces = maxFaces;
        this.context = context;
        this.imagePath = imagePath;
    }

    public void setShowFaceArea(boolean showFaceArea) {
        this.showFaceArea = showFaceArea;
    }

    public void setCropFace(boolean cropFace) {
        this.cropFace = cropFace;
    }

    /** 点击位置，屏幕宽度铺满的图片上的 view 坐标 */
    public void setGetx(float getx) {
        this.getx = getx;
    }

    public void setGety(float gety) {
        this.gety = gety;
    }

    public void setOnFaceDetectorListener(OnFaceDetectorListener listener) {
        this.listener = listener;
    }

    public void startDetect() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final FaceDetector.Face[] faces = new FaceDetector.Face[maxFaces];
                final int count;
                final Bitmap result;
                Bitmap bitmap = decode();
                if (bitmap == null) {
                    count = 0;
                    result = null;
                } else {
                    count = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), maxFaces).findFaces(bitmap, faces);
                    if (cropFace && count > 0) {
                        result = crop(bitmap, faces, count);
                    } else if (showFaceArea && count > 1) {
                        // 多张脸时画框供用户点选；一张脸的图会直接上传，不画框
                        result = drawFaces(bitmap, faces, count);
                    } else {
                        result = bitmap;
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(result, count, faces);
                        }
                    }
                });
            }
        }).start();
    }

    /** FaceDetector 只收 RGB_565、宽为偶数的图 */
    private Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null || bitmap.getWidth() % 2 == 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight());
    }

    /** 人脸框：以两眼中点为准，左右各一个眼距，上一个眼距，下一个半眼距 */
    private static Rect faceRect(FaceDetector.Face face, float margin, Bitmap bitmap) {
        PointF mid = new PointF();
        face.getMidPoint(mid);
        float d = face.eyesDistance() * margin;
        return new Rect(Math.max(0, (int) (mid.x - d)), Math.max(0, (int) (mid.y - d)),
                Math.min(bitmap.getWidth(), (int) (mid.x + d)), Math.min(bitmap.getHeight(), (int) (mid.y + d * 1.5f)));
    }

    private Bitmap drawFaces(Bitmap bitmap, FaceDetector.Face[] faces, int count) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2, copy.getWidth() / 200));
        for (int i = 0; i < count; i++) {
            canvas.drawRect(faceRect(faces[i], 1f, copy), paint);
        }
        return copy;
    }

    /** 裁出离点击位置最近的那张脸（四周多留半个眼距） */
    private Bitmap crop(Bitmap bitmap, FaceDetector.Face[] faces, int count) {
        // 图片按屏幕宽度显示，点击坐标按同一比例换到图片上
        float scale = (float) bitmap.getWidth() / CommonUtil.getScreenWidth(context);
        float x = getx * scale;
        float y = gety * scale;
        FaceDetector.Face best = faces[0];
        float bestDist = Float.MAX_VALUE;
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            faces[i].getMidPoint(mid);
            float dist = (mid.x - x) * (mid.x - x) + (mid.y - y) * (mid.y - y);
            if (dist < bestDist) {
                bestDist = dist;
                best = faces[i];
            }
        }
        Rect r = faceRect(best, 1.5f, bitmap);
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }
}
