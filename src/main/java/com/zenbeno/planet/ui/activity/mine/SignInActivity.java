package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 每日签到：今天没签过时可以签到，签到送咖豆和积分（由后台记账）。
 * 签到页数据 data 为 {"qdState":1} 表示今天已签到。
 */
public class SignInActivity extends TopTemplate {

	private TextView sign_in_text;
	private Button sign_in_but;

	@Override
	protected void init(LinearLayout container) {
		container.addView(getLayoutInflater().inflate(R.layout.sign_in_layout, null),
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		title.setText("签到");
		sign_in_text = (TextView) findViewById(R.id.sign_in_text);
		sign_in_but = (Button) findViewById(R.id.sign_in_but);
		sign_in_but.setOnClickListener(this);
		getData();
	}

	private void getData() {
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			HttpAPI.getSignInData(new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(bean.getCode())
							&& JSON.parseObject(bean.getData()).getIntValue("qdState") == 1) {
						setSigned();
					}
					progressDialog.cancel();
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Logs.i("fail-----" + strMsg);
					super.onFailure(errorNo, strMsg);
					progressDialog.cancel();
				}
			});
		} else {
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
	}

	private void signIn() {
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			// qdtype 1：当天签到
			HttpAPI.signIn(1, CommonUtil.formatDate("yyyy-MM-dd"), new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(bean.getCode())) {
						setSigned();
					}
					Toasts.makeText(SignInActivity.this, bean.getMsg());
					progressDialog.cancel();
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					progressDialog.cancel();
					Toasts.makeText(SignInActivity.this, getResources().getString(R.string.net_failed));
				}
			});
		} else {
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
	}

	// 今天已签到：按钮置灰
	private void setSigned() {
		sign_in_text.setText("今天已签到");
		sign_in_but.setText("已签到");
		sign_in_but.setBackgroundResource(R.drawable.but_unclick_shape);
		sign_in_but.setClickable(false);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sign_in_but) {
			signIn();
		}
		super.onClick(v);
	}
}
