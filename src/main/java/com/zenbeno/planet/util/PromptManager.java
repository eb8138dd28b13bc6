package com.zenbeno.planet.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息。
 */
public class PromptManager {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
