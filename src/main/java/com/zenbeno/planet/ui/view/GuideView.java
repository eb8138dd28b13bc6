package com.zenbeno.planet.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 新手引导蒙层：盖住整个界面，在目标 View 处挖出圆形或矩形的亮区，旁边摆放提示图和提示文字，
 * 点击蒙层回调 OnClickCallback。
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        BOTTOM, RIGHT_BOTTOM
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView;
    private View customGuideView;
    private View textGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape myShape = MyShape.CIRCULAR;
    private int offsetX, offsetY;
    private int radius;
    private int[] center;
    private int bgColor = 0xcc000000;
    private OnClickCallback onclickListener;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout guideLayout;
    // 亮区：圆心和外接矩形（窗口坐标）
    private float holeX, holeY, holeRadius;
    private final RectF holeRect = new RectF();

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        guideLayout = new LinearLayout(context);
        guideLayout.setOrientation(LinearLayout.VERTICAL);
        addView(guideLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onClickedGuideView();
                }
            }
        });
    }

    /** 盖到所在界面的最上层 */
    public void show() {
        if (getParent() != null) {
            return;
        }
        guideLayout.removeAllViews();
        if (customGuideView != null) {
            guideLayout.addView(customGuideView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (textGuideView != null) {
            guideLayout.addView(textGuideView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeHole();
        // 提示放在亮区的下方（BOTTOM）或右下方（RIGHT_BOTTOM），再加上偏移
        int w = guideLayout.getMeasuredWidth();
        int h = guideLayout.getMeasuredHeight();
        int x, y;
        if (direction == Direction.RIGHT_BOTTOM) {
            x = (int) holeRect.right;
            y = (int) holeRect.bottom;
        } else {
            x = (int) (holeRect.centerX() - w / 2f);
            y = (int) holeRect.bottom;
        }
        x += offsetX;
        y += offsetY;
        guideLayout.layout(x, y, x + w, y + h);
    }

    private void computeHole() {
        int[] loc = new int[2];
        int[] self = new int[2];
        getLocationInWindow(self);
        int tw = 0, th = 0;
        if (targetView != null) {
            targetView.getLocationInWindow(loc);
            tw = targetView.getWidth();
            th = targetView.getHeight();
        }
        if (center != null) {
            holeX = center[0];
            holeY = center[1];
        } else {
            holeX = loc[0] - self[0] + tw / 2f;
            holeY = loc[1] - self[1] + th / 2f;
        }
        holeRadius = radius > 0 ? radius : Math.max(tw, th) / 2f;
        if (myShape == MyShape.CIRCULAR) {
            holeRect.set(holeX - holeRadius, holeY - holeRadius, holeX + holeRadius, holeY + holeRadius);
        } else {
            holeRect.set(holeX - tw / 2f, holeY - th / 2f, holeX + tw / 2f, holeY + th / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (myShape == MyShape.CIRCULAR) {
            canvas.drawCircle(holeX, holeY, holeRadius, clearPaint);
        } else {
            canvas.drawRect(holeRect, clearPaint);
        }
    }

    public static class Builder {
        private final GuideView guiderView;

        private Builder(Context context) {
            guiderView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guiderView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guiderView.customGuideView = view;
            return this;
        }

        public Builder setTextGuideView(View view) {
            guiderView.textGuideView = view;
            return this;
        }

        public Builder setDirction(Direction dir) {
            guiderView.direction = dir;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guiderView.offsetX = x;
            guiderView.offsetY = y;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guiderView.myShape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            guiderView.radius = radius;
            return this;
        }

        /** 亮区圆心（窗口坐标），不设则取目标 View 的中心 */
        public Builder setCenter(int x, int y) {
            guiderView.center = new int[]{x, y};
            return this;
        }

        public Builder setBgColor(int color) {
            guiderView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guiderView.onclickListener = callback;
            return this;
        }

        public GuideView build() {
            return guiderView;
        }
    }
}
