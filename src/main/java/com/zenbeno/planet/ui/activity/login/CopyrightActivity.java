package com.zenbeno.planet.ui.activity.login;

import android.widget.LinearLayout;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;

/**
 * 用户协议：注册和设置密码页的条款链接打开此页。
 */
public class CopyrightActivity extends TopTemplate {

	@Override
	protected void init(LinearLayout layout) {
		layout.addView(getLayoutInflater().inflate(R.layout.activity_copyright, null), -1, -1);
		title.setText("用户协议");
	}
}
