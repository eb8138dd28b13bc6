/*
 * Paged list of point (积分) records, loaded 20 at a time from HttpAPI.getGradeRecord into a
 * PullToRefreshListView. init loads page 1 and sets pull-from-end mode, so each pull at the bottom
 * advances the page counter and fetches the next page. Every non-empty page is appended to one
 * shared list, and the adapter is created the first time records arrive. An empty page, a failed
 * request or no network each step the counter back, so the next pull asks for the same page again;
 * page 1 is never stepped back.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserRecordJf;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.GradeRecordAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * @ClassName: GradeRecordActivity.java
 * @注释: 积分记录界面
 */
public class GradeRecordActivity extends TopTemplate{
	private PullToRefreshListView pullList = null;//滑动的listview
	/**
	 * The page counter starts at 1 and is advanced before each pull request, then rolled back on
	 * any unusable result.
	 */
	private int thisPage = 1;
	private GradeRecordAdapter mAdapter= null;
	/**
	 * Holds every record loaded so far. The adapter is built over this same list, so appending and
	 * calling notifyDataSetChanged is enough to show new rows.
	 */
	private List<UserRecordJf> list;

	@Override
	protected void init(LinearLayout contentLayout) {
		contentLayout.addView(getLayoutInflater().inflate(R.layout.bean_record_layout, null), -1, -1);
		title.setText("积分记录");
		pullList = (PullToRefreshListView) findViewById(R.id.bean_record_list);
		list = new ArrayList<UserRecordJf>();
		getData(Constants.userId, thisPage, 20);
		// PULL_FROM_END only allows pulling at the bottom, so this list only loads further pages
		// and never reloads from the top.
		pullList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullList.setOnRefreshListener(onRefreshListener);
	}


	PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
		@Override
		public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			//每次在原有基础上加1
			thisPage++;
			Logs.i("当前页数：" + thisPage + "---每页数目---->20+userid---->");
			getData(Constants.userId,thisPage, 20);
		}
	};

	/**
	 * 积分记录数据，分页加载
	 * */
	private void getData(String userId,int currentPage,int showcount){
		progressDialog.show();
		if (Utility.isNetworkAvailable(this)) {
			// The page size is passed before the page number.
			HttpAPI.getGradeRecord(userId,showcount,currentPage, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					ResultBean bean = JSON.parseObject(t, ResultBean.class);
					Logs.i("=====>" + bean.getCode());
					if ("100".equals(bean.getCode())) {
						List<UserRecordJf> recordList = JSON.parseArray(bean.getData(),UserRecordJf.class);
						// For example, if page 3 comes back empty the counter drops to 2, so the
						// next pull requests page 3 again. At page 1 it stays 1.
						if (recordList.size() == 0) {
										if (thisPage != 1) {
											thisPage--;
										}
									} else {
										Logs.i(recordList.size() + "");
										list.addAll(recordList);
										if (mAdapter!=null) {
											mAdapter.notifyDataSetChanged();
										}else{
											Logs.i("chongxin ");
											mAdapter = new GradeRecordAdapter(GradeRecordActivity.this, list);
											pullList.setAdapter(mAdapter);	
										}
										mAdapter.notifyDataSetChanged();
										Logs.d("----------------------------" + mAdapter.getCount());
									}
								}
								progressDialog.cancel();
								// onRefreshComplete is called on every path, including failure and
								// offline, so the pull indicator never stays stuck spinning.
								pullList.onRefreshComplete();
							}

							@Override
							public void onFailure(int errorNo, String strMsg) {
								Toasts.makeText(GradeRecordActivity.this, "fail-----" + strMsg);
								if (thisPage != 1) {
									thisPage--;
								}
								progressDialog.cancel();
								pullList.onRefreshComplete();
								super.onFailure(errorNo, strMsg);
							}
						});
		} else {
			if (thisPage != 1) {
				thisPage--;
			}
			pullList.onRefreshComplete();
			Toasts.makeText(this,getResources().getString(R.string.net_failed).toString());
			progressDialog.cancel();
		}
	}
	
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// No views here take clicks of their own, so every click goes to TopTemplate's handler.
		super.onClick(v);
	}

}
