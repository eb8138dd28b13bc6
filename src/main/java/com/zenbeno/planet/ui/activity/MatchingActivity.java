package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.medal.RedPackageMessage;
import com.zenbeno.planet.ui.medal.StarnumBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.MyAnimationDrawable;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class MatchingActivity extends BaseActivity {


    @InjectView(R.id.back_layout)
    RelativeLayout backLayout;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.pp)
    ImageView pp;
    /**
     * Filled from the "userid" intent extra in onCreate and null if that extra is absent; it is
     * the second id sent to home_matchscreen, after Constants.userId.
     */
    String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);
        // Views must be injected before setXml2FrameAnim2 runs, because it animates pp.
        ButterKnife.inject(this);
        userid = getIntent().getStringExtra("userid");

        setXml2FrameAnim2();

    }


    /**
     * Everything after the request happens in the callback, and only a code of "100" continues the
     * flow; any other code does nothing.
     */
    private void matchscreen(String id) {
        HttpAPI.home_matchscreen(Constants.userId, id, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if (resultBean.getCode().equals("100")) {
                    StarnumBean.DataBean dataBeans = JSON.parseObject(resultBean.getData(), StarnumBean.DataBean.class);
                    float all = 0;
                    // Both count strings must split into exactly three comma-separated numbers for
                    // a score to be computed; otherwise all stays 0 and later becomes a random 60
                    // to 90.
                    String useridCount[] = dataBeans.getUseridCount().split(",");
                    String compareUseridCount[] = dataBeans.getCompareUseridCount().split(",");

                    String city[] = dataBeans.getCity().split(",");
                    //去除乱码
                    int cities = 0;
                    // Counts city entries, skipping those that trim to "null" or to fewer than two
                    // characters; an empty city string splits to [""] and yields 0.
                    for (int i = 0; i < city.length; i++) {
                        if (city[i].trim().equals("null")) {
                        } else if (city[i].trim().length() < 2) {

                        } else {
                            cities++;
                        }
                    }


                    if (useridCount.length == 3 && compareUseridCount.length == 3) {

                        int corepeat1 = 0;
                        // Country and address overlap default to 0 when the value is null, empty
                        // or the text "null"; any other non-numeric text makes parseInt throw
                        // NumberFormatException.
                        if(dataBeans.getCountryCount() != null && !"".equals(dataBeans.getCountryCount()) && !"null".equals(dataBeans.getCountryCount())){
                            corepeat1 = Integer.parseInt(dataBeans.getCountryCount());
                        }
                        int corepeat2 = 0;
                        if(dataBeans.getAddressCount() != null && !"".equals(dataBeans.getAddressCount()) && !"null".equals(dataBeans.getAddressCount())){
                            corepeat2 = Integer.parseInt(dataBeans.getAddressCount());
                        }

                        // Each denominator is the two users' totals for one category minus the
                        // overlap, that is, the size of their union; a result of 0 is raised to 1
                        // so the division below never divides by zero.
                        int c1 = Integer.parseInt(useridCount[0]) + Integer.parseInt(compareUseridCount[0]) - corepeat1;
                        int c3 = Integer.parseInt(useridCount[1]) + Integer.parseInt(compareUseridCount[1]) - cities;
                        int c4 = Integer.parseInt(useridCount[2]) + Integer.parseInt(compareUseridCount[2]) - corepeat2;
                        if (c1 == 0) {
                            c1 = 1;
                        }
                        if (c3 == 0) {
                            c3 = 1;
                        }
                        if (c4 == 0) {
                            c4 = 1;
                        }
                        //相同比
                        if (c1 >= 0 && c3 >= 0 && c4 >= 0) {
                            // Weights are 0.2 for country, 0.7 for city and 0.1 for address.
                            // Example: overlaps 1, 2 and 0 over denominators 3, 4 and 2 give
                            // 1/3*0.2 + 2/4*0.7 = 0.417.
                            all = (float) (((float) corepeat1 / (float) c1) * 0.2 + ((float) cities / (float) c3) * 0.7 + ((float) corepeat2 / (float) c4) * 0.1);
                            // Caps the score at 1, and any nonzero score under 0.6 gets 0.1 added,
                            // so the example's 0.417 becomes 0.517.
                            if (all > 1 ) {
                                all = 1;
                            }
                            if (all < 0.6 && all != 0) {
                                all += 0.1;
                            }
                        }
                    }
                    // Appends the matched user id to the comma-separated "matchid" preference;
                    // starting from the default "", the first match stores "," followed by the id.
                    String id = (String) SharedPreferenceUtil.getParam(MatchingActivity.this, "matchid", "");
                    //修改匹配id
                    SharedPreferenceUtil.setParam(MatchingActivity.this, "matchid", id + "," + dataBeans.getUserid());

                    //匹配度为0时随机返回60-90
                    if (all * 100 == 0) {
                        // Math.random() lies in [0, 1), so 60 + r*31 lies in [60, 91), and the int
                        // cast gives 60 to 90 inclusive.
                        all = (int) (60 + (Math.random() * (30 + 1)));
                    } else {
                        // Otherwise the 0..1 score becomes a percentage, and the int cast below
                        // truncates it, so 51.7 is sent as 51.
                        all = all * 100;
                    }


                    // sendCustomizeMessage and attenim are both started here without waiting on
                    // each other, so the chat screen can open before the send reports success or
                    // error.
                    RedPackageMessage mMsg = new RedPackageMessage(0, 0,(int)all);
                    //发送匹配消息
                    sendCustomizeMessage(mMsg, dataBeans.getUserid());
                    //跳转进入会话页面

                    attenim(dataBeans.getUserid());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Failure is logged and told; the user stays on this screen.
                LogUtils.e("onFailure", errorNo, strMsg);
                Toasts.makeText(MatchingActivity.this, getResources()
                        .getString(R.string.net_failed).toString());
            }
        });
    }

    /**
     * 帧动画1的XML版
     */
    private void setXml2FrameAnim2() {

        // The first Runnable is empty, and only the second starts matchscreen, so no match request
        // goes out until MyAnimationDrawable invokes that Runnable.
        MyAnimationDrawable.animateRawManuallyFromXML(R.anim.star_anim, pp, new Runnable() {

            @Override
            public void run() {
            }
        }, new Runnable() {

            @Override
            public void run() {
                matchscreen(userid);

            }
        });

    }

    /**
     * Wired to the back image through the injector; it just closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    //发送消息
    public void sendCustomizeMessage(RedPackageMessage customizeMessage, String userid) {


		/*
         * 自定义消息创建方式
		 */
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, userid, customizeMessage, "[匹配消息]", null,
                new RongIMClient.SendImageMessageCallback() {
                    // onAttached runs once the message is stored locally, and onError only logs
                    // the code, so a failed send does not stop the navigation that attenim
                    // performs.
                    @Override
                    public void onAttached(Message message) {
                        LogUtils.d("MatrixImageView", "发送的自定义消息已保存至本地数据库中");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogUtils.d("MatrixImageView", "发送消息失败，错误码: " + errorCode.getValue() + "\n");
                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        //统计匹配的次数


                        int matchCount = (int) SharedPreferenceUtil.getParam(MatchingActivity.this, "matchCount", 0);
                        // Each successful send raises the "matchCount" preference by one, counting
                        // from 0 when it is unset; failed sends leave it unchanged.
                        SharedPreferenceUtil.setParam(MatchingActivity.this, "matchCount", matchCount + 1);


                        // The instanceof check guards the cast before the match rate is logged.
                        if (message.getContent() instanceof RedPackageMessage) {
                            LogUtils.d("MatrixImageView", "成功发送自定义消息");

                            RedPackageMessage mMsg = (RedPackageMessage) message.getContent();
                            LogUtils.d("MatrixImageView", "自定义消息的内容: " + mMsg.getMatchRate() + "\n");
                        }
                    }
                });

    }

    private void attenim(String userID1) {
        // Without a network connection it shows a toast and returns without making a request.
        if (Utility.isNetworkAvailable(MatchingActivity.this)) {
            HttpAPI.getUserSimple(userID1, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean bean = JSON.parseObject(t,ResultBean.class);

                    // Only a "100" code proceeds; the data is parsed as a list, and its first
                    // UserSimple is taken as the matched user.
                    if ("100".equals(bean.getCode())){


                        List<UserSimple> data = JSON.parseArray(bean.getData(),UserSimple.class);

                        if (data != null){


                            UserSimple datas = data.get(0);
                            String id = (String) SharedPreferenceUtil.getParam(MatchingActivity.this, "matchid", "");

                            Uri uri = Uri.parse("rong://" + MatchingActivity.this.getApplicationInfo().processName).buildUpon()
                                    .appendPath("conversation")
                                    .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                                    .appendQueryParameter("targetId", datas.getId())
                                    .appendQueryParameter("title", datas.getNickname().toString())
                                    .appendQueryParameter("img", "http://203.0.113.10:8899" + datas.getHeadimgPath())
                                    .appendQueryParameter("flag","1")
                                    .build();
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // The "match" extra marks the conversation as opened from a match, and
                            // finish after startActivity removes this screen from the back stack.
                            intent.putExtra("match", true);
                            startActivity(intent);
                            finish();
                        }

                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("onFailure", errorNo, strMsg);
                    Toasts.makeText(MatchingActivity.this, getResources()
                            .getString(R.string.net_failed).toString());
                }
            });

        } else {
			Toasts.makeText(MatchingActivity.this, getResources()
					.getString(R.string.net_failed).toString());
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
