package com.zenbeno.planet.wigdet.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbeno.planet.R;

/**
 * 加载中对话框：转圈和一行提示文字
 */
public class LoadingDialog extends Dialog {

    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        messageTv = new TextView(context);
        messageTv.setTextColor(0xFFFFFFFF);
        layout.addView(messageTv);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }
}
