/*
 * Runs a sign-in screen with phone and password, plus third-party sign-in through ShareSDK for QQ,
 * Wechat and SinaWeibo, and opens HomePagerActivity once sign-in succeeds. Password sign-in calls
 * HttpAPI.login directly. Third-party sign-in authorizes the platform, and ShareSDK's callbacks
 * post messages to handler. On the handler's thread, getVelu then collects profile fields into
 * mapVule and asks the server whether that account is already bound. The server's answer leads
 * either to a second sign-in with the credentials it returned, or to SignActivity carrying the
 * collected fields. Both successful paths store the UserConfig, cache the head image path, set the
 * push alias and call RongInit before finishing; handler drives the dialog and flow while
 * UIHandler only shows toasts.
 */
package com.zenbeno.planet.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserConfig;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JpushUtils;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.StringUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.kymjs.kjframe.http.HttpCallBack;

public class LoginSignButtonActivity extends BaseActivity implements View.OnClickListener , PlatformActionListener  {
	private EditText  edittextPhone ,edittextPassword;
	private TextView textForgetPassword , textviewSign;
	private Button butLogin , btn_cancle;
	private GoogleApiClient client;
	private Activity context;
	private static LoginSignButtonActivity defaultActivity = null;
	private ImageView iv_wechat, iv_weibo, iv_qq;
	private String userInfo;
	String v;
	/**
	 * Holds the profile fields from the latest third-party authorization, keyed by fixed names;
	 * each run overwrites the same keys, and the whole map goes to SignActivity as the "MSG_Vule"
	 * extra.
	 */
	private HashMap<String, Object> mapVule = new HashMap<String, Object>();
/**
 * Codes sent to the server and to SignActivity to say which platform was used; MSG_TAY is static
 * and non-final, starts at 0 and keeps the last value set by getVelu across instances of this
 * activity.
 */
private static int THIRD_LOGIN_QQ = 1;
private static int THIRD_LOGIN_WEICHAR = 2;
private static int THIRD_LOGIN_WEIBO = 3;
private static int MSG_TAY = 0 ;
	public static LoginSignButtonActivity getDefault() {
		return defaultActivity;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出SDK
		ShareSDK.stopSDK(this);
	}

	@SuppressLint("InlinedApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_login_but_layout);
		ShareSDK.initSDK(this);
		context = this;
		init();
		// An optional "info" extra lets the screen that started this one show a message here as a
		// toast.
		if (getIntent().getStringExtra("info") != null) {
			Toasts.makeText(this, getIntent().getStringExtra("info"));
		}
		
		// ATTENTION: This was auto-generated to implement the App Indexing API.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}

	private void init() {
		edittextPhone = (EditText) findViewById(R.id.et_sgin_phone_number); // 号码
		edittextPassword = (EditText) findViewById(R.id.password_et); // 密码
		textForgetPassword = (TextView) findViewById(R.id.forget_tv); // 忘记密码
		butLogin = (Button) findViewById(R.id.but_ok); // 登录
		textviewSign = (TextView) findViewById(R.id.tv_sigin); // 注册
		iv_wechat = (ImageView) findViewById(R.id.iv_wechat); // 微信
		iv_weibo = (ImageView) findViewById(R.id.iv_weibo); // 新浪微博
		iv_qq = (ImageView) findViewById(R.id.iv_qq); // QQ
		butLogin.setOnClickListener(this);
		textForgetPassword.setOnClickListener(this);
		textviewSign.setOnClickListener(this);;
		textviewSign.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		iv_wechat.setOnClickListener(this);
		iv_qq.setOnClickListener(this);
		iv_weibo.setOnClickListener(this);
		// Pre-fills the form from credentials that login() caches after a successful password
		// sign-in; empty cached values leave the fields untouched.
		User user = Constants.getCachedUserPsw(this);
		if(!StringUtils.isEmpty(user.getUsername())){
			edittextPhone.setText(user.getUsername());
		}
		if(!StringUtils.isEmpty(user.getPassword())){
			edittextPassword.setText(user.getPassword());
		}
	}

	/**
	 * Message codes shared by both handlers: handler acts on USERID_FOUND, LOGIN and AUTH_CANCEL,
	 * while UIHandler maps each of the five codes to a toast string.
	 */
	private final static int MSG_USERID_FOUND = 1;
	private final static int MSG_LOGIN = 2;
	private final static int MSG_AUTH_CANCEL = 3;
	private final static int MSG_AUTH_ERROR = 4;
	private final static int MSG_AUTH_COMPLETE = 5;

	// 第三方登录回掉
	private final StaticHander UIHandler = new StaticHander(this);

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.but_ok: // 登录
			// A request is sent only when the network is available and hasSimCard passes; either
			// failure shows a toast and nothing else happens.
			if (Utility.isNetworkAvailable(this)) {
				if (hasSimCard(this)) {
					login();
				} else {
					Toasts.makeText(this, "设备异常无SIM卡");
				}
			} else {
				Toasts.makeText(this, getResources().getString(R.string.no_net));
			}
			break;
		case R.id.forget_tv: // 忘记密码
			Intent intent = new Intent(this, ForgetPasswordActivity.class);
			startActivity(intent);
			break;

		case R.id.iv_qq: // 第三方登录
			Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
			authorize(qq);
			break;
		case R.id.iv_wechat:
			// 微信登录
			Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
			authorize(wechat);
			break;
		case R.id.iv_weibo:
			// 微博登录
			Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			authorize(weibo);
			break;
		case R.id.tv_sigin: // 注册
			Intent tent = new Intent(this, SignActivity.class);
			startActivity(tent);
			break;
		}
	}

	public void authorize(Platform plat) {
		// The progress dialog is shown first through handler, and any stored authorization is
		// removed so that each tap runs the platform's authorization again instead of reusing an
		// old token; the user id read on the next line is not used.
		handler.sendEmptyMessage(MSG_USERID_FOUND);
		if (plat.isValid()) {
			plat.removeAccount();
		}
		plat.getDb().getUserId();
		Thirdlogin(plat);
	}

	/**
	 * 第叁方登录
	 */
	private void Thirdlogin(final Platform plat) {
		// showUser(null) starts fetching the platform user; the outcome comes back through
		// onComplete, onError or onCancel on this activity, which is the listener set here.
		plat.SSOSetting(false);
		plat.showUser(null);
		plat.setPlatformActionListener(this);
	}
	private void ThirdLogin(String plat){
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = plat;
		 UIHandler.sendEmptyMessage(MSG_LOGIN);
	}

	/**
	 *普通登录 登录
	 */
	private void login() {
		final String userName = edittextPhone.getText().toString();
		final String pwd = edittextPassword.getText().toString();
		// Only an exactly empty string is rejected, so a field holding only spaces is sent as
		// typed.
		if ("".equals(userName)) {
			Toasts.makeText(this, getResources().getString(R.string.no_username));
		} else if ("".equals(pwd)) {
			Toasts.makeText(this, getResources().getString(R.string.no_pwd));
		} else {
			progressDialog.show();
			HttpAPI.login(userName, pwd, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					if (t != null) {
						ResultBean resultBean = com.alibaba.fastjson.JSON.parseObject(t, ResultBean.class);
						// "100" means success and data holds the UserConfig JSON; any other code
						// dismisses the dialog and shows the server's msg.
						if ("100".equals(resultBean.getCode())) {
							UserConfig userConfig = com.alibaba.fastjson.JSON.parseObject(resultBean.getData(), UserConfig.class);
							Constants.setUser(userConfig, LoginSignButtonActivity.this);
							User user = new User();
							// The server returns a relative head image path, so it is prefixed
							// with the server base before caching.
							user.setHeadimgPath("http://203.0.113.10:8899"+userConfig.getHeadpath());
							Constants.cacheUserInfo(LoginSignButtonActivity.this, user);
							User user1 = new User();
							user1.setUsername(userName);
							user1.setPassword(pwd);
							// Username and password are cached so that init() can pre-fill the
							// form next time.
							Constants.cacheUserPsw(LoginSignButtonActivity.this,user1);
							//设置极光推送别名
							JpushUtils.setAliasAndTags(LoginSignButtonActivity.this, userConfig.getUserid());
							//接口通知
							RongInit rongInit = new RongInit(LoginSignButtonActivity.this, null, null, null);
							rongInit.getToken();
							rongInit.getInfo();
							progressDialog.dismiss();							//登录成功
							startActivity(new Intent(LoginSignButtonActivity.this, HomePagerActivity.class));
							finish();
						} else {
							progressDialog.dismiss();
							Toasts.makeText(LoginSignButtonActivity.this, resultBean.getMsg());
						}
					}
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					// The endpoint label and errorNo joined directly to the message are written to
					// the log file, e.g. 500 and "Error" give "500Error".
					LogUtils.file("system/login/login.do", errorNo+strMsg);
					Toasts.makeText(LoginSignButtonActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();
				}
			});
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		handler.sendEmptyMessage(MSG_AUTH_CANCEL);
		
	}

	/**
	 *第叁方登陆需要的方法
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// The Platform travels in msg.obj so that getVelu, and the network call it starts, run on
		// the handler's thread rather than on the thread that delivered this callback.
		if (platform != null) {
			Message msg = new Message();
			  msg.obj = platform;
			 msg.what = MSG_LOGIN;
			 handler.sendMessage(msg);
		}
		
	}

	/**
	 * 绑定手机号
	 */
	private void phone(Platform platform){
		// Sends the platform user id and MSG_TAY. Code "100" means the account is bound, and the
		// returned credentials are used for loginByThird. Code "102" means it is not bound, so
		// SignActivity opens with mapVule and the platform code. Any other code shows the server's
		// msg.
		HttpAPI.thiridLoginCheckStatue(platform.getDb().getUserId(), MSG_TAY, new HttpCallBack() {
			
			@Override
			public void onSuccess(String t) {
				if (t != null) {
					ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(resultBean.getCode())) {
						UserConfig bean = JSON.parseObject(resultBean.getData(), UserConfig.class);
						loginByThird(bean);
					} else if("102".equals(resultBean.getCode())){
						Intent intent = new Intent(LoginSignButtonActivity.this,SignActivity.class);
						intent.putExtra("MSG_Vule", mapVule);
						intent.putExtra("tag", MSG_TAY);
						startActivity(intent);
					}else {
						Toasts.makeText(context, resultBean.getMsg());
					}

				}
				// The dialog is dismissed on every success reply, even on the "100" path while
				// loginByThird's request is still pending.
				progressDialog.dismiss();
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toasts.makeText(LoginSignButtonActivity.this, strMsg);
				progressDialog.dismiss();
			}
		});
		
	}
	
	
	/**
	 * 第三方登录
	 */
	private void getVelu(Platform platform){
		PlatformDb platDB = platform.getDb();
		// 通过DB获取各种数据
		String userId = platDB.getUserId();
		String nickname = platDB.get("nickname");
		String username = platDB.getUserName();
		String gender = platDB.getUserGender();
		String icon = platDB.getUserIcon();
		String profile_image_url =platDB.get("profile_image_url");
		// Only these three names set MSG_TAY; any other name leaves the value from an earlier run.
		if(platform.getName().equals("QQ")){
			MSG_TAY = THIRD_LOGIN_QQ;
		}else if(platform.getName().equals("Wechat")){
			MSG_TAY = THIRD_LOGIN_WEICHAR;
		}else if(platform.getName().equals("SinaWeibo")){
			MSG_TAY = THIRD_LOGIN_WEIBO;
		}
		mapVule.put("userId", userId);
		mapVule.put("nickname", nickname);
		mapVule.put("username", username);
		// Wechat users always get "0". On other platforms the SDK's "0" becomes "1" and any other
		// value becomes "0", so "1" is sent as "0".
		if(MSG_TAY == THIRD_LOGIN_WEICHAR){
			mapVule.put("gender", "0");
		}else{
			mapVule.put("gender", gender.equals("0") ?"1":"0");
		}

		mapVule.put("icon", icon);
		mapVule.put("profile_image_url", profile_image_url);
		phone(platform);
	}
	
	/**
	 * 验证手机号，已验证
	 */
	private void loginByThird(UserConfig bean){
		// A null bean sends no request; phone() has already dismissed the dialog by then.
		if(bean!=null){
			HttpAPI.loginByThird(bean.getUsername(), bean.getPassword(), new HttpCallBack() {
				
				@Override
				public void onSuccess(String t) {
					if (t != null) {
						ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
						if ("100".equals(resultBean.getCode())) {
							UserConfig userConfig = JSON.parseObject(resultBean.getData(), UserConfig.class);
							Constants.setUser(userConfig, LoginSignButtonActivity.this);
							User user = new User();
							user.setHeadimgPath("http://203.0.113.10:8899"+userConfig.getHeadpath());
							Constants.cacheUserInfo(LoginSignButtonActivity.this, user);
							//设置极光推送别名
							JpushUtils.setAliasAndTags(LoginSignButtonActivity.this, userConfig.getUserid());
							//接口通知
							RongInit rongInit = new RongInit(LoginSignButtonActivity.this, null, null, null);
							rongInit.getToken();
							rongInit.getInfo();
							startActivity(new Intent(LoginSignButtonActivity.this, HomePagerActivity.class));
							finish();
						} else  {
							Toasts.makeText(context, resultBean.getMsg());
						} 
						// The dialog is dismissed on either code, but only when a response body
						// arrived.
						progressDialog.dismiss();
					}
					
				}
				
				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(LoginSignButtonActivity.this, getResources().getString(R.string.net_failed));
					progressDialog.dismiss();
				}
			});
		}
	}
	
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		// Errors are logged, close the dialog through handler, and show the auth_error toast
		// through UIHandler.
		LogUtils.e("Platform",t.toString());
		handler.sendEmptyMessage(MSG_AUTH_CANCEL);
		UIHandler.sendEmptyMessage(MSG_AUTH_ERROR);
		
	}

	private final MyHander handler = new MyHander(this);

	// 静态Handler内部类，其持有对外部类对象的弱引用
	private static class MyHander extends Handler {
		// 注意这里的弱引用，防止内存泄漏
		private WeakReference<LoginSignButtonActivity> cosmosActivityWeakReference;

		public MyHander(LoginSignButtonActivity activity) {
			cosmosActivityWeakReference = new WeakReference<LoginSignButtonActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			LoginSignButtonActivity activity = cosmosActivityWeakReference.get();
			// the refrence of the activity may be null,so check it
			if (null != activity) {
				// 根据msg.what进行对应的UI操作
				switch (msg.what) {
				case MSG_USERID_FOUND:
					activity.progressDialog.show();// 点击第三方登录显示
					// 进度条
					break;
				case MSG_LOGIN: 
					// Only onComplete sends MSG_LOGIN with a Platform in obj; a MSG_LOGIN without
					// one would fail at this cast or in getVelu.
					Platform platform = (Platform) msg.obj;
					activity.getVelu(platform);
					break;
				// Cancelling only when the dialog is showing lets onCancel and onError call this
				// repeatedly without harm.
				case MSG_AUTH_CANCEL:
					if (activity.progressDialog.isShowing()) {
						activity.progressDialog.cancel();
					}
				}
			}
		}
	}

	/**
	 * 静态Handler内部类，其持有对外部类对象的弱引用
	 */
	private static class StaticHander extends Handler {
		// 注意这里的弱引用，防止内存泄漏
		private WeakReference<LoginSignButtonActivity> cosmosActivityWeakReference;

		public StaticHander(LoginSignButtonActivity activity) {
			cosmosActivityWeakReference = new WeakReference<LoginSignButtonActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			LoginSignButtonActivity activity = cosmosActivityWeakReference.get();
			// the refrence of the activity may be null,so check it
			if (null != activity) {
				// 根据msg.what进行对应的UI操作
				switch (msg.what) {
				case MSG_USERID_FOUND:
					Toasts.makeText(activity, activity.getString(R.string.userid_found));
					break;
				case MSG_LOGIN:
					Toasts.makeText(activity, activity.getString(R.string.logining));
					break;
				case MSG_AUTH_CANCEL:
					Toasts.makeText(activity, activity.getString(R.string.auth_cancel));
					break;
				case MSG_AUTH_ERROR:
					Toasts.makeText(activity, activity.getString(R.string.auth_error));
					break;
				case MSG_AUTH_COMPLETE:
					Toasts.makeText(activity, activity.getString(R.string.auth_complete));
					break;
				}
			}

		}
	}

	/**
	 * Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no card; every other state, such as a
	 * locked or not-ready SIM, counts as present and lets login() run.
	 */
	public static boolean hasSimCard(Context context) {
		TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		
		int simState = telMgr.getSimState();
		boolean result = true;
		switch (simState) {
		case TelephonyManager.SIM_STATE_ABSENT:
			result = false; // 没有SIM卡
			break;
		case TelephonyManager.SIM_STATE_UNKNOWN:
			result = false;
			break;
		}
		Log.d("try", result ? "有SIM卡" : "无SIM卡");
		return result;
	}
}
