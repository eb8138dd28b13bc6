/*
 * Collects a phone number and an SMS code in one of two modes, chosen by whether the launching
 * Intent carried a "MSG_Vule" map: with it the screen verifies a phone for a third-party login,
 * and without it the screen runs plain registration. To get a code the user first matches a
 * locally generated four-character picture code, which then asks SMSSDK to send the SMS and starts
 * a background thread that ticks mHandler once a second to run the countdown on the "get code"
 * text. The Next button sends the country code, phone and code to HttpAPI.checkUserAndCode. On
 * code "100" it forwards those values, the server token, isFirst, the static Thirdlogin bean and
 * the incoming extras to PasswordActivity, then finishes. SMSSDK is set up in onCreate, and its
 * handlers are removed in onDestroy.
 */
package com.zenbeno.planet.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.zenbeno.planet.entity.Thirdlogin;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.UIUtils;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.zenbeno.planet.util.sharesdk.ActMadeChannel;
import com.zenbeno.planet.util.sharesdk.ChannelBean;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 注册页面 首先通过手机号进行检测，检测通过后将手机号传递到设置密码页面
 *
 */
public class SignActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * 临时照片名
	 */
	String pictureName = "/mnt/sdcard/car.jpg"; // 保存路径
	private Button butSign;
	private TextView textGetVerification, textStatement, tvCountryNum,
			tv_into_webview, titleTextMid;
	private EditText edittextPhone, edittextgetVerification;
	private LinearLayout titleImgBack;
	/**
	 * Set true once initSDK has registered its event handler; onDestroy only unregisters handlers
	 * when it is true.
	 */
	private boolean ready;
	private EventHandler handler;
	private HashMap<String, String> countryRules;

	private CheckBox checkBox;

	/**
	 * Set by thirdLoginCheckStatue and the confirm dialog, then sent to PasswordActivity as
	 * "isfirst"; being static, it keeps its last value across instances of this activity.
	 */
	private static boolean isFirst = true;

	private static boolean isTrue = false;

	/**
	 * The "tag" extra read in onCreate (0 when absent), passed unchanged to PasswordActivity.
	 */
	private static int MSG_TAY = 0;

	/**
	 * Thirdlogin parsed from the phone check response; it stays null until a check returns data
	 * and is forwarded as the serializable "bean" extra.
	 */
	private static Thirdlogin bean;

	/**
	 * Country code sent both to SMSSDK and to checkUserAndCode; replaced by the channelId picked
	 * in ActMadeChannel, and static, so the choice outlives this instance.
	 */
	private static String DEFAULT_COUNTRY_ID = "86";

	/**
	 * Overwritten in onCreate by the "MSG_Vule" extra, so it is null when the extra is missing;
	 * that null selects registration mode in every branch below.
	 */
	private HashMap<String, Object> mapVule = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_layout);
		mapVule = (HashMap<String, Object>) getIntent().getSerializableExtra(
				"MSG_Vule");
		MSG_TAY = getIntent().getIntExtra("tag", 0);
		initSDK();
		init();

	}

	/**
	 * 初始化SDK
	 */
	private void initSDK() {
		// 初始化短信SDK
		SMSSDK.initSDK(this, Constants.APPKEY, Constants.APPSECRET, false);

		// 创建EventHandler对象
		EventHandler eh = new EventHandler() {
			@Override
			public void afterEvent(int event, int result, Object data) {
				// 回调未完成时打印错误
				if (result != SMSSDK.RESULT_COMPLETE) {

					((Throwable) data).printStackTrace();

				}
			}
		};
		// 注册监听器
		SMSSDK.registerEventHandler(eh);

		ready = true;
	}

	private void init() {
		progressDialog.setMessage("请稍后...");
		textStatement = (TextView) findViewById(R.id.sign_layout_text);
		tvCountryNum = (TextView) findViewById(R.id.tv_country_num);
		titleImgBack = (LinearLayout) findViewById(R.id.back_layout);
		titleTextMid = (TextView) findViewById(R.id.title_tv);
		// Third-party mode changes the title and may download the icon; the map must hold an
		// "icon" entry, and an empty value skips the download.
		if (mapVule != null) {
			titleTextMid.setText("手机验证");
		} else {
			titleTextMid.setText("注册");
		}
		if (mapVule != null) {
			if (!mapVule.get("icon").equals("")) {
				loadIcon();
			}
		}
		edittextPhone = (EditText) findViewById(R.id.et_sgin_phone_number);
		edittextgetVerification = (EditText) findViewById(R.id.input_request_code);
		textGetVerification = (TextView) findViewById(R.id.tv_get_request_code);
		checkBox = (CheckBox) findViewById(R.id.check);
		butSign = (Button) findViewById(R.id.btn_next);
		titleImgBack.setOnClickListener(this);
		textGetVerification.setOnClickListener(this);
		butSign.setOnClickListener(this);
		tvCountryNum.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			SignActivity.this.finish();
			break;
		// Third-party mode checks the code with type 0 through commit; registration uses type 1
		// through sign.
		case R.id.btn_next:
			if (mapVule != null) {
				commit();
			} else {
				sign();
			}

			break;
		case R.id.sign_layout_text_webview:
			Intent intent = new Intent(this, CopyrightActivity.class);
			startActivity(intent);
			break;


			// Request code 1 is the value onActivityResult checks for the country picker.
			case R.id.tv_country_num:
			//需要返回结果, 1  表示请求码
				Intent countyIntent = new Intent(SignActivity.this,
						ActMadeChannel.class);
			startActivityForResult(countyIntent,1);
			break;
		case R.id.tv_get_request_code:
			// An empty trimmed phone shows a toast; with no network nothing is sent. Third-party
			// mode first checks the phone with the server, which may lead to the picture dialog,
			// while registration opens the dialog directly.
			String phone = edittextPhone.getText().toString().trim();
			if ("".equals(phone)) {
				Toasts.makeText(this, getResources().getString(R.string.no_phone));
			}else {
				if(Utility.isNetworkAvailable(this))
				{
					if (mapVule != null) {
						verificationClick();
					} else {
						Dialog();
					}
				}else
				{
					Toasts.makeText(this, getResources().getString(R.string.no_net));
				}						
			}
			break;
		default:
			break;
		}
	}

	// 返回值
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply from the country picker is used; e.g. a ChannelBean with
		// channelId "852" shows "+852", and later SMS and check requests send "852".
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			ChannelBean bean = (ChannelBean) data
					.getSerializableExtra("bean");
		   
		   	DEFAULT_COUNTRY_ID = bean.channelId;
			tvCountryNum.setText("+" + bean.channelId);
		}
	}

	/**
	 * Seconds left on the countdown, decremented on each mHandler tick; it is set to 60 before the
	 * countdown starts, so the first tick shows 59.
	 */
	private int count = 59;

	/**
	 * Keeps the countdown thread looping; mHandler clears it when count reaches 0.
	 */
	private boolean flag = true;

	/**
	 * 点击事件
	 */
	private void verificationClick() {
		// The empty status is carried into dialog() unchanged when the server asks for a
		// confirmation.
		thirdLoginCheckStatue(edittextPhone.getText().toString(), "");
	}

	private Dialog dialog;

	/**
	 * 弹出图形验证码对话框，输入正确后发送短信验证码并开始倒计时
	 */
	private void Dialog() {
		dialog = new Dialog(this, R.style.CustomProgressDialog);
		View view = LayoutInflater.from(this).inflate(
				R.layout.common_dialog_layout, null);
		ViewGroup.LayoutParams parm = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(view, parm);
		dialog.setCanceledOnTouchOutside(false);
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_BACK));
		Window localWindow = dialog.getWindow();
		localWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams localLayoutParams = localWindow
				.getAttributes();
		// The dialog is 80% of the device width, e.g. 1080 px gives 864 px.
		localLayoutParams.width = (int) (ImageLoader.getDeviceSize(this).x * 0.8);// 80%

		dialog.onWindowAttributesChanged(localLayoutParams);
		// A new code is drawn each time the dialog is built and on each tap of the refresh image.
		number = Utility.getStringRandom(4);
		final EditText editText = (EditText) view
				.findViewById(R.id.et_message);
		final TextView tvYan = (TextView) view.findViewById(R.id.tvYan);
		ImageView img_rush = (ImageView) view.findViewById(R.id.img_rush);
		tvYan.setText(number + "");
		TextPaint tp = tvYan.getPaint();
		tp.setFakeBoldText(true);
		img_rush.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				number = Utility.getStringRandom(4);
				tvYan.setText(number + "");
			}
		});
		view.findViewById(R.id.cancel_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
		view.findViewById(R.id.middle_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Case is ignored, so typing "a3bc" matches a shown "A3Bc".
						if (editText.getText().toString()
								.equalsIgnoreCase(number)) {
							String numberNew = edittextPhone.getText()
									.toString().trim();
							// All whitespace is removed before sending, e.g. "138 0013 8000"
							// becomes "13800138000".
							String str = numberNew.replaceAll("\\s*", "");
							// 发送接口 将电话号码传递过去
							SMSSDK.getVerificationCode(DEFAULT_COUNTRY_ID,
									str.trim(), osmHandler);
							// count and flag must be reset before the thread starts. Making the
							// text unclickable blocks a second request until mHandler re-enables
							// it at zero.
							count = 60;
							flag = true;
							setCountdown();
							textGetVerification.setClickable(false);
							dialog.dismiss();
						} else {
							Toasts.makeText(SignActivity.this, "验证码输入错误");
						}

					}
				});
		dialog.show();
	}

	private OnSendMessageHandler osmHandler;

	/**
	 * The picture code currently shown in the dialog; Dialog() and its refresh listener replace
	 * it.
	 */
	String number = "";

	/**
	 * 设置倒计时
	 */
	private void setCountdown() {
		new Thread() {
			@Override
			public void run() {

				// Each pass sleeps one second, then sends tick 1 only if flag is still set. After
				// mHandler clears flag, the thread wakes, sends nothing and exits. An interrupt is
				// only printed, and the loop goes on.
				while (flag) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (flag) {
						mHandler.sendEmptyMessage(1);
					}
				}
			}

		}.start();
	}

	/**
	 * 下一步 提交手机号和验证码进行校验 校验通过后进入设置密码页面
	 */
	private void commit() {
		String phone = edittextPhone.getText().toString();
		String ver = edittextgetVerification.getText().toString();
		if ("".equals(phone)) {
			Toasts.makeText(this, getResources().getString(R.string.no_username));
		} else if ("".equals(ver)) {
			Toasts.makeText(this, getResources().getString(R.string.no_ver));
		} else {
			progressDialog.show();
			HttpAPI.checkUserAndCode(DEFAULT_COUNTRY_ID, phone, ver, 0, new HttpCallBack() {
				// 接口请求成功
				@Override
				public void onSuccess(String t) {
					if (t != null) {
						ResultBean resultBean = JSON.parseObject(t,
								ResultBean.class);
						// "100" moves on to PasswordActivity, "101" shows the server message, and
						// any other code only closes the progress dialog.
						if ("100".equals(resultBean.getCode())) {
							Intent intent = new Intent(SignActivity.this,
									PasswordActivity.class);
							intent.putExtra("phone", phone);
							intent.putExtra("ver", ver);
							// The token for the password step is the response's data field.
							intent.putExtra("formToken", resultBean.getData());
							intent.putExtra("isfirst", isFirst);
							Bundle bunddle = new Bundle();
							bunddle.putSerializable("bean", bean);
							intent.putExtras(bunddle);
							intent.putExtra("MSG_Vule", mapVule);
							intent.putExtra("tag", MSG_TAY);
							startActivity(intent);
							finish();
						} else if ("101".equals(resultBean.getCode())) {
							Toasts.makeText(SignActivity.this,
									resultBean.getMsg());
						}
					}
					progressDialog.dismiss();
				}

				// 接口请求失败
				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(SignActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();

				}

			});
		}
	}

	/**
	 * 注册 将手机号码 验证码 进行提交 校验通过后提示并进入设置密码页面 否则提示错误信息
	 */
	private void sign() {
		String phone = edittextPhone.getText().toString();
		String verif = edittextgetVerification.getText().toString();
		if ("".equals(phone)) {
			Toasts.makeText(this, getResources().getString(R.string.no_phone));
		} else if ("".equals(verif)) {
			Toasts.makeText(this, getResources().getString(R.string.no_ver));
		} else {
			progressDialog.show();
			// Unlike commit, this uses type 1, shows finish_info on success, adds "islogin" true,
			// and shows the server message for every code other than "100".
			HttpAPI.checkUserAndCode(DEFAULT_COUNTRY_ID, phone, verif, 1, new HttpCallBack() {
				// 接口请求成功
				@Override
				public void onSuccess(String t) {
					if (t != null) {
						ResultBean resultBean = JSON.parseObject(t,
								ResultBean.class);
						if ("100".equals(resultBean.getCode())) {
							Toasts.makeText(SignActivity.this,
									getResources().getString(R.string.finish_info));
							Intent intent = new Intent(SignActivity.this,
									PasswordActivity.class);
							intent.putExtra("phone", phone);
							intent.putExtra("ver", verif);
							intent.putExtra("islogin", true);
							intent.putExtra("isfirst", isFirst);
							intent.putExtra("formToken", resultBean.getData());
							Bundle bunddle = new Bundle();
							bunddle.putSerializable("bean", bean);
							intent.putExtras(bunddle);
							intent.putExtra("MSG_Vule", mapVule);
							intent.putExtra("tag", MSG_TAY);
							startActivity(intent);
							finish();
						} else {
							Toasts.makeText(SignActivity.this,
									resultBean.getMsg());
						}
					}
					progressDialog.dismiss();
				}

				// 接口请求失败
				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(SignActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();
				}

			});
		}
	}

	private Handler mHandler = new Handler() {
		/**
		 * 子类必须重写此方法,接受数据
		 */
		@Override
		@SuppressLint("ResourceAsColor")
		public void handleMessage(Message msg) {
			// 此方法在ui线程运行
			switch (msg.what) {
			case 1:
				// Starting from 60, ticks show 59 down to 1 as "n秒后重新发送". The tick that reaches 0
				// restores the text, re-enables the click, stops the thread through flag and
				// resets count to 60.
				count--;
				if (count > 0) {
					textGetVerification.setText(count + "秒后重新发送");
				} else {
					textGetVerification
							.setText(R.string.get_request_code);
					textGetVerification.setClickable(true);
					flag = false;
					count = 60;
				}
				break;
			}
		}
	};

	/**
	 * 下载头像并保存到本地
	 */
	private void loadIcon() {
		// Runs off the UI thread: it decodes the bitmap from the URL and writes it as a
		// quality-100 JPEG to pictureName, replacing any earlier file. Errors are only printed,
		// and the UI is never told the outcome.
		final String imageUrl = mapVule.get("icon").toString();
		new Thread(new Runnable() {
			Bitmap userIcon;

			@Override
			public void run() {

				try {
					URL picUrl = new URL(imageUrl);
					InputStream in = picUrl.openStream();
					try {
						userIcon = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
					FileOutputStream out = null;
					try {
						out = new FileOutputStream(pictureName);
						userIcon.compress(Bitmap.CompressFormat.JPEG, 100, out);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} finally {
						try {
							out.flush();
							out.close();
						} catch (IOException ioException) {
							ioException.printStackTrace();
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private void thirdLoginCheckStatue(String vaule, String status) {
		// Does nothing in registration mode; verificationClick, its only caller, runs only in
		// third-party mode.
		if (mapVule != null) {
			progressDialog.show();
			HttpAPI.thirdLoginCheckPhone(vaule, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					if (t != null) {
						progressDialog.dismiss();
						ResultBean bean = JSON.parseObject(t, ResultBean.class);
						// data is parsed only when the outer response parsed. A non-null
						// Thirdlogin replaces the static bean, and a null one leaves the previous
						// bean in place.
						Thirdlogin bea = bean != null ? JSON.parseObject(bean.getData(),
								Thirdlogin.class) : null;
						if (bea != null) {
							SignActivity.bean = bea;
						}
						if (bean != null) {

							// "100" with type 2 shows the server's desc for confirmation first.
							// "100" with any other type, or with no data, opens the picture
							// dialog, and isFirst becomes false only when data was present. "102"
							// sets isFirst true and opens the dialog. "101" shows the server
							// message.
							if ("100".equals(bean.getCode())) {
								if (bea != null) {
									isFirst = false;
									int msg = bea.getType();
									if (msg == 2) {
										// 提示
										dialog(bea.getDesc(), vaule, status);
									} else {
										// 绑定手机
										Dialog();
									}

								} else {
									// 绑定手机
									Dialog();
								}

							} else if ("102".equals((bean.getCode()))) {
								isFirst = true;
								Dialog();
							} else if ("101".equals(bean.getCode())) {
								Toasts.makeText(SignActivity.this, bean.getMsg());

							}
						}
					}
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(SignActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();
				}

			});
		}
	}

	/**
	 * Confirm sets isFirst false and opens the picture-code dialog; cancel only closes the prompt.
	 */
	private void dialog(String description, final String vaule, final String ver) {
		UIUtils.createOutsideConfirmDialog(this, "系统提示", description, "确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						isFirst = false;
						Dialog();
						dialog.dismiss();
					}
				}, "取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, false);

	}

	/**
	 * 页面销毁
	 */
	@Override
	protected void onDestroy() {
		// 销毁回调监听接口
		if (ready) {
			// Removes every registered SMSSDK handler, including the one added in initSDK.
			SMSSDK.unregisterAllEventHandler();
		}
		super.onDestroy();
	}
}
