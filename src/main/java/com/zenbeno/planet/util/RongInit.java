/*
 * Sets up the chat session for the logged-in user. getInfo fetches the user's nickname and avatar
 * into Constants. getToken asks the server for a chat token and passes it to connect, which opens
 * the RongIM connection, but only in the app's main process. When the connection succeeds, the
 * token is saved under "Rong_token" and the constructor's user and group providers are registered.
 * The current user's info is built from Constants at that moment, so it is only as fresh as the
 * last getInfo that finished. One server reply to the token request triggers logout, which signs
 * out of push and chat and reopens the login screen.
 */
package com.zenbeno.planet.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 聊天模块的初始化
 */
public class RongInit {

    /**
     * Used for network checks, toasts, shared preferences and for starting the login screen after
     * logout.
     */
    private Activity context;
    /**
     * Registered with RongIM only after connect succeeds; if null, registration and the
     * current-user refresh are both skipped.
     */
    private RongIM.UserInfoProvider userInfoProvider;
    /**
     * Registered with RongIM only after connect succeeds; if null, group registration is skipped.
     */
    private RongIM.GroupInfoProvider groupInfoProvider;
    private View view;


    public RongInit(Activity context, RongIM.UserInfoProvider userInfoProvider, RongIM.GroupInfoProvider groupInfoProvider, View view) {
        this.context = context;
        this.userInfoProvider = userInfoProvider;
        this.groupInfoProvider = groupInfoProvider;
        this.view = view;

    }


    /**
     * 获取个人信息
     */
    public void getInfo() {

        // Without a network connection no request is sent; only the net_failed toast is shown.
        if (Utility.isNetworkAvailable(context)) {
            HttpAPI.getUserSimple(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    // Only code "100" is handled; any other code leaves Constants unchanged.
                    if ("100".equals(bean.getCode())) {
                        Logs.i(bean.getData());
                        // The data field is parsed as a JSON array; each element overwrites the
                        // same Constants fields, so if several entries come back the last one
                        // wins.
                        List<UserSimple> users = JSON.parseArray(bean.getData(), UserSimple.class);
                        if (users != null) {

                            for (UserSimple user : users) {

                                Logs.i("获取个人信息！！！");
                                Logs.i("id---->" + user.getId());
                                Logs.i("name---->" + user.getNickname());
                                Logs.i("img---->" + user.getHeadimgPath());

                                // These values are read later in connect's onSuccess to build the
                                // current user's UserInfo.
                                Constants.userHeanPath = user.getHeadimgPath();
                                Constants.nickName = user.getNickname();


                            }
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);

                    // Failure is only logged; Constants keep whatever values they had before.
                    Logs.i("获取个人信息失败");
                }
            });
        } else {
            Toasts.makeText(context, context.getResources().getString(R.string.net_failed) + "");
        }

    }


    /**
     * 获取token
     */
    public void getToken() {

        final String RongToken = (String) SharedPreferenceUtil.getParam(context, "Rong_token", "");

        if (Utility.isNetworkAvailable(context)) {

            Logs.e("网络请求token");
            // The response code picks the branch: "100" connects using the data field as the
            // token, "101" only logs, "102" shows the server message and then logs out.
            HttpAPI.getUserToken(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        connect(bean.getData());

                    } else if ("101".equals(bean.getCode())) {

                        LogUtils.i("" + bean.getCode());
                    } else if ("102".equals(bean.getCode())) {
                        LogUtils.i("" + bean.getCode());
                        Toasts.makeText(context, bean.getMsg());
                        // The toast stays visible for 1500 ms before logout runs; logout's HTTP
                        // request is started from this background thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1500);
                                    logout();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });


        } else {
            Toasts.makeText(context, context.getResources().getString(R.string.net_failed) + "");
        }

    }

    /**
     * Called only from getToken's success branch, with the token string from the response.
     */
    private void connect(final String token) {

        final String t = token;

        // 仅在主进程中建立与融云服务器的连接
        if (context.getApplicationInfo().packageName.equals(LKApp.getCurProcessName(context.getApplicationContext()))) {
            // Skipped entirely outside the main process, so the callbacks below run at most once
            // per call made from the main process.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误，清除本地 token 并重新获取
                 */
                @Override
                public void onTokenIncorrect() {

                    Logs.e("融云token过期");
                    // Clears the saved token, then calls getToken to request a new one, which
                    // passes through connect again if it succeeds.
                    SharedPreferenceUtil.setParam(context, "Rong_token", "");
                    getToken();

                }

                /**
                 * 连接融云成功
                 * @param userid 当前用户 id
                 */
                @Override
                public void onSuccess(String userid) {

                    // Static flag on HomePagerActivity, set here only when the connection
                    // succeeds.
                    HomePagerActivity.isConnect = true;

                    // The token is persisted only after the server accepts it.
                    SharedPreferenceUtil.setParam(context, "Rong_token", t);

                    if (userInfoProvider != null) {

                        RongIM.setUserInfoProvider(userInfoProvider, true);
                        // A null avatar path gives a null Uri rather than being parsed.
                        UserInfo userInfo = new UserInfo(Constants.userId, Constants.nickName, Constants.userHeanPath == null ? null : Uri.parse(Constants.userHeanPath));
                        refreshUserInfo(userInfo);
                    }


                    if (groupInfoProvider != null) {

                        // The second argument true is the same flag passed for the user provider
                        // above.
                        RongIM.setGroupInfoProvider(groupInfoProvider, true);
                    }


                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {


                }
            });
        }


    }

    /**
     * 获取群组信息
     */
    private void getGroupInfoProvider() {

        // Sends one group-info HTTP request per conversation held by the chat client, each handled
        // by getGruo.
        List<Conversation> list = RongIMClient.getInstance().getConversationList();

        for (int i = 0, length = list.size(); i < length; i++) {

            getGruo(list.get(i).getTargetId());

        }
    }


    private void getGruo(final String s) {

        if (Utility.isNetworkAvailable(context)) {
            HttpAPI.getMapSqOrBl(s, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        // The data field is read as a flat map; only its "groupName" key is used,
                        // and the group is cached with a null portrait.
                        Map<String, String> userss = JSON.parseObject(bean.getData(), Map.class);

                        if (userss != null) {

                            // The cache is refreshed only when a RongIM instance exists at the
                            // time the response arrives.
                            if (RongIM.getInstance() != null) {

                                RongIM.getInstance().refreshGroupInfoCache(new Group(s, userss.get("groupName"), null));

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

            Toasts.makeText(context, context.getResources().getString(R.string.net_failed) + "");
        }


    }

    /**
     * Updates the cached entry for this user, makes it the current user, and turns on attaching
     * user info to sent messages.
     */
    private void refreshUserInfo(UserInfo userInfo) {
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        RongIM.getInstance().setCurrentUserInfo(userInfo);
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }


    /**
     * Sends a server logout first; push, chat and screen changes happen only if that reply carries
     * code "100".
     */
    public void logout() {

        HttpAPI.Logout(Constants.userId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // On any other code, or on failure, nothing changes locally and the user stays
                // signed in.
                if ("100".equals(resultBean.getCode())) {

                    Intent it = new Intent(context, LoginSignButtonActivity.class);

                    JPushInterface.stopPush(context.getApplicationContext());
                    RongIM.getInstance().logout();
                    context.startActivity(it);
                    // Called after the login screen has been started, so the new activity is
                    // already queued when the app exits.
                    LKApp.getInstance().exit();
                }


                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Logs.i("fail----" + strMsg);
                super.onFailure(errorNo, strMsg);
            }
        });

    }


}
