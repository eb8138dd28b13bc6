package com.zenbeno.planet.camera.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在相机预览上的透明层，画出检测到的人脸框。
 */
@SuppressWarnings("deprecation")
public class FaceView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private Camera.Face[] faces;
    /** 0 后置，1 前置（前置要左右镜像） */
    private int carem = 0;

    public FaceView(Context context) {
        super(context);
        init();
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setCarem(int carem) {
        this.carem = carem;
    }

    public void setFaces(Camera.Face[] faces) {
        this.faces = faces;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faces == null || faces.length == 0) {
            return;
        }
        // 驱动坐标(-1000~1000)转成本 view 的像素：前置先镜像，竖屏预览转 90 度，再缩放、移到中心
        CameraActivity.prepareMatrix(matrix, carem == 1, 90, getWidth(), getHeight());
        for (Camera.Face face : faces) {
            rect.set(face.rect);
            matrix.mapRect(rect);
            canvas.drawRect(rect, paint);
        }
    }
}
