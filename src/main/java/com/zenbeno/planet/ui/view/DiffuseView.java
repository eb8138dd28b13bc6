package com.zenbeno.planet.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 波纹扩散：从中心不断向外扩散、渐渐变淡的圆环。start 开始，stop 停止。
 */
public class DiffuseView extends View {
    /** 每帧扩散的像素 */
    private static final int STEP = 4;
    /** 新波纹出现的间隔（前一圈扩散到的半径） */
    private static final int GAP = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> radii = new ArrayList<>();
    private boolean isDiffuse = false;

    public DiffuseView(Context context) {
        super(context);
        init();
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void start() {
        if (!isDiffuse) {
            isDiffuse = true;
            radii.clear();
            radii.add(0);
            invalidate();
        }
    }

    public void stop() {
        isDiffuse = false;
        radii.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int max = (int) Math.hypot(cx, cy);
        if (!isDiffuse || max == 0) {
            return;
        }
        for (int i = 0; i < radii.size(); i++) {
            int r = radii.get(i);
            // 越往外越透明
            paint.setAlpha(255 - 255 * r / max);
            canvas.drawCircle(cx, cy, r, paint);
            radii.set(i, r + STEP);
        }
        if (radii.get(radii.size() - 1) >= GAP) {
            radii.add(0);
        }
        if (radii.get(0) >= max) {
            radii.remove(0);
            if (radii.isEmpty()) {
                radii.add(0);
            }
        }
        postInvalidateDelayed(30);
    }
}
