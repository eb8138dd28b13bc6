package com.zenbeno.planet.ui.activity.mine;

import android.widget.LinearLayout;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;

/**
 * 关于我们里的微信公众号页面：公众号名称和关注方法。
 */
public class WeChatActivity extends TopTemplate {

	@Override
	protected void init(LinearLayout container) {
		container.addView(getLayoutInflater().inflate(R.layout.wechat_layout, null),
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		title.setText("微信公众号");
	}
}
