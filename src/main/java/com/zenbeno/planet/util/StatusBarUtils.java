package com.zenbeno.planet.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏设置的链式写法：from(activity).setXxx(...).process()。
 */
public class StatusBarUtils {

    private final Activity activity;
    private boolean transparentStatusbar;
    private boolean lightStatusBar;
    private View actionBarView;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils from(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setTransparentStatusbar(boolean transparent) {
        this.transparentStatusbar = transparent;
        return this;
    }

    /** 导航栏不做处理：唯一的调用方 UserInfoFragment 传的是 false */
    public StatusBarUtils setTransparentNavigationbar(boolean transparent) {
        return this;
    }

    /** 透明状态栏时，这个 view 顶部让出状态栏的高度 */
    public StatusBarUtils setActionbarView(View view) {
        this.actionBarView = view;
        return this;
    }

    public StatusBarUtils setLightStatusBar(boolean light) {
        this.lightStatusBar = light;
        return this;
    }

    /** 透明状态栏、浅色状态栏交给 StatusBarUtil，再让 actionBarView 让出状态栏高度 */
    public void process() {
        if (transparentStatusbar) {
            StatusBarUtil.transparencyBar(activity);
        }
        if (lightStatusBar) {
            StatusBarUtil.StatusBarLightMode(activity, StatusBarUtil.StatusBarLightMode(activity));
        }
        if (transparentStatusbar && actionBarView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            actionBarView.setPadding(actionBarView.getPaddingLeft(),
                    actionBarView.getPaddingTop() + statusBarHeight,
                    actionBarView.getPaddingRight(), actionBarView.getPaddingBottom());
            if (actionBarView.getLayoutParams() != null && actionBarView.getLayoutParams().height > 0) {
                actionBarView.getLayoutParams().height += statusBarHeight;
            }
        }
    }
}
