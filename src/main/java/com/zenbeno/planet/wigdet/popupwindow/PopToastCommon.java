package com.zenbeno.planet.wigdet.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbeno.planet.R;

/**
 * 屏幕中间的小提示：一个图标加一行字，显示两秒后自己消失。
 */
public class PopToastCommon extends PopupWindow {

    private static final long SHOW_TIME = 2000;

    private final Activity activity;
    private final ImageView icon;
    private final TextView text;

    public PopToastCommon(Context context) {
        super(context);
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_toast_common, null);
        icon = (ImageView) view.findViewById(R.id.pop_toast_icon);
        text = (TextView) view.findViewById(R.id.pop_toast_text);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }

    public void setText(String message) {
        text.setText(message);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void show() {
        final View decor = activity.getWindow().getDecorView();
        showAtLocation(decor, Gravity.CENTER, 0, 0);
        decor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing() && !activity.isFinishing()) {
                    dismiss();
                }
            }
        }, SHOW_TIME);
    }
}
