/*
 * Shows the current user's pending friend requests and past friends as two lists, each filled by
 * its own HTTP request and its own adapter. onCreate inflates the layout and binds the views
 * before initData fires both requests, because the callbacks write into those bound views.
 * Accepting or refusing an entry in the new-friend list calls state, which posts the decision. On
 * success it lowers the shared Constants.friendCount and reloads both lists. A reply counts as
 * success only when its ResultBean code is "100"; any other code shows the server's message as a
 * toast.
 */
package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.entity.NewFriendBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.adapter.HistoryFriendAdapter;
import com.zenbeno.planet.ui.adapter.Staue_FriendAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class NewFriendActivity extends BaseActivity {

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.friend_list)
    ListView friendList;
    @InjectView(R.id.history_list)
    ListView historyList;
    @InjectView(R.id.new_friend_layout)
    TextView newFriendLayout;
    @InjectView(R.id.history_friend_layout)
    TextView historyFriendLayout;

    /**
     * Holds the last parsed new-friend list and is replaced on every successful getNew. The row
     * click listener reads this field to turn a position into a friend id.
     */
    private List<NewFriendBean.DataBean> userVisitorVO = new ArrayList<>();
    private Staue_FriendAdapter staue_friendAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friend);
        // Must run before initData, since the request callbacks use title, the lists and the
        // header views.
        ButterKnife.inject(this);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        initData();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    private void initData() {
        getNew();
        getHistory();
    }

    /**
     * 获取新的好友
     */
    private void getNew() {
        // Offline, no request is sent and only a toast is shown, so both lists keep whatever they
        // last displayed.
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.get_new_friend(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    // A null body is ignored without any message.
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            userVisitorVO = JSON.parseArray(resultBean.getData(),NewFriendBean.DataBean.class);
                            // An empty result hides the header text but still installs a new
                            // adapter below, so older rows are replaced by an empty list.
                            if (userVisitorVO.size() == 0) {
                                newFriendLayout.setVisibility(View.GONE);
                            } else {
                                newFriendLayout.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is built on every load instead of updating the old
                            // one. The listener reads the userVisitorVO field at click time, so
                            // after a reload each position maps into the newest list.
                            staue_friendAdapter = new Staue_FriendAdapter(NewFriendActivity.this, userVisitorVO, R.layout.new_friend_item);
                            friendList.setAdapter(staue_friendAdapter);
                            staue_friendAdapter.setItemClickListener(new Staue_FriendAdapter.MyItemClickListener() {
                                @Override
                                public void onStateClick(Button view, int position, int state) {
                                    // Passes the id of the tapped row and the state chosen in the
                                    // adapter's button on to state().
                                    state(userVisitorVO.get(position).getId(), state);
                                }
                            });
                        } else {
                            Toasts.makeText(NewFriendActivity.this, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Toasts a generic network error, then lets the base callback handle the
                    // failure.
                    Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.no_net));
        }
    }

    /**
     * 获取历史好友
     */
    private void getHistory() {
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.history_friend(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            List<FriendBean.DataBean> history = JSON.parseArray(resultBean.getData(),FriendBean.DataBean.class);
                            // On an empty result only the header is hidden; any adapter already
                            // set on historyList stays in place.
                            if (history.size() == 0) {
                                historyFriendLayout.setVisibility(View.GONE);
                            } else {
                                historyFriendLayout.setVisibility(View.VISIBLE);
                                HistoryFriendAdapter historyFriendAdapter = new HistoryFriendAdapter(NewFriendActivity.this, history, R.layout.history_friend_item);
                                historyList.setAdapter(historyFriendAdapter);
                            }


                        } else {
                            Toasts.makeText(NewFriendActivity.this, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            // The inherited progress dialog is dismissed here, which the offline branch of getNew
            // does not do.
            progressDialog.dismiss();
            Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.no_net));
        }
    }

    /**
     * 同意/拒绝/好友
     *
     * @param friendid
     * @param sta
     */
    private void state(String friendid, int sta) {
        // The dialog is shown before the network check, so every path below dismisses it: the end
        // of onSuccess, the start of onFailure and the offline branch.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.request_friend(Constants.userId, friendid, sta, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        // The shared counter drops by one per successful response. Both lists are
                        // then reloaded to reflect the new state.
                        if ("100".equals(resultBean.getCode())) {
                            Constants.friendCount--;
                            getNew();
                            getHistory();
                        } else {
                            Toasts.makeText(NewFriendActivity.this, resultBean.getMsg());
                        }
                    }
                    // Runs for a null body and for non-"100" codes as well, so the dialog never
                    // stays open after a reply.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.dismiss();
                    // Logs the error number and message with an empty tag before the toast.
                    LogUtils.e("", errorNo, strMsg);
                    Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
            Toasts.makeText(NewFriendActivity.this, getResources().getString(R.string.no_net));
        }
    }
}
