/*
 * Shows short or long toast messages centred on the screen with no offset, instead of the default
 * toast position.
 */
package com.zenbeno.planet.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class Toasts {

	public static void makeText(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	//长时间显示提示
	public static void makeTextShowLong(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
