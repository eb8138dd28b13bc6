/*
 * Shows the medal rules by loading HttpAPI.HTTP plus "pages/contract/rule.html" into a WebView
 * with JavaScript enabled, inside the shared title template.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.HttpAPI;

public class MedalRule extends TopTemplate{

	@Override
	protected void init(LinearLayout contentLayout) {
		contentLayout.addView(getLayoutInflater().inflate(R.layout.activity_medal_rule, null), -1, -1);
		setOurTitle("勋章规则");
		WebView webview = (WebView) findViewById(R.id.rule_webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl(HttpAPI.HTTP+"pages/contract/rule.html");
	}

}
