package com.zenbeno.planet.wigdet.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 新建地点提交后的提示：地点要审核后才显示
 */
public class PopShowCheckTip extends PopupWindow {

    private final Activity activity;

    public PopShowCheckTip(Context context) {
        super(context);
        activity = (Activity) context;
        TextView tip = new TextView(context);
        tip.setText("地点已提交，审核通过后就会显示");
        tip.setTextColor(0xFF333333);
        tip.setPadding(40, 40, 40, 40);
        setContentView(tip);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
