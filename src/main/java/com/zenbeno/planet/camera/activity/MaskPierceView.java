package com.zenbeno.planet.camera.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半透明遮罩，中间挖一个圆孔露出下面的相机预览。
 */
public class MaskPierceView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private int pierceX;
    private int pierceY;
    private int radius;

    public MaskPierceView(Context context) {
        super(context);
    }

    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 圆孔的圆心 (x, y) 和半径，单位像素 */
    public void setPiercePosition(int x, int y, int radius) {
        this.pierceX = x;
        this.pierceY = y;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.parseColor("#B3000000"));
        paint.setXfermode(clear);
        canvas.drawCircle(pierceX, pierceY, radius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }
}
