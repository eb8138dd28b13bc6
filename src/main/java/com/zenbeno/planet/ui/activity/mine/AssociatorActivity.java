/*
 * Member page. It shows the user's avatar and name, the current membership state, and three
 * purchase buttons. getData fetches the membership record and fills in the status text. A buy
 * button stores an item type and asks the server for payment parameters. On success, the Alipay
 * PayTask runs on a worker thread and its result is posted back to mHandler on the UI thread. A
 * confirmed payment calls getData again to refresh the status. onActivityResult handles request 99
 * separately by saving a chosen place as a lighted footmark.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.engine.impl.UserEngineImpl;
import com.zenbeno.planet.entity.PayResult;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserMember;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.http.HttpCallBack;

public class AssociatorActivity extends TopTemplate{
	private SimpleDraweeView person_img;
	private TextView name_text;
	private TextView text_is_associator;
	private Button but1,but2,but3;
	/**
	 * Set to "1", "2" or "3" by onClick just before buyClick sends it in the payment-parameter
	 * request.
	 */
	private String itemType;
	private LinearLayout linearShow;
	@Override
	protected void init(LinearLayout paramLinearLayout) {
		paramLinearLayout.addView(getLayoutInflater().inflate(R.layout.assoctiator_layout, null), -1, -1);
		 title.setText("会员");
		 // The inner call's return value is passed as the mode argument of the outer call.
		 StatusBarUtil.StatusBarLightMode(AssociatorActivity.this, StatusBarUtil.StatusBarLightMode(AssociatorActivity.this));
		 person_img = (SimpleDraweeView)findViewById(R.id.person_img);
		 person_img.setImageURI(Utility.getHeadThImage(Constants.userHeanPath));
		 name_text = (TextView)findViewById(R.id.name_text);
		 name_text.getPaint().setFakeBoldText(true);
		 // ISVIP values 1 and 3 colour the name with the theme colour. Any other value leaves it
		 // black.
		 if(Constants.ISVIP==1||Constants.ISVIP==3){
			 name_text.setTextColor(getResources().getColor(R.color.theme_pp));
		 }else{
			 name_text.setTextColor(getResources().getColor(R.color.black));
		 }
		 text_is_associator = (TextView) findViewById(R.id.text_is_associator);
		 but1 = (Button) findViewById(R.id.buy_but1);
		 but2 = (Button) findViewById(R.id.buy_but2);
		 but3 = (Button) findViewById(R.id.buy_but3);
		 but1.setOnClickListener(this);
		 but2.setOnClickListener(this);
		 but3.setOnClickListener(this);
		 linearShow = (LinearLayout)findViewById(R.id.linear_show);
		 // The status panel stays hidden until getData receives a "100" reply.
		 linearShow.setVisibility(View.GONE);
		 getData();
	}
	
	@Override
	protected void onResume() {
		// The page is fetched again each time the activity resumes, so the status text stays
		// current.
		getData();
		super.onResume();
	}
	
	//获取后台信息
	private void getData(){
		if(Utility.isNetworkAvailable(this)){
			progressDialog.show();
			HttpAPI.toAssociatorPage(Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if("100".equals(bean.getCode())){
						UserMember userMember = JSON.parseObject(bean.getData(), UserMember.class); 
						name_text.setText(userMember.getNickname());
						Integer hyType = userMember.getHytype();
						// Only the part before the first space of the expiry value is kept. For a
						// value "D T", dataString is "D".
						String dataString = userMember.getExpiredtime().split(" ")[0];
						if(hyType!=null){
						// Types 1 and 2 read as an ordinary membership and 3 as an annual one,
						// each with its expiry date. Any other value, or null, reads as no
						// membership.
						if(1==hyType||2==hyType){
							text_is_associator.setText("您已开通普通会员，"+dataString+"到期");
						}else if(3==hyType){
							text_is_associator.setText("您已开通年费会员，"+dataString+"到期");
						}else{
							text_is_associator.setText("您尚未开通会员");
						}}else{
							text_is_associator.setText("您尚未开通会员");
						}
						linearShow.setVisibility(View.VISIBLE);
					}
					// The dialog is dismissed whether or not the code was "100". A non-"100" reply
					// leaves the panel hidden.
					progressDialog.dismiss();
				}
				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toasts.makeText(AssociatorActivity.this, "fail-----"+strMsg);
					super.onFailure(errorNo, strMsg);
					progressDialog.dismiss();
				}
			});
		}else{
			// Offline, the dialog was never shown, so this dismiss has nothing to close.
			Toasts.makeText(AssociatorActivity.this, getResources().getString(R.string.net_failed).toString());
			progressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.buy_but1:
			// Each button only chooses the item type. The request itself is the same for all
			// three.
			itemType="1";
			buyClick();
			break;
		case R.id.buy_but2:
			itemType="2";
			buyClick();
			break;
		case R.id.buy_but3:
			itemType="3";
			buyClick();
			break;
		default:
			break;
		}
		super.onClick(paramView);
	}
	
	/**
	 * 购买点击
	 */
	private void buyClick(){
		if(Utility.isNetworkAvailable(this)){
			progressDialog.show();
			// The reply goes to the shared callBack field, which starts the payment.
			HttpAPI.getMobilePayParam("2", itemType, callBack);
		}else{
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
	}
	
	/**
	 * On a "100" reply, the data field is the order string handed to Alipay. Any other code toasts
	 * the server's message. A null body only closes the dialog.
	 */
	private HttpCallBack callBack = new HttpCallBack() {
		@Override
		public void onSuccess(String t) {
			progressDialog.cancel();
			if(t!=null){
				final ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
				if("100".equals(resultBean.getCode())){
					// 在子线程中发起支付宝支付
					Runnable payRunnable = new Runnable() {
						@Override
						public void run() {
							// PayTask.pay blocks until the payment flow ends, so it runs on its
							// own thread instead of the UI thread.
							PayTask alipay = new PayTask(AssociatorActivity.this);
							String result = alipay.pay(resultBean.getData());
							Logs.e("result==================="+result);
							
							// The result goes through mHandler so that handleMessage, not this
							// worker thread, touches the UI.
							Message msg = new Message(); 
							msg.what = SDK_PAY_FLAG;
							msg.obj = result;
							mHandler.sendMessage(msg);
						}
					};
					
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				}else{
					Toasts.makeText(AssociatorActivity.this, resultBean.getMsg());
				}
				progressDialog.dismiss();
			}
		}
		
		@Override
		public void onFailure(int errorNo, String strMsg) {
			progressDialog.cancel();
			Toasts.makeText(AssociatorActivity.this, getResources().getString(R.string.net_failed));
		}
	};
	
	private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
	/**
	 * Created without an explicit looper, so it is tied to the thread that builds the activity.
	 * handleMessage therefore runs on the UI thread.
	 */
	private Handler mHandler = new Handler(){
		 public void handleMessage(Message msg) {
	            switch (msg.what) {
	                case SDK_PAY_FLAG: {
	                    PayResult payResult = new PayResult((String) msg.obj);
	                    Logs.e(payResult.getResult());
	                    String resultInfo = payResult.getResult();
	                    String resultStatus = payResult.getResultStatus();
	                    // 判断resultStatus 为9000则代表支付成功
	                    if (TextUtils.equals(resultStatus, "9000")) {
	                    	getData();
	                    } else {
	                    	// Status 8000 shows "payment result being confirmed". Every other
	                    	// non-9000 status shows "payment failed".
	                    	if (TextUtils.equals(resultStatus, "8000")) {
	                    		 Toasts.makeText(AssociatorActivity.this, "支付结果确认中");
		                    } else {
		                    	 Toasts.makeText(AssociatorActivity.this, "支付失败");
		                    } 

	                    }
	                    break;
	                }
	                // Shows msg.obj appended to a fixed label.
	                case SDK_CHECK_FLAG: {
	                	Toasts.makeText(AssociatorActivity.this, "检查结果为：" + msg.obj);
	                    break;
	                }
	                default:
	                    break;
	            }
	        };
	};

	//补点亮
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==99){
			if(resultCode==RESULT_OK){
				if(data==null){
					return;
				}
				String area = data.getStringExtra("area");
				String country = data.getStringExtra("chiorfor");
				String address="";
				if(country.equals("中国")){
					address = country + "#" + area;
				}else{
					address = country;
				}
				Log.i("Address", address);
				UserEngineImpl engine = new UserEngineImpl();
				engine.saveLightedFootmark(AssociatorActivity.this, address, new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						JSONObject js = null;
						try {
							js = new JSONObject(t);
							if (js.getString("code").equals("100")) {
								PromptManager.showToast(AssociatorActivity.this, "补点亮成功");
							} else {
								PromptManager.showToast(AssociatorActivity.this, js.getString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		}
	}
}
