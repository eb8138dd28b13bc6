/*
 * Shows the message hub, whose three rows open the about-me list, a not-yet-available notice and
 * the notification list. On creation it collects the ids of all current conversations into one
 * comma-separated string. Depending on HomePagerActivity.isConnect, it then either starts the
 * RongIM connection through RongInit or registers itself as the user and group info provider. A
 * Timer posts message 0 to a main-thread Handler every two seconds, which calls
 * setNewsNotification, and onDestroy cancels both the task and the timer. User lookups return a
 * placeholder at once and refresh the kit's cache when the HTTP reply arrives; group lookups go to
 * getRMinfo.
 */
package com.zenbeno.planet.ui.activity.journey;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getRMinfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 消息管理
 */

public class MessageActivity extends FragmentActivity implements
        View.OnClickListener, RongIM.UserInfoProvider, RongIM.GroupInfoProvider {

    private RelativeLayout msg_about_me_relat;
    private RelativeLayout msg_not_attention_relat;
    private RelativeLayout msg_notification_relat;
    private ImageView msg_not_attention_img;
    /**
     * Set to true once a user lookup returns code "100".
     */
    private boolean isNewOne = false;
    /**
     * Comma-joined conversation target ids collected in initView; empty when there are none.
     */
    private String ids;
    public static String ActionDemo = "com.zenbeno.lvka.new.person";
    RelativeLayout relat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_layout);

        // initView runs before the connection branch, so the conversation list is whatever the
        // client already holds at this point.
        initView();

        if (!HomePagerActivity.isConnect) {
            Constants.userId = (String) SharedPreferenceUtil.getParam(this, "userid", "");
            RongInit rong = new RongInit(this, this, this, relat);
            rong.getInfo();
            rong.getToken();
            Logs.i("没链接的时候！");
        } else {
            RongIM.setUserInfoProvider(this, true);
            RongIM.setGroupInfoProvider(this, true);
            Logs.i("有链接的时候！");
        }

        setNewsNotification();

        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // First run after 1000 ms, then every 2000 ms; the task runs on the Timer's own thread,
        // which is why it hands off to handler.
        timer.schedule(task, 1000, 2000);
    }

    /**
     * 初始化View
     */
    private void initView() {
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("消息");
        findViewById(R.id.back_layout).setOnClickListener(this);

        msg_about_me_relat = (RelativeLayout) findViewById(R.id.msg_about_me_relat);
        msg_not_attention_relat = (RelativeLayout) findViewById(R.id.news_not_attention_relat);
        msg_not_attention_img = (ImageView) findViewById(R.id.news_not_attention_img);
        msg_notification_relat = (RelativeLayout) findViewById(R.id.news_notfication_relat);

        msg_about_me_relat.setOnClickListener(this);
        msg_not_attention_relat.setOnClickListener(this);
        msg_notification_relat.setOnClickListener(this);

        // Reads the client's conversation list synchronously; a null result leaves ids empty.
        List<Conversation> list = RongIMClient.getInstance()
                .getConversationList();
        StringBuffer builder = new StringBuffer("");

        if (list != null) {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                Logs.i(list.get(i).getTargetId());
                // The last id is appended without a trailing comma, so ids a, b, c give "a,b,c".
                if (i == length - 1) {
                    builder.append(list.get(i).getTargetId());
                } else {
                    builder.append(list.get(i).getTargetId() + ",");
                }
            }
        }
        Logs.i(builder.toString());
        ids = builder.toString();
    }

    /**
     * 获取用户信息
     */

    private void getOtherInfo(String userId) {

        // With no network only a toast is shown and the placeholder from getUserInfo stays.
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.getUserSimple(userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean rb = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(rb.getCode())) {
                        Logs.i(rb.getData());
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

                        // Set whenever the code is "100", even when the data parses to null.
                        isNewOne = true;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_about_me_relat:
                Intent msg_intent = new Intent(MessageActivity.this,
                        MessageMeActivity.class);
                startActivity(msg_intent);
                break;
            case R.id.news_not_attention_relat:
                // This row only shows a notice and opens nothing.
                Toasts.makeText(MessageActivity.this, "相关功能正在研发");
                break;
            case R.id.news_notfication_relat:
                Intent notify_intent = new Intent(MessageActivity.this,
                        NotificationActivity.class);
                startActivity(notify_intent);
                break;
            case R.id.back_layout:
                finish();
                // The exit animation is applied right after finish so that it replaces the default
                // transition.
                overridePendingTransition(R.anim.finish_in_animation,
                        R.anim.finish_out_animation);
                break;
        }
    }

    @Override
    public UserInfo getUserInfo(String id) {

        UserInfo uf = null;
        Logs.i("id----->" + id);
        getOtherInfo(id);
        // Placeholder named "加载中" with no portrait, replaced when getOtherInfo refreshes the
        // cache.
        uf = new UserInfo(id, "加载中", null);

        return uf;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        // Group details come from the getRMinfo singleton, obtained with this activity.
        return getRMinfo.getInstance(MessageActivity.this).startEngine(groupId);
    }

    /**
     * Created in onCreate and cancelled in onDestroy, which relies on onCreate having run.
     */
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onResume() {
        super.onResume();
        int CountPrivate = RongIM.getInstance().getRongIMClient().getUnreadCount(Conversation.ConversationType.PRIVATE);
        if (CountPrivate == 0) {
        }
    }

    public static boolean hasNotification = false;


    private void setNewsNotification() {

    }

    /**
     * Created on the main thread, so handleMessage and setNewsNotification run there even though
     * the timer posts from its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setNewsNotification();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops the two-second posts and ends the Timer thread;
        // otherwise the thread would keep running and keep the activity reachable through the task
        // and handler.
        task.cancel();
        // 停止计时器线程
        timer.cancel();
    }

    private ProgressDialog progressDialog;
}
