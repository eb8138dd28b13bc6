package com.zenbeno.planet.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 毛玻璃：把 setBlurredView 给的 view 在本 view 下面那一块缩小后模糊，画在本 view 上，再盖一层半透明白。
 * 被模糊的 view 不能包含本 view（否则画自己会无限递归）。
 */
public class BlurringView extends View {
    private static final int DOWNSAMPLE = 8;
    private static final int RADIUS = 2; // 缩小后的模糊半径（像素）
    private static final int OVERLAY = 0x99FFFFFF;

    private View mBlurredView;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private final int[] mLoc = new int[2];
    private final int[] mBlurredLoc = new int[2];

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurredView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, getWidth() / DOWNSAMPLE);
        int h = Math.max(1, getHeight() / DOWNSAMPLE);
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        mBitmap.eraseColor(Color.TRANSPARENT);
        getLocationInWindow(mLoc);
        mBlurredView.getLocationInWindow(mBlurredLoc);
        mCanvas.save();
        mCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        mCanvas.translate(mBlurredLoc[0] - mLoc[0], mBlurredLoc[1] - mLoc[1]);
        mBlurredView.draw(mCanvas);
        mCanvas.restore();
        blur(mBitmap);

        canvas.save();
        canvas.scale((float) getWidth() / w, (float) getHeight() / h);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.restore();
        canvas.drawColor(OVERLAY);
    }

    // 横竖各一遍均值模糊
    private static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        boxPass(src, dst, w, h, 1, w);
        boxPass(dst, src, h, w, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    // 沿 len 方向（步长 step）对 lines 条线各做一遍，line 是线与线之间的步长
    private static void boxPass(int[] in, int[] out, int len, int lines, int step, int line) {
        for (int l = 0; l < lines; l++) {
            int base = l * line;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
