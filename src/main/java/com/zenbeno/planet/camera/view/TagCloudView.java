package com.zenbeno.planet.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 3D 标签云：适配器给出的 View 均匀分布在一个球面上，手指拖动转动球体，松手后惯性转动并逐渐停下。
 * 近处的标签大而清楚，远处的小而淡。
 */
public class TagCloudView extends ViewGroup implements TagsAdapter.OnDataSetChangeListener, Runnable {
    private static final float TOUCH_SCALE = 0.4f; // 每像素拖动转过的角度
    private static final float FRICTION = 0.95f; // 惯性每帧的衰减

    private TagsAdapter mAdapter;
    // 每个标签在单位球面上的坐标
    private float[][] mPoints = new float[0][3];
    // 惯性转动的角速度（度/帧）
    private float mAngleX;
    private float mAngleY;
    private float mLastX, mLastY;
    private float mDownX, mDownY;
    private boolean mDragging;
    private int mTouchSlop;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(TagsAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataSetChangeListener(this);
        onChange();
    }

    @Override
    public void onChange() {
        removeAllViews();
        int n = mAdapter.getCount();
        mPoints = new float[n][3];
        for (int i = 0; i < n; i++) {
            // 球面上的均匀分布（斐波那契点阵）
            double phi = Math.acos(-1.0 + (2.0 * i + 1.0) / n);
            double theta = Math.sqrt(n * Math.PI) * phi;
            mPoints[i][0] = (float) (Math.cos(theta) * Math.sin(phi));
            mPoints[i][1] = (float) (Math.sin(theta) * Math.sin(phi));
            mPoints[i][2] = (float) Math.cos(phi);
            View child = mAdapter.getView(getContext(), i, this);
            addView(child);
        }
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    /** 惯性转动：每帧转一次，速度衰减到很小时停下 */
    @Override
    public void run() {
        if (mDragging) {
            return;
        }
        rotate(mAngleX, mAngleY);
        mAngleX *= FRICTION;
        mAngleY *= FRICTION;
        if (Math.abs(mAngleX) + Math.abs(mAngleY) > 0.05f) {
            postDelayed(this, 16);
        }
    }

    private void rotate(float degX, float degY) {
        if (mPoints.length == 0) {
            return;
        }
        double ax = Math.toRadians(degX);
        double ay = Math.toRadians(degY);
        double sx = Math.sin(ax), cx = Math.cos(ax);
        double sy = Math.sin(ay), cy = Math.cos(ay);
        for (float[] p : mPoints) {
            // 绕 x 轴
            double y1 = p[1] * cx - p[2] * sx;
            double z1 = p[1] * sx + p[2] * cx;
            // 绕 y 轴
            double x2 = p[0] * cy + z1 * sy;
            double z2 = -p[0] * sy + z1 * cy;
            p[0] = (float) x2;
            p[1] = (float) y1;
            p[2] = (float) z2;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        int cx = w / 2, cy = h / 2;
        int radius = Math.min(w, h) / 2;
        for (int i = 0; i < getChildCount() && i < mPoints.length; i++) {
            View child = getChildAt(i);
            float[] p = mPoints[i];
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // 留出标签自身的大小，避免出界
            float rr = radius - Math.max(cw, ch) / 2f;
            int x = (int) (cx + p[0] * rr);
            int y = (int) (cy + p[1] * rr);
            child.layout(x - cw / 2, y - ch / 2, x - cw / 2 + cw, y - ch / 2 + ch);
            // z 从 -1（远）到 1（近）
            float depth = (p[2] + 1f) / 2f;
            float scale = 0.5f + 0.5f * depth;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(0.3f + 0.7f * depth);
            child.setZ(depth);
            mAdapter.onThemeColorChanged(child, Color.argb((int) (80 + 175 * depth), 255, 255, 255));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                removeCallbacks(this);
                mAngleX = 0;
                mAngleY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动超过触摸阈值才算拖动，否则点击交给标签
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ViewGroup 的 DOWN 总先经过 onInterceptTouchEvent，那里已记下起点、停了惯性转动
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                float dy = ev.getY() - mLastY;
                mLastX = ev.getX();
                mLastY = ev.getY();
                mDragging = true;
                mAngleX = -dy * TOUCH_SCALE;
                mAngleY = dx * TOUCH_SCALE;
                rotate(mAngleX, mAngleY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后沿最后的拖动方向继续转
                mDragging = false;
                post(this);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
