/*
 * Level screen: it loads the user's level data through HttpAPI.toGradePage, sizes a progress bar
 * toward the next level, and greys out the profile and rating buttons once they are done. Its
 * buttons lead to sign-in, fans, followings, profile, membership and the store-rating dialog, and
 * the title bar's "积分" action opens GradeRecordActivity. The store-rating reward works the same
 * way as on the bean screen: the cached store-visit time is checked in onResume, and hpSendKdAndJf
 * claims the reward and clears that time on success. onResume checks the reward first and reloads
 * the level data after super.onResume.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserLevel;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.CommonUtil;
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
 * 等级界面
 */
public class GradeActivity extends TopTemplate {
	private TextView tvHuiyuan;
	private ImageView grade_person_img;
	private Button but1, but3, but4, but5, but6, but11, but12, but18;
	private LinearLayout linear_visiable;
	/**
	 * Filled from the head image path in the level response, joined to a fixed server base.
	 */
	private String imgPath = null;
	private boolean isHp= false;

	@Override
	protected void init(LinearLayout contentLayout) {
		// The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the
		// template's content area.
		contentLayout.addView(getLayoutInflater().inflate(R.layout.grade_layout, null), -1, -1);
		title.setText("等级");
		rightTv.setText("积分");
		rightTv.setOnClickListener(this);
		initView();
	}

	private void initView() {
		linear_visiable = (LinearLayout) findViewById(R.id.grade_linear_visiable);
		// The level section stays hidden until a response with code "100" arrives, so a failed or
		// offline load never shows empty level data.
		linear_visiable.setVisibility(View.GONE);
		but1 = (Button) findViewById(R.id.but1);
		but3 = (Button) findViewById(R.id.but3);
		but5 = (Button) findViewById(R.id.but5);
		but6 = (Button) findViewById(R.id.but6);
		but12 = (Button) findViewById(R.id.but12);
		but11 = (Button) findViewById(R.id.but11);// 我的粉丝
		but18 = (Button) findViewById(R.id.but18);// 我的关注
		but1.setOnClickListener(this);
		but3.setOnClickListener(this);
		// but4 is never looked up, so it may be null
		if (but4 != null) {
			but4.setOnClickListener(this);
		}
		but5.setOnClickListener(this);
		but6.setOnClickListener(this);
		but11.setOnClickListener(this);
		but12.setOnClickListener(this);
		but18.setOnClickListener(this);
		linear_visiable.setVisibility(View.GONE);
		getData();
	}

	private void getData() {
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			HttpAPI.toGradePage(Constants.userId, new HttpCallBack() {

				@Override
				public void onSuccess(String str) {
					super.onSuccess(str);
					ResultBean bean = JSON.parseObject(str, ResultBean.class);
					if ("100".equals(bean.getCode())) {
						linear_visiable.setVisibility(View.VISIBLE);
						UserLevel mUserLevel = JSON.parseObject(bean.getData(),UserLevel.class);
						imgPath = "http://203.0.113.1:8899"+mUserLevel.getHeadimgPath();
						// 进度条设置
						Long currentJF = mUserLevel.getCurrentJf();
						Long nextNeedJf = mUserLevel.getNextLevelNeedJf();
						Long all = currentJF + nextNeedJf;
						setGradeView(currentJF, all);
						if (mUserLevel.getWszlState()==1) {
							but3.setBackgroundResource(R.drawable.but_unclick_shape);
							but3.setClickable(false);
						}
						if (mUserLevel.getHpState()==1) {
							but6.setBackgroundResource(R.drawable.but_unclick_shape);
							but6.setClickable(false);
						}
						// The membership state goes to setButText, which loads and sizes the two
						// membership icons.
						setButText(mUserLevel.getHyState());
						linear_visiable.setVisibility(View.VISIBLE);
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
			Toasts.makeText(GradeActivity.this, getResources().getString(R.string.net_failed).toString());
			progressDialog.cancel();
		}
	}

	// 准备会员按钮的图标
	private void setButText(int s){
			Drawable open = getResources().getDrawable(R.drawable.ic_associator);
			Drawable nopen = getResources().getDrawable(R.drawable.ic_associator_none);
			open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());
			nopen.setBounds(0, 0, nopen.getMinimumWidth(), nopen.getMinimumHeight());
	}
	
	
	@Override
	protected void onResume() {
		// A cached time of 0 means no store visit is pending, and a gap over 10,000 ms since the
		// visit triggers the reward request. getData then runs after super.onResume on every
		// return, separately from the reload that a successful reward triggers.
		if (Constants.getHpTime(this)!=0&&(System.currentTimeMillis()-Constants.getHpTime(this)>10*1000)) {
			hpSendKdAndJf();
		}
		super.onResume();
		getData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.but1:// 签到赚咖豆，跳到签到界面
			Intent intent = new Intent(this, SignInActivity.class);
			startActivity(intent);
			break;
		case R.id.but11://我的粉丝
			Intent intent11 = new Intent(this,FansActivity.class);
			// The current user's id is passed under "userid", so the fans list opens for this
			// user; the followings case passes it the same way.
			intent11.putExtra("userid", Constants.userId);
			startActivity(intent11);
			// overridePendingTransition is called right after startActivity, so the shake and
			// alpha animations apply to this transition.
			overridePendingTransition(R.anim.shake, R.anim.my_alpha_action);
			break;
		case R.id.but18://我的关注
			Intent intent18 = new Intent(this,AttentionActivity.class);
			intent18.putExtra("userid", Constants.userId);
			startActivity(intent18);
			overridePendingTransition(R.anim.shake, R.anim.my_alpha_action);
			break;
		case R.id.but3:
			Intent intent3 = new Intent(this, PersonMessageActivity.class);
			startActivity(intent3);
			break;
		case R.id.but5:
			Intent intent5 = new Intent(GradeActivity.this, AssociatorActivity.class);
			startActivity(intent5);
			break;
		case R.id.but6:
			DialogUtils.showAlert(this, "虫洞星球", "去商店五星好评", "确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i = JumpService.getIntent(GradeActivity.this);
							// A true result from JumpService.judge is treated as no store being
							// available. Otherwise the visit time is cached before launching, so
							// onResume can claim the reward later.
							boolean b = JumpService.judge(GradeActivity.this,i);
							if (!b) {
								Constants.cacheHpTime(GradeActivity.this, System.currentTimeMillis());
								startActivity(i);
							} else {
								PromptManager.showToast(GradeActivity.this,"没有应用商店");
							}

						}
					}, "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
			break;
		case R.id.right_tv:// 积分
			Logs.i("跳转积分界面！！！");
			Intent intent13 = new Intent(this,GradeRecordActivity.class);
			startActivity(intent13);
			break;
		
		default:
			break;
		}
		super.onClick(v);
	}

	private void finishRegister() {

	}

	// 设置进度条
	private void setGradeView(Long currentLength, Long length) {
		// The multiplication is done in long before the division to keep precision, then the
		// result is cast to int. For example, 300 × 220 / 400 gives 165, and the bar reaches its
		// full 220 dp only when no points are still needed.
		int i = (int) (currentLength * 220L / length);
		View bar = findViewById(R.id.grade_bar);
		// dip2px turns the dp width into pixels for this screen's density, and requestLayout makes
		// the changed width take effect.
		bar.getLayoutParams().width = CommonUtil.dip2px(this, i);
		bar.requestLayout();
	}

	/**
	 * 商店好评后赠送咖豆和积分
	 */
	public void hpSendKdAndJf() {
		progressDialog.show();
		HttpAPI.hpSendKdAndJf(new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// The dialog is dismissed on every response. The button is greyed out and the
				// cached time cleared only on code "100", so a failed claim is tried again on a
				// later resume.
				progressDialog.dismiss();
				ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
				if ("100".equals(resultBean.getCode())) {
					but6.setBackgroundResource(R.drawable.but_unclick_shape);
					but6.setClickable(false);
					Constants.cacheHpTime(GradeActivity.this, 0L);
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
