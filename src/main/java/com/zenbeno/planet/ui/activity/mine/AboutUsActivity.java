/*
 * Shows the "about us" screen inside the TopTemplate frame and wires two rows to click handling.
 * The Sina row initialises ShareSDK and asks the Sina Weibo platform to follow a fixed account.
 * The WeChat row opens WeChatActivity. Every click, handled or not, is then passed on to the
 * parent's onClick.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Logs;

import java.util.HashMap;

public class AboutUsActivity extends TopTemplate{
	
	private RelativeLayout relatSina,relatWeChat;

	@Override
	protected void init(LinearLayout paramLinearLayout) {
		// The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the inflated layout fills
		// the container in both width and height.
		paramLinearLayout.addView(getLayoutInflater().inflate(R.layout.about_us_layout, null), -1, -1);
		title.setText("关于我们");
		relatSina = (RelativeLayout)findViewById(R.id.relat_sina);
		relatWeChat = (RelativeLayout)findViewById(R.id.relat_wechat);
		relatSina.setOnClickListener(this);
		relatWeChat.setOnClickListener(this);
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.relat_sina:
			// The SDK is initialised on every tap, before the platform lookup that depends on it.
			ShareSDK.initSDK(this);
			 String account = "planet_account@mail.example";
			 Platform sinaWeibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			 // The listener has to be attached before followFriend runs, or the result callbacks
			 // would not reach this code.
			 sinaWeibo.setPlatformActionListener(new PlatformActionListener() {
				
				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2) {
					// Every error logs this same fixed text, whatever its code or throwable.
					Logs.e("您已经关注过了");
				}
				
				@Override
				public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
					Logs.e("onComplete");
				}
				
				@Override
				public void onCancel(Platform arg0, int arg1) {
					Logs.e("onCancel");
				}
			});
			 sinaWeibo.followFriend(account);
			break;
		case R.id.relat_wechat:
			Intent intent = new Intent(this,WeChatActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
		// This runs after the switch for every view id, including the two rows handled above.
		super.onClick(paramView);
	}
}
