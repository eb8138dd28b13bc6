/*
 * Shows a paged grid of fans who gave beans to the user whose id arrives as the "viewed_userid"
 * extra, and lets the current user give beans to that user. The opening screen sends two requests:
 * one for the current user's bean balance, kept in number, and one for page 1 of the list. Pulling
 * down reloads from page 1 and pulling up asks for the next page. The shared list feeds
 * RewardLoveAdapter, and both the paging callback and the reward callback change it. Tapping the
 * bottom bar opens an amount dialog, whose confirmed amount goes to LargessBeans, which updates
 * the balance and merges the server's record into the list.
 */
package com.zenbeno.planet.ui.activity.love;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserReward;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.mine.GetBeansAcitvity;
import com.zenbeno.planet.ui.adapter.RewardLoveAdapter;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

public class ActRewardLovelist extends BaseActivity {
	private PullToRefreshGridView pullToRefreshLv;
	private RewardLoveAdapter adapter;
	/**
	 * Page to request next; it is rolled back whenever a later page fails or comes back empty, so
	 * the next pull-up asks for the same page again.
	 */
	private int thisPage = 1;
	private SimpleDraweeView mate_user;
	private TextView tv_name, tv_number;
	private LinearLayout ll_bottom1, ll_bottom2;
	private ImageView img_record, img_record1;
	/**
	 * Bean balance kept as a string; it starts at "0", is set by getAllBeans, and is lowered after
	 * each successful reward.
	 */
	private String number = "0";
	private Dialog dialog;// 打赏时输入金额
	private EditText ed_take_photo;
	private String viewed_userid;
	/**
	 * Rows shown by the adapter; it is replaced outright when page 1 loads, so the adapter is
	 * rebuilt then.
	 */
	private List<UserReward> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_zan_list1);
		StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
		viewed_userid = getIntent().getStringExtra("viewed_userid");
		// init must run before the two requests, because their callbacks use list and
		// pullToRefreshLv.
		init();
		getAllBeans();
		getlistPageUserSiVoice(viewed_userid, thisPage, 10);
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		list = new ArrayList<UserReward>();
		((TextView) findViewById(R.id.title_tv)).setText("粉丝打赏");
		ll_bottom1 = (LinearLayout) findViewById(R.id.ll_bottom1);
		ll_bottom2 = (LinearLayout) findViewById(R.id.ll_bottom2);
		img_record = (ImageView) findViewById(R.id.img_record);
		mate_user = (SimpleDraweeView) findViewById(R.id.mate_user);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_number = (TextView) findViewById(R.id.tv_number);
		pullToRefreshLv = (PullToRefreshGridView) findViewById(R.id.list);
		// BOTH lets the grid fire the pull-down (reload) and pull-up (next page) callbacks in
		// listener2.
		pullToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);
		pullToRefreshLv.setOnRefreshListener(listener2);
		img_record.setOnClickListener(this);
		ll_bottom1.setOnClickListener(this);
		ll_bottom2.setOnClickListener(this);
		findViewById(R.id.titl_rl).setOnClickListener(this);
		// Shows the tapped giver in the bottom bar, hides the give button row and shows
		// img_record; tapping img_record in onClick switches back.
		pullToRefreshLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				UserReward bean = list.get(position);
				mate_user.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899"+bean.getRewardHeadImgpath()));
				tv_name.setText(bean.getRewardNickname() + " 打赏了");
				tv_number.setText(Utility.getKDSum(bean.getCoffeebeans()));
				ll_bottom1.setVisibility(View.GONE);
				ll_bottom2.setVisibility(View.VISIBLE);
				img_record.setVisibility(View.VISIBLE);
			}
		});
	}

	private PullToRefreshBase.OnRefreshListener2<GridView> listener2 = new PullToRefreshBase.OnRefreshListener2<GridView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<GridView> refreshView) {
			// Reset to page 1 and empty the list first, so old rows vanish at once and the reply
			// is treated as a fresh first page.
			thisPage = 1;
			list.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			getlistPageUserSiVoice(viewed_userid, thisPage, 10);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
			// Advanced before the request; the callbacks undo this if the page is empty or the
			// call fails.
			thisPage++;
			getlistPageUserSiVoice(viewed_userid, thisPage, 10);
		}
	};

	/**
	 * 粉丝打赏列表
	 * 
	 */
	private void getlistPageUserSiVoice(String signid, int currentPage,
			int showcount) {
		// With no network the request is skipped, but the page counter is still rolled back and
		// the pull indicator stopped, so the grid does not stay stuck refreshing.
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			HttpAPI.listPageUserRewardInfo(signid, currentPage, showcount,
					new HttpCallBack() {

						@Override
						public void onSuccess(String t) {
							if (null != t) {
								ResultBean resultBean = JSON.parseObject(t,
										ResultBean.class);
								// Only code "100" reads the data array; code "101" shows the
								// server message, and any other code is ignored apart from closing
								// the spinners.
								if ("100".equals(resultBean.getCode())) {
									List<UserReward> listReward = JSON
											.parseArray(resultBean.getData(),
													UserReward.class);
									// An empty page means no more rows: for example, if page 3 is
									// empty, thisPage drops back to 2. An empty first page leaves
									// the grid as it was.
									if (listReward.size() == 0) {
										if (thisPage != 1) {
											thisPage--;
										}
									} else {
										list.addAll(listReward);
										// On page 1 the fetched rows replace list, and the adapter
										// is set to null so that a new one is built around the new
										// list object.
										if (thisPage == 1) {
											list = listReward;
											adapter = null;
										}
										if (adapter != null) {
											adapter.notifyDataSetChanged();
										} else {
											adapter = new RewardLoveAdapter(
													ActRewardLovelist.this);
											adapter.setDate(list);
											pullToRefreshLv.setAdapter(adapter);
										}
									}
								} else if ("101".equals(resultBean.getCode())) {
									Toasts.makeText(ActRewardLovelist.this,
											resultBean.getMsg());
								}
							}
							// These steps also run when the body is null, so the progress dialog
							// and the pull indicator always close.
							progressDialog.cancel();
							super.onSuccess(t);
							pullToRefreshLv.onRefreshComplete();
						}

						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							progressDialog.cancel();
							// Same rollback as for an empty page, so a failed pull-up can be
							// retried for the same page number.
							if (thisPage != 1) {
								thisPage--;
							}
							pullToRefreshLv.onRefreshComplete();
							Toasts.makeText(ActRewardLovelist.this, strMsg);
						}
					});
		} else {
			progressDialog.cancel();
			if (thisPage != 1) {
				thisPage--;
			}
			pullToRefreshLv.onRefreshComplete();
			Toasts.makeText(this, getResources().getString(R.string.no_net));
		}
	}

	/**
	 * Rounds half up for positive values: at density 1.5, 15dp gives 22.5 + 0.5 = 23.0, so 23px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 选择dialog选中时的内容
	 * 
	 */
	public void setDialogChoice() {
		// The balance is read once, when the dialog opens; this value is shown in the dialog and
		// later passed to LargessBeans as the balance before the gift.
		int sum = Integer.parseInt(number);
		// 将自定义的style应用于该dialog
		dialog = new Dialog(this, R.style.CustomProgressDialog);
		LayoutInflater inflater = LayoutInflater.from(this);
		// 获取自定义Dialog布局中的控件
		View layout = inflater.inflate(R.layout.alert_dialog, null);
		// 设置Dialog的View
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(layout, lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_BACK));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams aLayoutParams = dialogWindow.getAttributes();
		// The dialog takes 80% of the screen width, for example 864px on a 1080px-wide screen.
		aLayoutParams.width = (int) (ImageLoader.getDeviceSize(this).x * 0.8);
		dialog.onWindowAttributesChanged(aLayoutParams);
		ed_take_photo = (EditText) layout.findViewById(R.id.btn_take_photo);
		TextView tvNumber = (TextView) layout.findViewById(R.id.tvNumber);
		tvNumber.getPaint().setFakeBoldText(true);
		tvNumber.setText("现有" + Utility.getKDSum(sum));
		layout.findViewById(R.id.delect).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		layout.findViewById(R.id.ll_pick_into).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(ActRewardLovelist.this,
								GetBeansAcitvity.class);
						startActivity(intent);
						dialog.dismiss();
					}
				});
		layout.findViewById(R.id.button_give).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Empty input or input that is not integer text only toasts. The dialog
						// closes either way.
						if (!"".equals(ed_take_photo.getText().toString())) {
							try {
								int number = Integer.parseInt(ed_take_photo
										.getText().toString());
								CommonUtil.closeKeyBoard(ActRewardLovelist.this,
										ed_take_photo);
								LargessBeans(viewed_userid, number, sum);
							} catch (NumberFormatException e) {
								Toasts.makeText(ActRewardLovelist.this, "请输入金额");
							}
						} else {
							Toasts.makeText(ActRewardLovelist.this, "请输入金额");
						}
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * 赠送豆币
	 * 
	 * @param reward_userid
	 * @param amount
	 * @param coffebeans
	 */
	private void LargessBeans(String reward_userid, int amount, int coffebeans) {
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			HttpAPI.saveUserReward(reward_userid,
					amount, new HttpCallBack() {
						@Override
						public void onSuccess(String t) {
							ResultBean resultBean = JSON.parseObject(t,
									ResultBean.class);
							if ("100".equals(resultBean.getCode())) {
								// The new balance is the balance read when the dialog opened minus
								// the amount given: 50 beans minus a 20-bean gift stores "30".
								number = String.valueOf(coffebeans - amount);
								Map<String, Object> map = JSON.parseObject(
										resultBean.getData(), Map.class);
								boolean isTrue = true;
								// A row whose rewardUserid matches the returned record is
								// overwritten in place, so a giver appears only once; the flag
								// records whether any row matched.
								for (UserReward beans : list) {
									if (beans.getRewardUserid().equals(
											map.get("rewardUserid").toString())) {
										isTrue = false;
										beans.setUserid(map.get("userid")
												.toString());
										beans.setRewardUserid(map.get(
												"rewardUserid").toString());
										beans.setCoffeebeans((Integer) (map
												.get("coffeebeans")));
										beans.setRewardNickname(map.get(
												"rewardNickname").toString());
										beans.setRewardHeadImgpath(map.get(
												"rewardHeadImgpath").toString());
										beans.setRewardUserKdLevel((Integer) (map
												.get("rewardUserKdLevel")));
									}
								}
								// A giver not yet in the list is built from the same map fields
								// and put at the top of the grid.
								if (isTrue) {
									UserReward bean = new UserReward();
									bean.setUserid(map.get("userid").toString());
									bean.setRewardUserid(map.get("rewardUserid")
											.toString());
									bean.setCoffeebeans((Integer) (map
											.get("coffeebeans")));
									bean.setRewardNickname(map.get(
											"rewardNickname").toString());
									bean.setRewardHeadImgpath(map.get(
											"rewardHeadImgpath").toString());
									bean.setRewardUserKdLevel((Integer) (map
											.get("rewardUserKdLevel")));
									list.add(0, bean);
								}
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								} else {
									adapter = new RewardLoveAdapter(
											ActRewardLovelist.this);
									adapter.setDate(list);
									pullToRefreshLv.setAdapter(adapter);
								}
								MobclickAgent.onEvent(ActRewardLovelist.this,
										"dashang1");
							} else {
								Toasts.makeText(ActRewardLovelist.this,
										resultBean.getMsg());
							}
							super.onSuccess(t);
							progressDialog.cancel();
						}

						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							Toasts.makeText(ActRewardLovelist.this, strMsg);
							progressDialog.cancel();
						}
					});
		} else {
			progressDialog.cancel();
			Toasts.makeText(this, getResources().getString(R.string.no_net));
		}
	}

	/**
	 * 获取可用豆币总数
	 */
	private String getAllBeans() {
		// Returns right after sending the request, so the value returned is the old balance; the
		// callback fills in number later.
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			HttpAPI.getAllHaveBeans(Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(bean.getCode())) {
						number = "" + bean.getData();
					}
					progressDialog.cancel();
					super.onSuccess(t);
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					progressDialog.cancel();
					super.onFailure(errorNo, strMsg);
				}
			});
		} else {
			progressDialog.cancel();
			Toasts.makeText(this, getResources().getString(R.string.net_failed));
		}
		return number;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.img_record:
			ll_bottom1.setVisibility(View.VISIBLE);
			ll_bottom2.setVisibility(View.GONE);
			break;
		case R.id.ll_bottom1:
			// Giving to yourself is refused with a toast; the amount dialog opens only when the
			// viewed user differs from the signed-in user.
			if (viewed_userid.equals(Constants.userId)) {
				Toasts.makeText(this, "不能给自己打赏哦~~~~~");
			} else {
				setDialogChoice();
			}
			break;
		case R.id.titl_rl:
			finish();
			break;
		}
	}
}
