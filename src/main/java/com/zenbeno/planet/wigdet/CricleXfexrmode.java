package com.zenbeno.planet.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：用 Xfermode(SRC_IN) 把图片裁进内切圆。
 */
public class CricleXfexrmode extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode srcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public CricleXfexrmode(Context context) {
        super(context);
    }

    public CricleXfexrmode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // 先画圆（目标），再在 SRC_IN 图层上画图片，合成后只剩圆内部分
        int count = canvas.saveLayer(0, 0, w, h, null);
        paint.setXfermode(null);
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        paint.setXfermode(srcIn);
        canvas.saveLayer(0, 0, w, h, paint);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
