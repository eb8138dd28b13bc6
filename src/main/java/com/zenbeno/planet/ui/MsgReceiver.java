/*
 * Handles a broadcast whose result comes in the "VideoUploadService" int extra, where a missing
 * extra also counts as 0. A result of 0 shows a check-tip popup over a full-screen overlay, but
 * only while Constants.POI_TYPE_CREATE_OR_SIGN equals POI_CREATE_ADDRESS. Any other result shows
 * the intent's "msg" text as a toast.
 */
package com.zenbeno.planet.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.wigdet.popupwindow.PopShowCheckTip;

public class MsgReceiver extends BroadcastReceiver {
	private String msg = "签到失败!";

	@Override
	public void onReceive(final Context context, Intent intent) {
		if (intent != null) {
			int ret = intent.getIntExtra("VideoUploadService", 0);
			if (ret == 0) {

				if (Constants.POI_TYPE_CREATE_OR_SIGN == Constants.POI_CREATE_ADDRESS) {
					final View mengCeng = new View(context);
					// The next statement casts the Context to Activity, so this branch needs the
					// receiver to be given an Activity, whose window takes the overlay.
					mengCeng.setBackgroundColor(0xE31D1C1C);
					((Activity) context).getWindow().addContentView(mengCeng,
							new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT));
					PopShowCheckTip showCheckTip = new PopShowCheckTip(context);
					showCheckTip.show();
					showCheckTip
							.setOnDismissListener(new PopupWindow.OnDismissListener() {

								// Dismissing the popup removes the overlay from its parent again.
								@Override
								public void onDismiss() {
									((ViewGroup) mengCeng.getParent())
											.removeView(mengCeng);
								}
							});
				}

			} else {
				msg = intent.getStringExtra("msg");
				PromptManager.showToast(context, msg);
			}
		}
	}
}
