/*
 * Runs the first step of password recovery: the user enters a phone number, passes a locally
 * generated four-character picture check, has an SMS code sent, and then submits number and code
 * to the server before moving on to PasswordActivity. initSDK prepares the SMS service at
 * creation, and getVerification validates the number and opens the check dialog. The dialog's
 * confirm button requests the SMS and starts setCountdown, whose background thread posts a message
 * each second to mHandler. mHandler rewrites the resend label from the shared count and flagThread
 * fields. commit sends the selected country code, number and code; the country code comes from the
 * picker screen through onActivityResult.
 */
package com.zenbeno.planet.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.SecurityCode;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.zenbeno.planet.util.sharesdk.ActMadeChannel;
import com.zenbeno.planet.util.sharesdk.ChannelBean;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements
		View.OnClickListener {
	private LinearLayout linearBack;
	private TextView textMid;
	// 验证获取
	private TextView getverification;
	private EditText editPhoneNum;
	private EditText editVerification;
	private String verif = null;
	private SecurityCode code;
	private Button but_next;
	/**
	 * Seconds left before another code can be requested; both the dialog's confirm button and the
	 * end of the countdown reset it to 60.
	 */
	private int count = 60;
	// 区号
	private TextView tvCountryNum;
	/**
	 * Static, so a country code chosen in the picker stays in effect for later instances of this
	 * screen in the same process; it is sent with both the SMS request and the server check.
	 */
	private static String DEFAULT_COUNTRY_ID = "86";
	private Dialog dialog;
	private OnSendMessageHandler osmHandler;
	/**
	 * Set once the SMS event handler is registered, so onDestroy unregisters handlers only after
	 * initSDK has run.
	 */
	private boolean ready;
	/**
	 * Keeps the countdown thread looping; it is cleared by mHandler when the count runs out and by
	 * onDestroy.
	 */
	private boolean flagThread = true;
	private boolean flag = true;
	private Handler mHandler = new Handler() {
		@SuppressLint("ResourceAsColor")
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread for each tick from setCountdown. With count at 60, the first
			// tick shows 59 seconds, and the 60th tick takes it to 0, restores the label, makes it
			// clickable again and stops the thread.
			if (msg.what == 1) {
				count--;
				if (count > 0) {
					getverification.setText(count + "秒后重新发送");
				} else {
					getverification.setText(R.string.get_request_code);
					getverification.setClickable(true);
					flagThread = false;
					count = 60;
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_layout);
		// initSDK runs before init, so the SMS service is ready before any click can request a
		// code.
		initSDK();
		init();
	}

	private void initSDK() {
		// 初始化短信
		SMSSDK.initSDK(this, Constants.APPKEY, Constants.APPSECRET, false);
		EventHandler eventHandler = new EventHandler() {
			@Override
			public void afterEvent(int event, int result, Object data) {
				// Non-complete results carry a Throwable in data, which is only printed; the user
				// sees no message.
				if (result == SMSSDK.RESULT_COMPLETE) {
					// 请求成功，无需处理
				} else {
					((Throwable) data).printStackTrace();
				}

			}
		};
		SMSSDK.registerEventHandler(eventHandler); // 注册短信回调
		ready = true;
		SMSSDK.getSupportedCountries();// 获取国家列表

	}

	private void init() {
		editPhoneNum = (EditText) findViewById(R.id.et_phone_number);
		editVerification = (EditText) findViewById(R.id.et_inpu_verification);
		tvCountryNum = (TextView) findViewById(R.id.tv_country_num);
		textMid = (TextView) findViewById(R.id.title_tv);
		linearBack = (LinearLayout) findViewById(R.id.back_layout);
		getverification = (TextView) findViewById(R.id.tv_get_request_code);
		but_next = (Button) findViewById(R.id.btn_next);
		textMid.setText("忘记密码");
		getverification.setOnClickListener(this);
		but_next.setOnClickListener(this);
		linearBack.setOnClickListener(this);
		tvCountryNum.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:// 返回
			finish();
			break;
		case R.id.btn_next:
			commit();
			break;
		case R.id.tv_country_num:
			Intent intent1 = new Intent(this, ActMadeChannel.class);
			startActivityForResult(intent1, 1);
			break;
		case R.id.tv_get_request_code:// 获取验证码
			getVerification();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the picker started from the country label; a bean with channelId
		// 852 sets the label to +852.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			ChannelBean bean = (ChannelBean) data
					.getSerializableExtra("bean");
			DEFAULT_COUNTRY_ID = bean.channelId;
			tvCountryNum.setText("+" + bean.channelId);
		}
	}

	private void commit() {
		final String phone = editPhoneNum.getText().toString();
		final String ver = editVerification.getText().toString();

		// Both fields are only checked for being empty here; the number format is checked only
		// when a code is requested.
		if ("".equals(phone)) {
			Toasts.makeText(this, this.getResources().getString(R.string.no_username));
		} else if ("".equals(ver)) {
			Toasts.makeText(this, this.getResources().getString(R.string.no_ver));
		} else {
			progressDialog.show();
			// The trailing 0 is passed as-is to the server check; the progress dialog is dismissed
			// in both callbacks, so it closes on any outcome.
			HttpAPI.checkUserAndCode(DEFAULT_COUNTRY_ID, phone, ver, 0, new HttpCallBack() {
						@Override
						public void onSuccess(String t) {
							if (t != null) {
								ResultBean resultBean = JSON.parseObject(t,
										ResultBean.class);
								// Code 100 hands the phone number and SMS code on to
								// PasswordActivity and closes this screen, and 101 shows the
								// server's message. Any other code or a null body only closes the
								// progress dialog.
								if ("100".equals(resultBean.getCode())) {
									Intent intent = new Intent(
											ForgetPasswordActivity.this,
											PasswordActivity.class);
									intent.putExtra("phone", phone);
									intent.putExtra("ver", ver);
									startActivity(intent);
									finish();
								} else if ("101".equals(resultBean.getCode())) {
									Toasts.makeText(ForgetPasswordActivity.this, resultBean.getMsg());
								}
							}
							progressDialog.dismiss();
						}

						@Override
						public void onFailure(int errorNo, String strMsg) {
							Toasts.makeText(ForgetPasswordActivity.this,
									ForgetPasswordActivity.this.getResources().getString(R.string.net_failed));
							progressDialog.dismiss();
						}
					});

		}

	}

	private void getVerification() {
		String phone = editPhoneNum.getText().toString();
		// An empty or badly formed number is rejected here, before any dialog opens or any SMS is
		// requested.
		if ("".equals(phone)) {
			Toasts.makeText(ForgetPasswordActivity.this, this.getResources().getString(R.string.no_phone));
		} else if (!Utility.isMobileNO(phone)) {
			Toasts.makeText(ForgetPasswordActivity.this, this.getResources().getString(R.string.not_phone));
		} else {
			Dialog(phone);

		}

	}

	/**
	 * Current four-character text shown in the check dialog; it is replaced on each opening and on
	 * each refresh tap.
	 */
	String number = "";

	private void Dialog(final String phone) {
		dialog = new Dialog(this, R.style.CustomProgressDialog);
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.common_dialog_layout, null);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(contentView, params);
		dialog.setCanceledOnTouchOutside(false);
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_BACK));
		final Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = window.getAttributes();
		// The dialog width is 80% of the device width, e.g. 864 px on a 1080 px wide screen.
		wl.width = (int) (ImageLoader.getDeviceSize(this).x * 0.8);
		dialog.onWindowAttributesChanged(wl);
		number = Utility.getStringRandom(4);
		final EditText editText = (EditText) contentView
				.findViewById(R.id.et_message);
		final TextView tvYan = (TextView) contentView.findViewById(R.id.tvYan);
		ImageView imageView = (ImageView) contentView
				.findViewById(R.id.img_rush);
		tvYan.setText(number);
		tvYan.getPaint().setFakeBoldText(true);
		// Refreshing replaces number, so the comparison in the confirm button uses the text
		// currently shown.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				number = Utility.getStringRandom(4);
				tvYan.setText(number);
			}
		});
		contentView.findViewById(R.id.cancel_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		contentView.findViewById(R.id.middle_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The typed text must match case-insensitively, so abc matches ABC. Only
						// then is the SMS requested, the count reset, the flags raised and a new
						// countdown thread started, and the label stays disabled until the
						// countdown ends.
						if (editText.getText().toString()
								.equalsIgnoreCase(number)) {
							SMSSDK.getVerificationCode(DEFAULT_COUNTRY_ID, phone.trim(),
									osmHandler);
							count = 60;
							flag = true;
							flagThread = true;
							setCountdown();
							getverification.setClickable(false);
							dialog.dismiss();
						} else {
							Toasts.makeText(ForgetPasswordActivity.this,"验证码输入错误");
						}

					}
				});
		dialog.show();
	}

	private void setCountdown() {
		new Thread() {
			@Override
			public void run() {
				// Sleeps first, then rechecks the flag, so no tick is posted once the countdown
				// was stopped during the sleep.
				while (flagThread) {
					try {
						Thread.sleep(1000);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (flagThread) {
						mHandler.sendEmptyMessage(1);
					}
				}
			}
		}.start();

	}

	@Override
	protected void onDestroy() {
		// Stops the countdown thread with the screen; while the screen is only hidden it keeps
		// counting, so the label is ready again when the user comes back.
		flagThread = false;
		if (ready) {
			SMSSDK.unregisterAllEventHandler();
		}
		super.onDestroy();
	}

}
