package com.zenbeno.planet.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置的链式写法：from(activity).setXxx(...).process()。
 */
public class StatusBarUtils {

    private final Activity activity;
    private boolean transparentStatusbar;
    private boolean transparentNavigationbar;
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

    public StatusBarUtils setTransparentNavigationbar(boolean transparent) {
        this.transparentNavigationbar = transparent;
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

    public void process() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (transparentStatusbar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if (transparentNavigationbar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (transparentStatusbar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (transparentNavigationbar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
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
