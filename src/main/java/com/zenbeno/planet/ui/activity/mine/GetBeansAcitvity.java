/*
 * Shows the user's bean (咖豆) total and the ways to earn more: sign-in, completing the profile,
 * membership, and rating the app in a store, with the title bar's "购买" action leading to the
 * purchase screen. getData asks HttpAPI.toGetBeansPage for the page data, and onResume runs it
 * again each time the screen returns. On result code "100" it fills in the total and greys out the
 * profile and rating buttons once they are done. For the rating reward, confirming the dialog
 * caches the current time before the store opens. A later onResume then claims the reward through
 * hpSendKdAndJf, and success clears the cached time so the reward is not claimed again.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserInfoQbVO;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.activity.journey.BuyBeanActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DialogUtils;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * @ClassName: GetBeansAcitvity.java
 * @Description: 获取咖豆界面
 */
public class GetBeansAcitvity extends TopTemplate {

	private TextView got_beans_text;
	private Button but1, but3, but4,but5, but6;
	private boolean isHp = false;


	public static boolean flagYJBack = false, flagTJBack = false;

	@Override
	protected void init(LinearLayout contentLayout) {
		// The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the inflated page fills
		// the template's content area in both width and height.
		contentLayout.addView(getLayoutInflater().inflate(R.layout.get_beans_layout, null), -1, -1);
		initView();
	}

	private void initView() {
		title.setText("获取咖豆");
		rightTv.setText("购买");
		rightTv.setOnClickListener(this);
		got_beans_text = (TextView) findViewById(R.id.got_beans_text);
		but1 = (Button) findViewById(R.id.but1);
		but3 = (Button) findViewById(R.id.but3);
		but5 = (Button) findViewById(R.id.but5);
		but6 = (Button) findViewById(R.id.but6);
		but1.setOnClickListener(this);
		but3.setOnClickListener(this);
		// but4 is never looked up, so it may be null
		if (but4 != null) {
			but4.setOnClickListener(this);
		}
		but5.setOnClickListener(this);
		but6.setOnClickListener(this);
		getData();
	}
	
	@Override
	protected void onResume() {
		getData();
		// A cached time of 0 means no store visit is pending. For example, if the time cached at
		// 1,000,000 ms and the screen resumes at 1,012,000 ms, the gap is 12,000 ms, which is over
		// 10,000, so the reward is requested. A return after only 5 s does nothing and keeps the
		// time cached, so the next resume checks it again.
		if (Constants.getHpTime(this)!=0&&(System.currentTimeMillis()-Constants.getHpTime(this)>10*1000)) {
			hpSendKdAndJf();
		}
		super.onResume();
	}

	// 获取数据
	private void getData() {
		// The dialog is shown before the network check, so both the request callbacks and the
		// offline branch must cancel it.
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			HttpAPI.toGetBeansPage(Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					Logs.d(t);
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					// Only code "100" updates the views; any other code just closes the dialog and
					// leaves the previous values on screen.
					if ("100".equals(bean.getCode())) {
						UserInfoQbVO userInfo = JSON.parseObject(bean.getData(),UserInfoQbVO.class);
						got_beans_text.setText(Utility.getKDSum(userInfo.getYhdCdnum()));
						// A state of 1 means the task is already done, so the button gets the grey
						// shape and stops taking clicks; nothing here turns it back on.
						if (userInfo.getWszlState()==1) {
							but3.setBackgroundResource(R.drawable.but_unclick_shape);
							but3.setClickable(false);
						}
						if (userInfo.getHpState()==1) {
							but6.setBackgroundResource(R.drawable.but_unclick_shape);
							but6.setClickable(false);
						}
						
					}
					progressDialog.cancel();
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					progressDialog.cancel();
					Logs.i("fail-----" + strMsg);
					super.onFailure(errorNo, strMsg);
				}
			});
		} else {
			progressDialog.cancel();
			Toasts.makeText(GetBeansAcitvity.this, getResources().getString(R.string.net_failed).toString());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.but1:// 签到赚咖豆
			// 此处跳转到签到界面
			Intent intent = new Intent(this, SignInActivity.class);
			startActivity(intent);
			break;
		case R.id.but3:// 完善资料
			// 此处跳转到个人信息界面
			Intent intent3 = new Intent(this, PersonMessageActivity.class);
			startActivity(intent3);
			break;
		case R.id.but5:
			Intent intent5 = new Intent(GetBeansAcitvity.this, AssociatorActivity.class);
			startActivity(intent5);
			break;
		case R.id.but6:
			DialogUtils.showAlert(this, "虫洞星球", "去商店五星好评", "确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i = JumpService.getIntent(GetBeansAcitvity.this);
							// JumpService.judge returning true is taken to mean no store can
							// handle the intent, which gives the "没有应用商店" toast. Otherwise the
							// time is cached before the store launches, so the check in onResume
							// sees it when the user comes back.
							boolean b = JumpService.judge(GetBeansAcitvity.this,i);
							if (!b) {
								Constants.cacheHpTime(GetBeansAcitvity.this, System.currentTimeMillis());
								startActivity(i);
							} else {
								PromptManager.showToast(GetBeansAcitvity.this,"没有应用商店");
							}

						}
					}, "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
			break;
		case R.id.right_tv://购买咖豆
			Intent intent6 = new Intent(this, BuyBeanActivity.class);
			startActivity(intent6);
			break;
		default:
			break;
		}
		// Every click, handled here or not, is still passed on to TopTemplate's handler after the
		// local cases.
		super.onClick(v);
	}
	
	/**
	 * 展开或折叠布局
	 */
	private void openRelat(LinearLayout relat_tj_open, TextView tvchange,
			boolean flag_ftour) {
		Logs.i("点击动态调整layout");
		// A true flag means the section is open now, so this call collapses it with the right_open
		// arrow; a false flag expands it with the under_open arrow. setBounds is required because
		// setCompoundDrawables draws using the drawable's own bounds, which are empty until they
		// are set.
		if (flag_ftour) {
			Logs.i("开始收缩");
			Drawable drawDown = getResources().getDrawable(
					R.drawable.right_open);
			drawDown.setBounds(0, 0, drawDown.getIntrinsicWidth(),
					drawDown.getIntrinsicHeight());
			tvchange.setCompoundDrawables(drawDown, null, null, null);
			relat_tj_open.setVisibility(View.GONE);
		} else {
			Logs.i("开始展开");
			Drawable drawUp = getResources()
					.getDrawable(R.drawable.under_open);
			drawUp.setBounds(0, 0, drawUp.getIntrinsicWidth(),
					drawUp.getIntrinsicHeight());
			tvchange.setCompoundDrawables(drawUp, null, null, null);
			relat_tj_open.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 商店好评后赠送咖豆和积分
	 */
	public void hpSendKdAndJf() {
		// Unlike getData, this runs without a network check. On failure or a non-"100" code the
		// cached time is kept, so the next resume past the 10 s gap tries again.
		progressDialog.show();
		HttpAPI.hpSendKdAndJf(new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progressDialog.dismiss();
				ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
				if ("100".equals(resultBean.getCode())) {
					but6.setBackgroundResource(R.drawable.but_unclick_shape);
					but6.setClickable(false);
					// Resetting the cached time to 0 stops the check in onResume from asking for
					// the reward again, and getData then reloads the page with the new totals.
					Constants.cacheHpTime(GetBeansAcitvity.this, 0L);
					getData();
				}
				
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				progressDialog.dismiss();
			}
		});
	}
	
}
