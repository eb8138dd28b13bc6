/*
 * Hosts the RongIM conversation list and supplies user and group details to the kit. On creation
 * it either starts the connection through RongInit, when HomePagerActivity reports no connection,
 * or registers itself as the kit's user and group info provider. It then points the list fragment
 * at a conversationlist Uri and reads target ids from the launching Intent's data Uri. Provider
 * lookups answer at once and start an HTTP request. When that reply carries code "100", its
 * contents are pushed into the kit's caches, so names and icons appear once the request returns.
 */
package com.zenbeno.planet.ui.activity.journey;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 消息列表 activity
 */
public class ConversationListActivity extends BaseActivity implements

        RongIM.GroupInfoProvider, RongIM.UserInfoProvider, View.OnClickListener {

    private Conversation.ConversationType mConversationType;
    /**
     * Values of the targetId and targetIds query parameters of the launch Uri; each is null when
     * its parameter is absent.
     */
    private String mTargetId;
    private String mTargetIds;
    /**
     * Returned by getGroup; the Group built in the request callback is a separate local variable.
     */
    Group group = null;
    private TextView mTitle;
    private RelativeLayout mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);

        TextView relat = (TextView) findViewById(R.id.relat);
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("消息列表");
        findViewById(R.id.back_img).setOnClickListener(this);
        Intent intent = getIntent();
        // When not connected, the user id is restored from preferences, defaulting to the empty
        // string, and RongInit receives this activity as both providers; otherwise only the
        // provider registration is done.
        if (!HomePagerActivity.isConnect) {
            Constants.userId = (String) SharedPreferenceUtil.getParam(this, "userid", "");
            RongInit rong = new RongInit(this, this, this, relat);
            rong.getInfo();
            rong.getToken();
        } else {
            RongIM.setUserInfoProvider(this, true);
            RongIM.setGroupInfoProvider(this, true);
        }

        // Must come after setContentView, because the fragment is looked up in the inflated
        // layout.
        enterFragment();
        getIntentDate(intent);
    }

    /**
     * 展示如何从 Intent 中得到 融云会话页面传递的 Uri
     */
    private void getIntentDate(Intent intent) {
        // The activity must be started with a data Uri, since getData() returning null would throw
        // here.
        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        Logs.i("mConversationType:>>>>>>>>>>>>>>>>>", mConversationType + "");
    }

    /**
     * 加载会话列表 ConversationListFragment
     */
    private void enterFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 各会话类型的参数均设为 false
        ConversationListFragment fragment = (ConversationListFragment) fragmentManager.findFragmentById(R.id.conversationlist);

        Uri uri = Uri
                .parse("rong://" + getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(
                        io.rong.imlib.model.Conversation.ConversationType.PRIVATE
                                .getName(), "false")
                .appendQueryParameter(
                        io.rong.imlib.model.Conversation.ConversationType.GROUP
                                .getName(), "false")
                .appendQueryParameter(
                        io.rong.imlib.model.Conversation.ConversationType.DISCUSSION
                                .getName(), "false")
                .appendQueryParameter(
                        io.rong.imlib.model.Conversation.ConversationType.SYSTEM
                                .getName(), "false").build();

        fragment.setUri(uri);
    }

    @Override
    public UserInfo getUserInfo(String id) {

        // Returns a placeholder named "加载中" with no portrait right away; the real name and
        // portrait replace it through refreshUserInfoCache once getOtherInfo's request succeeds.
        UserInfo uf = null;
        Logs.i("id----->" + id);
        getOtherInfo(id);
        uf = new UserInfo(id, "加载中", null);

        return uf;
    }

    /**
     * 获取用户信息
     */

    private void getOtherInfo(String userId) {

        // With no network only a toast is shown and the placeholder stays.
        if (Utility.isNetworkAvailable(this)) {

            HttpAPI.getUserSimple(userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean rb = JSON.parseObject(t, ResultBean.class);
                    // Only code "100" is handled; other codes and failures leave the cache as it
                    // was.
                    if ("100".equals(rb.getCode())) {
                        List<UserSimple> userss = JSON.parseArray(rb.getData(), UserSimple.class);
                        if (userss != null) {
                            for (UserSimple us : userss) {
                                Logs.i("id---->" + us.getId());
                                Logs.i("name---->" + us.getNickname());
                                Logs.i("img---->" + us.getHeadimgPath());
                                // A null head image path gives a null portrait Uri instead of
                                // parsing null.
                                RongIM.getInstance().refreshUserInfoCache(
                                        new UserInfo(us.getId(), us.getNickname(),
                                                us.getHeadimgPath() == null ? null : Uri.parse(us.getHeadimgPath())));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    Logs.i(strMsg + "---->");
                }
            });
        } else {
            Toasts.makeText(this,
                    getResources().getString(R.string.net_failed).toString());
        }
    }

    /**
     * 获取群组信息
     */

    private Group getGroup(String groupId) {

        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.getMapSqOrBl(groupId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean rb = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(rb.getCode())) {
                        // The data is read as a plain map, and only its icon and groupName entries
                        // are used.
                        Map<String, String> userss = JSON.parseObject(rb.getData(), Map.class);
                        if (userss != null) {
                            if (null != RongIM.getInstance()) {
                                Uri uri = null;
                                // The icon entry is a path appended to a fixed server prefix;
                                // without an icon the group gets no portrait Uri.
                                if (userss.get("icon") != null) {
                                    uri = Uri.parse(
                                            "http://203.0.113.10:8899" + userss.get("icon"));
                                }


                                Group group = new Group(groupId, userss.get("groupName"), uri);
                                RongIM.getInstance().refreshGroupInfoCache(
                                        group);

                            }

                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this,
                    getResources().getString(R.string.net_failed).toString());
        }

        // The answer is the group field; the Group built in the callback reaches the kit only
        // through refreshGroupInfoCache.
        return group != null ? group : null;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        return getGroup(groupId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back only closes this screen.
            case R.id.back_img:
                this.finish();
                break;
        }
    }
}
