/*
 * Changes the user's phone number in two steps: fetch a verification code for the new number, then
 * submit. The get-code button requires password and number to be non-empty, then verificationClick
 * checks the mobile format and requests the code. On success it stores the returned SecurityCode
 * and starts a one-second ticker thread whose messages to mHandler count the button down from 89
 * before re-enabling it. The confirm button checks the inputs in a fixed order, compares the typed
 * code with the stored one and calls changePhone. On code "100" it returns the new number under
 * PHONE.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.SecurityCode;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.kymjs.kjframe.http.HttpCallBack;

public class ChangePhoneActivity extends TopTemplate{

	private EditText change_phone_password;
	private EditText change_phone_number;
	private EditText edittext_verification;
	private Button button_get_verification;
	private Button but_sure_change;
	
	/**
	 * Seconds left on the countdown; the first tick shows 88, and after 89 ticks it reaches 0 and
	 * is reset to 89.
	 */
	private int count = 89;
	/**
	 * Keeps the ticker thread looping; verificationClick sets it true before starting a countdown
	 * and the handler clears it at zero.
	 */
	private boolean flag = true;
	/**
	 * Result extra key under which the new phone number is returned.
	 */
	public static String PHONE = "phone";
	/**
	 * Stays null until a code request succeeds, so confirming before that always fails the code
	 * check.
	 */
	private SecurityCode code;
	
	@Override
	protected void init(LinearLayout container) {
		View view = getLayoutInflater().inflate(R.layout.change_phone_layout, null);
		container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		title.setText("更换手机号");
		initView();
	}

	private void initView() {
		change_phone_password = (EditText) findViewById(R.id.change_phone_password);
		change_phone_number = (EditText) findViewById(R.id.change_phone_number);
		edittext_verification = (EditText) findViewById(R.id.edittext_verification);
		button_get_verification = (Button) findViewById(R.id.button_get_verification);
		but_sure_change = (Button) findViewById(R.id.but_sure_change);
		button_get_verification.setOnClickListener(this);
		but_sure_change.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_get_verification:
				String p = change_phone_password.getText().toString();
				String pn = change_phone_number.getText().toString();
				if(!"".equals(p)&&!"".equals(pn)){
					verificationClick();
				}else {
					Toasts.makeText(this, "请填好相关信息");
				}
				break;
	
			case R.id.but_sure_change:
				change();
				break;
			default:
				break;
		}
		super.onClick(v);
	}
	private void change(){
		final String phone = change_phone_number.getText().toString();
		String passw = change_phone_password.getText().toString();
		String verif = edittext_verification.getText().toString();
		// Checks run in order and only the first failing one is reported: exactly 11 characters,
		// non-empty password, at least 6 characters, non-empty code, then a match with the stored
		// code.
		if(phone.length()!=11){
			Toasts.makeText(this, getResources().getString(R.string.no_phone));
		}else if("".equals(passw)){
			Toasts.makeText(this, getResources().getString(R.string.no_pwd));
		}else if(passw.length()<6){
			Toasts.makeText(this, getResources().getString(R.string.pwd_length));
		}else if("".equals(verif)){
			Toasts.makeText(this, getResources().getString(R.string.no_ver));
		}else if(code==null||!verif.equals(code.getSecurityCode())){
			Toasts.makeText(this, getResources().getString(R.string.ver_fail));
		}else{
			progressDialog.show();
			if(Utility.isNetworkAvailable(this)){
				HttpAPI.changePhone(Constants.userId, phone,passw, new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ResultBean bean = JSON.parseObject(t, ResultBean.class);
						Logs.i(t);
						// Only code "100" returns a result and closes; any other code just cancels
						// the progress dialog, with no message.
						if("100".equals(bean.getCode())){
							// The intent only carries the PHONE extra back as result data.
							Intent intent = new Intent(ChangePhoneActivity.this,PersonMessageActivity.class);
							intent.putExtra(PHONE, phone);
							setResult(RESULT_OK, intent);
							finish();
						}
						progressDialog.cancel();
					}
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						Logs.i("fail-------------------------");
						progressDialog.cancel();
					}
				});	
			}else {
				Toasts.makeText(this, getResources().getString(R.string.net_failed));
				progressDialog.cancel();
			}
		}
		
		
	}
	
	/**
	 * Unlike change, this request is sent without a network check; both callbacks dismiss the
	 * progress dialog.
	 */
	private void verificationClick() {
		Logs.i("click!!!");
		String number = change_phone_number.getText().toString();
		if(!Utility.isMobileNO(number)){
			Toasts.makeText(this, getResources().getString(R.string.not_phone));
		}else{
			progressDialog.show();
			HttpAPI.getVerification(number, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					// A null response skips parsing but still dismisses the progress dialog.
					if(t!=null){
						ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
						if("100".equals(resultBean.getCode())){
							flag = true;
							setCountdown();
							// The button stays unclickable until the handler reaches zero and
							// re-enables it.
							button_get_verification.setClickable(false);
							code = JSON.parseObject(resultBean.getData(), SecurityCode.class);
							Toasts.makeText(ChangePhoneActivity.this, getResources().getString(R.string.get_ver_suc));
						}else{
							Toasts.makeText(ChangePhoneActivity.this, resultBean.getMsg());
						}
					}
					progressDialog.dismiss();
				}
				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(ChangePhoneActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();
				}
			});
		}
	}
	private void setCountdown(){
		// Background thread that sleeps one second per loop and posts what=1; it rechecks flag
		// after sleeping, so no tick is posted once the handler has cleared it.
		new Thread(){
			public void run() {
				while(flag){
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if(flag){
						mHandler.sendEmptyMessage(1);
					}
				}
			};
		}.start();
	}
	
	/**
	 * Created without an explicit looper during activity construction, so it runs on the main
	 * thread and may update the button directly.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==1){
				count--;
				// While time remains, the button shows the pressed background and the remaining
				// seconds, for example "获取验证码(88)".
				if(count>0){
					button_get_verification.setBackgroundResource(R.drawable.but_sign_shape_touch);
					button_get_verification.setText("获取验证码("+count+")");
				}else {
					// At zero it stops the ticker, restores count, the normal background and
					// label, and makes the button clickable again.
					flag = false;
					count = 89;
					button_get_verification.setBackgroundResource(R.drawable.but_sign_shape);
					button_get_verification.setText("获取验证码");
					button_get_verification.setClickable(true);
				}
			}
		}
	};
	

}
