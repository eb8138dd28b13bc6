package com.zenbeno.planet.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粒子爆炸效果：addListener 过的 view 被点击时，按它的画面碎成粒子向外散开，view 本身缩小淡出。
 * 自身是一块透明画布，第一次爆炸时盖到 activity 窗口最上层。
 */
public class ExplosionField extends View {

    private static final long DURATION = 900;
    private static final int GRID = 12; // 每边粒子数

    private final List<Particle[]> explosions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    /** 给 view（ViewGroup 则给其中每个子 view）加上点击即爆炸 */
    public void addListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addListener(group.getChildAt(i));
            }
        } else {
            view.setClickable(true);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    explode(v);
                    v.setOnClickListener(null);
                }
            });
        }
    }

    private void explode(View view) {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) {
            if (getParent() == null) {
                ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
                decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            int[] at = new int[2], self = new int[2];
            view.getLocationInWindow(at);
            getLocationInWindow(self);
            final Particle[] particles = new Particle[GRID * GRID];
            float cellW = w / (float) GRID, cellH = h / (float) GRID;
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    Particle p = new Particle();
                    p.color = bitmap.getPixel((int) (cellW * (i + 0.5f)), (int) (cellH * (j + 0.5f)));
                    p.x = at[0] - self[0] + cellW * (i + 0.5f);
                    p.y = at[1] - self[1] + cellH * (j + 0.5f);
                    p.vx = (random.nextFloat() - 0.5f) * w * 1.5f;
                    p.vy = (random.nextFloat() - 0.7f) * h * 1.5f;
                    p.radius = Math.max(cellW, cellH) / 2;
                    particles[i * GRID + j] = p;
                }
            }
            bitmap.recycle();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    for (Particle p : particles) {
                        p.fraction = f;
                    }
                    invalidate();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    explosions.remove(particles);
                    invalidate();
                }
            });
            explosions.add(particles);
            animator.start();
        }
        view.animate().setDuration(150).scaleX(0f).scaleY(0f).alpha(0f).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle[] particles : explosions) {
            for (Particle p : particles) {
                float f = p.fraction;
                paint.setColor(p.color);
                paint.setAlpha((int) (Color.alpha(p.color) * (1 - f)));
                // 向外飞出，同时受“重力”下坠、逐渐变小
                canvas.drawCircle(p.x + p.vx * f, p.y + p.vy * f + p.radius * 40 * f * f,
                        p.radius * (1 - f), paint);
            }
        }
    }

    private static class Particle {
        int color;
        float x, y, vx, vy, radius, fraction;
    }
}
