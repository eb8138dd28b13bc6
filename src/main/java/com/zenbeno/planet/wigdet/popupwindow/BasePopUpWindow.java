package com.zenbeno.planet.wigdet.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类给出布局、找控件、宽高，并自己决定怎样显示
 */
public abstract class BasePopUpWindow extends PopupWindow {

    protected Context context;
    // 默认宽满屏，高随内容
    protected int w = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int h = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BasePopUpWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayout(), null);
        initView(view);
        setContentView(view);
        setWidth(setW());
        setHeight(setH());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract int getLayout();

    public abstract void initView(View view);

    public abstract int setW();

    public abstract int setH();

    public abstract void show();
}
