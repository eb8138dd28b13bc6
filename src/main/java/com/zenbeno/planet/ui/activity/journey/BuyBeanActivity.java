package com.zenbeno.planet.ui.activity.journey;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.PayResult;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserInfoQbVO;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 购买咖豆：显示现有咖豆，选一档后取支付参数（buyType 1），经支付宝支付，成功后刷新。
 */
public class BuyBeanActivity extends TopTemplate {

	private static final int SDK_PAY_FLAG = 1;

	private TextView got_beans_text;
	private String itemType;

	@Override
	protected void init(LinearLayout container) {
		container.addView(getLayoutInflater().inflate(R.layout.buy_bean_layout, null),
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		title.setText("购买咖豆");
		got_beans_text = (TextView) findViewById(R.id.got_beans_text);
		findViewById(R.id.buy_but1).setOnClickListener(this);
		findViewById(R.id.buy_but2).setOnClickListener(this);
		findViewById(R.id.buy_but3).setOnClickListener(this);
		getData();
	}

	// 现有咖豆
	private void getData() {
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			HttpAPI.toWalletOrBuyBeansPage(Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(bean.getCode())) {
						UserInfoQbVO userInfo = JSON.parseObject(bean.getData(), UserInfoQbVO.class);
						got_beans_text.setText(Utility.getKDSum(userInfo.getYhdCdnum()));
					}
					progressDialog.dismiss();
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					progressDialog.dismiss();
				}
			});
		} else {
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_but1:
			itemType = "1";
			buyClick();
			break;
		case R.id.buy_but2:
			itemType = "2";
			buyClick();
			break;
		case R.id.buy_but3:
			itemType = "3";
			buyClick();
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	private void buyClick() {
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			HttpAPI.getMobilePayParam("1", itemType, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					progressDialog.dismiss();
					final ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(resultBean.getCode())) {
						// 在子线程中发起支付宝支付
						new Thread(new Runnable() {
							@Override
							public void run() {
								String result = new PayTask(BuyBeanActivity.this).pay(resultBean.getData());
								Message msg = new Message();
								msg.what = SDK_PAY_FLAG;
								msg.obj = result;
								mHandler.sendMessage(msg);
							}
						}).start();
					} else {
						Toasts.makeText(BuyBeanActivity.this, resultBean.getMsg());
					}
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					progressDialog.dismiss();
					Toasts.makeText(BuyBeanActivity.this, getResources().getString(R.string.net_failed));
				}
			});
		} else {
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == SDK_PAY_FLAG) {
				PayResult payResult = new PayResult((String) msg.obj);
				Logs.e("" + payResult.getResult());
				String resultStatus = payResult.getResultStatus();
				// 9000 支付成功，8000 结果确认中
				if (TextUtils.equals(resultStatus, "9000")) {
					getData();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					Toasts.makeText(BuyBeanActivity.this, "支付结果确认中");
				} else {
					Toasts.makeText(BuyBeanActivity.this, "支付失败");
				}
			}
		}
	};
}
