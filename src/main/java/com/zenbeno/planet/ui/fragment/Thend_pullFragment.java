/*
 * Shows a paged feed of posts for one address in a two-column staggered grid with pull-to-refresh
 * and load-more. Record picks which of three server queries fills the list (0 all, 1 expert, 2
 * news), and dividerPage holds the page index each query sends; each callback parses the reply,
 * replaces the list on the first page or appends on later ones, then notifies the adapter. The
 * right title button opens a popup that changes Record and reloads from page one, and the header
 * opens GalaxyActivity for the address. initView must run before initData, which issues the first
 * query and attaches the adapter.
 */
package com.zenbeno.planet.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.GalaxyActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.adapter.home.AllAdapter;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * The constructor takes the address to show and its id; every query and the header's
 * GalaxyActivity launch reuse them.
 */
@SuppressLint("ValidFragment")
public class Thend_pullFragment extends MyFragment {


	@InjectView(R.id.weatherpull)
	XRecyclerView weatherpull;
	@InjectView(R.id.title_back)
	RelativeLayout titleBack;
	@InjectView(R.id.title_tv)
	TextView titleTv;

	AllAdapter allAdapter;
	private DividerPage dividerPage;
	private Button inPlace;
	private Button onEver;
	private Button onToday;
	TextView place;
	@InjectView(R.id.rl_btn_left)
	RelativeLayout rlBtnLeft;
	@InjectView(R.id.rl_btn_right)
	RelativeLayout rlBtnRight;

	public Thend_pullFragment(String address, String addressid) {
		this.address = address;
		this.addressid = addressid;
	}

	private boolean flag = false;
	/**
	 * Alldata holds only the page parsed from the latest reply; data is the accumulated list
	 * handed to AllAdapter, which the callbacks clear or append to and then notify the adapter.
	 */
	private List<AllBean> Alldata = null;
	private List<AllBean> data = new ArrayList<AllBean>();
	private String str = "";
	/**
	 * Record is 0 for all, 1 for expert and 2 for news; it starts at 2 to match the news query
	 * issued in initData, and refresh and load-more repeat whichever query it names.
	 */
	int Record = 2;
	private String address;
	private String addressid;


	@Override
	public View initView(LayoutInflater inflater) {
		// Binding must happen right after inflation, because every injected field, starting with
		// titleTv, is used below.
		view = inflater.inflate(R.layout.activity_thend_details, null);
		ButterKnife.inject(this, view);
		titleTv.setText(address);
		dividerPage = new DividerPage();
		// Page size 10 matches the count of 10 that each query passes to HttpAPI.
		dividerPage.setPerpagercount(10);
		weatherpull.setLoadingMoreEnabled(true);
		weatherpull
				.setRefreshProgressStyle(6);
		weatherpull
				.setLoadingMoreProgressStyle(12);

		View header = LayoutInflater.from(getActivity().getApplicationContext())
				.inflate(R.layout.head_img, (ViewGroup) findViewById(android.R.id.content), true);
		place = (TextView) header.findViewById(R.id.place);
		place.setText(address);
		// Tapping the header opens GalaxyActivity with the same address and addressid this
		// fragment was built with.
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity().getApplicationContext(), GalaxyActivity.class);
				intent.putExtra("addressid", addressid);
				intent.putExtra("address", address);
				startActivity(intent);
			}
		});
		weatherpull.addHeaderView(header);

		weatherpull.setLoadingListener(new XRecyclerView.LoadingListener() {

			@Override
			public void onRefresh() {
				// Refresh resets to the first page, so the callback's indexIsInit check clears the
				// old list before adding the new one; refreshComplete is also called here without
				// waiting for the reply, and the all branch stops the load-more indicator as well.
				dividerPage.initIndex();
				if (Record == 0) {
					all();
					weatherpull.loadMoreComplete();
				} else if (Record == 1) {
					expert();
				} else if (Record == 2) {
					news();
				}
				weatherpull.refreshComplete();

			}

			@Override
			public void onLoadMore() {

				// Load-more advances the index and queries only while dividerPage reports more
				// pages; at the end it just hides the loading footer after one second.
				if (!dividerPage.isEnd()) {
					dividerPage.indexPlus();
					if (Record == 0) {
						all();
					} else if (Record == 1) {
						expert();
					} else if (Record == 2) {
						news();
					}
				} else {
					weatherpull.postDelayed(new Runnable() {
						@Override
						public void run() {
							weatherpull.loadMoreComplete();
						}
					}, 1000);
				}

			}
		});

		return view;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// news() is issued before the layout manager and adapter are set; its reply arrives later
		// through the callback.
		news();
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
				2, StaggeredGridLayoutManager.VERTICAL);
		weatherpull.setHasFixedSize(true);
		weatherpull.setLayoutManager(staggeredGridLayoutManager);
		allAdapter = new AllAdapter(getActivity().getApplicationContext(), data);
		weatherpull.setAdapter(allAdapter);
		// Like taps come back with the tapped ImageView and the item position, which
		// getSavePoiSignZans uses to index data.
		allAdapter.setItemClickListener(new AllAdapter.MyItemClickListener() {
			@Override
			public void onItemClick(ImageView view, int position) {
				getSavePoiSignZans(view, position);
			}

		});
	}

	// 访问友人的最新发布
	private void news() {
		// Requests page getIndex() of 10 items. Example: a refresh returns 10 items, load-more
		// moves to the next index, and a second reply of 10 leaves data holding 20; a non-100 code
		// or a connection failure empties the list instead.
		HttpAPI.new_master(Constants.userId, addressid, dividerPage.getIndex(),
				10, 0, new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						weatherpull.refreshComplete();
						weatherpull.loadMoreComplete();
						ResultBean resultBean = JSON.parseObject(t,
								ResultBean.class);
						if ("100".equals(resultBean
								.getCode())) {
							// 获取数据
							Alldata = JSON.parseArray(resultBean.getData(),
									AllBean.class);
							// Only a first-page reply clears what is shown, and later pages
							// append. An empty page records a page count of 0 and, on the first
							// page, clears the list.
							if (Alldata != null && Alldata.size() > 0) {
								// 刷新的时候，首先清空数据
								if (dividerPage.indexIsInit() && data != null
										&& data.size() > 0) {
									data.clear();
								}
								dividerPage.setCurrentPageCount(Alldata.size());
								data.addAll(Alldata);
								allAdapter.notifyDataSetChanged();
							} else {
								dividerPage.setCurrentPageCount(0);
								if (dividerPage.indexIsInit() && data != null) {
									data.clear();
									allAdapter.notifyDataSetChanged();
								}
							}

						} else {
							PromptManager.showToast(context,
									resultBean.getMsg());
							if (data != null) {
								data.clear();
								allAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						weatherpull.refreshComplete();
						weatherpull.loadMoreComplete();
						PromptManager.showToast(context, "连接服务器失败!");
						if (data != null) {
							data.clear();
							allAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	// 访问友人的推荐
	private void expert() {
		// Same flow as news() but with the expert query; its callbacks stop only the load-more
		// indicator, and an empty first page clears data only if it holds items.
		HttpAPI.expert_master(Constants.userId, addressid,
				dividerPage.getIndex(), 10, 0, new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						weatherpull.loadMoreComplete();
						ResultBean resultBean = JSON.parseObject(t,
								ResultBean.class);
						if ("100".equals(resultBean
								.getCode())) {
							// 获取数据
							Alldata = JSON.parseArray(resultBean.getData(),
									AllBean.class);
							if (Alldata != null && Alldata.size() > 0) {
								// 刷新的时候，首先清空数据
								if (dividerPage.indexIsInit() && data != null
										&& data.size() > 0) {
									data.clear();
								}
								dividerPage.setCurrentPageCount(Alldata.size());
								data.addAll(Alldata);
								allAdapter.notifyDataSetChanged();
							} else {
								dividerPage.setCurrentPageCount(0);
								if (dividerPage.indexIsInit() && data != null
										&& data.size() > 0) {
									data.clear();
									allAdapter.notifyDataSetChanged();
								}
							}

						} else {
							PromptManager.showToast(context,
									resultBean.getMsg());
							if (data != null) {
								data.clear();
								allAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						weatherpull.loadMoreComplete();
						PromptManager.showToast(context, "连接服务器失败!");
						if (data != null) {
							data.clear();
							allAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	// 访问友人的全部
	private void all() {
		// Same parsing as news() but with the all query; a non-100 code only shows the message and
		// keeps the current list, and every branch stops both indicators.
		HttpAPI.all_master(Constants.userId, addressid, dividerPage.getIndex(),
				10, 0, new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ResultBean resultBean = JSON.parseObject(t,
								ResultBean.class);
						if ("100".equals(resultBean
								.getCode())) {
							// 获取数据
							Alldata = JSON.parseArray(resultBean.getData(),
									AllBean.class);
							if (Alldata != null && Alldata.size() > 0) {
								// 刷新的时候，首先清空数据
								if (dividerPage.indexIsInit() && data != null
										&& data.size() > 0) {
									data.clear();
								}
								dividerPage.setCurrentPageCount(Alldata.size());
								data.addAll(Alldata);
								allAdapter.notifyDataSetChanged();
								weatherpull.loadMoreComplete();
								weatherpull.refreshComplete();
							} else {
								dividerPage.setCurrentPageCount(0);
								if (dividerPage.indexIsInit() && data != null) {
									data.clear();
									allAdapter.notifyDataSetChanged();
								}
								weatherpull.loadMoreComplete();
								weatherpull.refreshComplete();

							}

						} else {
							PromptManager.showToast(context,
									resultBean.getMsg());
							weatherpull.loadMoreComplete();
							weatherpull.refreshComplete();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						weatherpull.refreshComplete();
						weatherpull.loadMoreComplete();
						PromptManager.showToast(context, "连接服务器失败!");
						if (data != null) {
							data.clear();
							allAdapter.notifyDataSetChanged();
						}
					}
				});
	}
	
	
	/**
	 * Shows the progress dialog, then sends a like toggle for the item's id and owner. On code 100
	 * the local flag flips and the count follows it: count 5 with the flag false becomes flag
	 * true, count 6 and the filled icon. The dialog is dismissed on either outcome, or cancelled
	 * at once when there is no network.
	 */
	private void getSavePoiSignZans(final ImageView view,
			final int position) {
		pdLog.show();
		if (Utility.isNetworkAvailable(getActivity())) {
			HttpAPI.savePoiSignZans(data.get(position).getId(), data
							.get(position).getUserid(),

					new HttpCallBack() {

						@Override
						public void onSuccess(String t) {
							ResultBean priseBean = JSON.parseObject(t,
									ResultBean.class);
							if ("100".equals(priseBean
									.getCode())) {
								// 成功
								data.get(position).setZanflag(
										!data.get(position).isZanflag());
								if (data.get(position).isZanflag()) {
									// 增加
									data.get(position).setZanSumNum(
											data.get(position).getZanSumNum() + 1);
									view.setImageResource(R.drawable.rmtj_btn_drfb_dz_s);
				
								} else {
									// 减少
									data.get(position).setZanSumNum(
											data.get(position).getZanSumNum() - 1);
									view.setImageResource(R.drawable.rmtj_btn_drfb_dz_d);
								}
								allAdapter.notifyDataSetChanged();
							}
							super.onSuccess(t);
							pdLog.dismiss();
						}

						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							pdLog.dismiss();
						}
					});
		} else {
			pdLog.cancel();
		}
	}

	
	

	/**
	 * 右上关键按钮
	 */
	private void showPopUp(View v) {
		// A new popup and new button references are built on every call.
		View popupView = LayoutInflater.from(
				getActivity().getApplicationContext()).inflate(R.layout.right_pup, null);
		inPlace = (Button) popupView.findViewById(R.id.in_place);
		onToday = (Button) popupView.findViewById(R.id.on_today);
		onEver = (Button) popupView.findViewById(R.id.on_ever);
		final PopupWindow popupWindow = new PopupWindow(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(popupView);
		// A background drawable is set along with outside touch, so that tapping outside the popup
		// can dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		// 设置好参数之后再show
		popupWindow.setOutsideTouchable(true);
		popupWindow.setClippingEnabled(true);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
			}
		});
		// v supplies only the window; 85, 85 is the offset from that window's top-left corner.
		popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 85, 85);
		// 榜样
		inPlace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each choice resets to page one so the reply replaces the list, and sets Record
				// so later refreshes and load-mores repeat the same query; it then scrolls to the
				// top and closes the popup.
				dividerPage.initIndex();
				Record = 1;
				expert();
				weatherpull.smoothScrollToPosition(0);
				popupWindow.dismiss();

			}
		});

		// 访友的
		onEver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dividerPage.initIndex();
				Record = 0;
				all();
				weatherpull.smoothScrollToPosition(0);
				popupWindow.dismiss();
			}
		});

		// 当 天的
		onToday.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dividerPage.initIndex();
				Record = 2;
				news();
				weatherpull.smoothScrollToPosition(0);
				popupWindow.dismiss();
			}
		});

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected view fields through the injector's reset once the view hierarchy is
		// gone.
		ButterKnife.reset(this);
	}

	/**
	 * Back finishes the host activity. Left casts the host to ThendDetailsActivity before calling
	 * switchTo, so the host must be that type. Right anchors the popup on itself.
	 */
	@OnClick({R.id.title_back,R.id.rl_btn_left, R.id.rl_btn_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_back:
				getActivity().finish();
				break;
			case R.id.rl_btn_left:
				ThendDetailsActivity thendactivity = (ThendDetailsActivity) getActivity();
			 	thendactivity.switchTo();
				break;
			case R.id.rl_btn_right:
				showPopUp(rlBtnRight);
				break;
		}
	}
}
