/*
 * Paged list of the users a given user follows. It loads 20 entries per page and pulls from the
 * bottom to fetch the next page into the same list. Tapping a row opens that user's profile, or
 * HomePagerActivity for the signed-in user. The adapter reports relationship-button taps back
 * through CallBack. On the signed-in user's own list, such a tap sends saveUserFans and removes
 * the row when the reply code is "100".
 */
package com.zenbeno.planet.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ItemMessage;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserFans;
import com.zenbeno.planet.ui.CallBack;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.AttentionAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class AttentionActivity extends TopTemplate implements CallBack{

	/**
	 * Holds every page loaded so far. The adapter keeps this same list, so addAll followed by
	 * notifyDataSetChanged updates the rows.
	 */
	private List<UserFans> list = null;
	String uri = "http://img3.imgtn.bdimg.com/it/u=616198942,365775407&fm=21&gp=0.jpg";

	private String userId;
	private PullToRefreshListView pullToRefreshLv;
	private AttentionAdapter mAdapter;
	private int thisPage = 1;

	PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
		@Override
		public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			// The page advances before the request. getData steps it back if that page comes back
			// empty or the request fails, so the next pull asks for the same page again.
			thisPage++;
			getData(userId, thisPage, 20);
		}
	};

	@Override
	protected void init(LinearLayout paramLinearLayout) {
		paramLinearLayout.addView(getLayoutInflater().inflate(R.layout.attention_layout, null), -1, -1);
		title.setText("关注人列表");
		StatusBarUtil.StatusBarLightMode(AttentionActivity.this, StatusBarUtil.StatusBarLightMode(AttentionActivity.this));

		userId = this.getIntent().getStringExtra("userid");

		init();
		// Only pulling from the bottom is enabled. Each pull appends the next page, and there is
		// no pull-down reload.
		pullToRefreshLv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullToRefreshLv.setOnRefreshListener(onRefreshListener);
	}

	/**
	 * 初始化
	 */
	private void init() {

		list = new ArrayList<UserFans>();

		pullToRefreshLv = (PullToRefreshListView) findViewById(R.id.attention_list);
		pullToRefreshLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions count one header row ahead of the data. Tapping the first entry
				// (position 1) reads list index 0.
				String userId = list.get(position - 1).getUserid();
				Intent intent = new Intent(AttentionActivity.this, PersonalInfoActivity.class);
				if (Constants.userId.equals(userId)) {
					intent = new Intent(AttentionActivity.this, HomePagerActivity.class);
				}
				intent.putExtra("userid", userId);
				startActivity(intent);
				// With the flag extra set to 1, this list closes after opening the profile. A
				// missing extra defaults to -1 and keeps it open.
				if (getIntent().getIntExtra("flag", -1) == 1) {
					finish();
				}
			}
		});

		getData(userId, thisPage, 20);

	}

	/**
	 * The dialog is shown before the network check, so every path below has to cancel it. Each
	 * path also calls onRefreshComplete to end the pull animation.
	 */
	private void getData(String userid, int currentPage, int showcount) {
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			HttpAPI.getAttentionList(userid, currentPage, showcount, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					if ("100".equals(bean.getCode())) {
						ArrayList<UserFans> temp = (ArrayList<UserFans>) JSON.parseArray(bean.getData(), UserFans.class);
						if (temp.size() == 0) {
							if (thisPage != 1) {
								thisPage--;
							}
						} else {
							list.addAll(temp);
							if(mAdapter!=null){
								mAdapter.notifyDataSetChanged();
							}else{
								// The adapter is created only on the first non-empty page. If page
								// 1 comes back empty, the list has no adapter yet.
								mAdapter = new AttentionAdapter(AttentionActivity.this, list, AttentionActivity.this, userId);
								pullToRefreshLv.setAdapter(mAdapter);
							}
						}
					} else {
						Logs.e("返回信息错误，返回码--->" + bean.getCode());
						if (thisPage != 1) {
							thisPage--;
						}
					}
					super.onSuccess(t);
					progressDialog.cancel();
					pullToRefreshLv.onRefreshComplete();
				}
				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					progressDialog.cancel();
					if (thisPage != 1) {
						thisPage--;
					}
					pullToRefreshLv.onRefreshComplete();
				}
			});
		} else {
			Toasts.makeText(AttentionActivity.this, getResources().getString(R.string.no_net));
			progressDialog.cancel();
			if (thisPage != 1) {
				thisPage--;
			}
			pullToRefreshLv.onRefreshComplete();
		}
	}

	@Override
	public void click(View v, ItemMessage im) {
		int position = im.position;
		UserFans userFans = im.userFans;
		switch (v.getId()) {
		case R.id.relat_relationship:
			if(Constants.userId.equals(userId)){
				setRelationShip(userFans,position);
			}
			break;
		}
	}
	
	/**
	 * Index of the most recently tapped row. Each reply drops the entry of its own tap.
	 */
	private int position=0;
	
	
	private void setRelationShip(final UserFans uf,int p) {
		position =p;
		if (Utility.isNetworkAvailable(this)) {
			// The reply's msg is toasted whatever its code. A failure is only logged.
			HttpAPI.saveUserFans(uf.getUserid(), Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					if(t!=null){
						ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
						if("100".equals(resultBean.getCode())){
							// On "100" the tapped entry is removed from the local list.
							list.remove(uf);
							mAdapter.notifyDataSetChanged();
						}
						Toasts.makeText(AttentionActivity.this, resultBean.getMsg());
					}
					super.onSuccess(t);
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Logs.e(strMsg);
					super.onFailure(errorNo, strMsg);
				}
			});
		} else {
			Toasts.makeText(AttentionActivity.this, getResources().getString(R.string.no_net));
		}
	}
}
