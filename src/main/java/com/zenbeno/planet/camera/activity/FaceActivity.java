/*
 * Shows the result of a face lookup and offers follow-up actions. onCreate reads the extras set by
 * FindFacesActivity and loads the "bitmap" path into sim with Glide. It then uses the whether flag
 * to choose a layout: a matched user, for whom isFriend asks the server whether to show the friend
 * button, or an unmatched face token, for which only the greeting entries appear. Every bound
 * click lands in onViewClicked, which branches on the view id and again on whether. Its branches
 * call addFriend, fetch the user to open a chat, or start GreetFaceActivity or
 * PersonalInfoActivity. userid, whether and imageUrl, read once in onCreate, are shared by all
 * these handlers.
 */
package com.zenbeno.planet.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.GreetFaceActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class FaceActivity extends BaseActivity {

    @InjectView(R.id.sim)
    CricleXfexrmode sim;
    @InjectView(R.id.right_layout)
    LinearLayout rightLayout;
    @InjectView(R.id.whether_tv)
    TextView whetherTv;
    @InjectView(R.id.home)
    RadioButton home;
    @InjectView(R.id.friend)
    RadioButton friend;
    @InjectView(R.id.rg_layout)
    RadioGroup rgLayout;

    /**
     * Holds a user id when whether is true and a face token otherwise; the greeting intents pass
     * it on under the key "faceToken".
     */
    private String userid;
    private boolean whether;
    /**
     * Only carries a value in the unmatched case, where it is forwarded to GreetFaceActivity as
     * "imageUrl"; a matched lookup arrives with an empty string.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        // Must run after setContentView so the ids can be found, and before any bound field below
        // is touched.
        ButterKnife.inject(this);
        String bitmap = getIntent().getStringExtra("bitmap");
        userid = getIntent().getStringExtra("userid");
        imageUrl = getIntent().getStringExtra("imgPath");
        Glide.with(this).load(bitmap).centerCrop().into(sim);
        // Defaults to false when the extra is absent, so a missing flag produces the unmatched
        // layout.
        whether = getIntent().getBooleanExtra("whether", false);
        // Matched case: home, friend and rgLayout are left to isFriend, which only changes their
        // visibility when the server answers with code "100".
        if (whether) {
            whetherTv.setText("找到TA啦～");
            rightLayout.setVisibility(View.INVISIBLE);
            //是否为好友
            isFriend();
        } else {
            // Unmatched case: home is hidden and never reshown, so the userid here, which is a
            // face token, cannot reach PersonalInfoActivity through the home button.
            home.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            whetherTv.setText("TA认证后我们会自动帮你发送打招呼信息");
            rgLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_layout, R.id.friend, R.id.greet, R.id.home, R.id.right_layout})
    public void onViewClicked(View view) {
        // One listener serves five ids. friend and greet branch again on whether, while
        // right_layout and the unmatched greet path build the same GreetFaceActivity intent.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.friend:
                if (whether) {
                    addFriend();
                } else {
                    // For an unmatched face no request is sent; only the same toast text that a
                    // successful addFriend shows appears.
                    Toasts.makeText(this, "请求已发送,待确认");
                }

                break;
            case R.id.greet:
                if (whether) {
                    if (Utility.isNetworkAvailable(this)) {
                        // Fetches the user by userid. On code "100" the first entry of the parsed
                        // list supplies the nickname and a relative head image path, which is
                        // appended to a fixed server prefix before the chat opens. An empty list
                        // or any other code does nothing.
                        HttpAPI.getUserSimple(userid, new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                ResultBean getData = JSON.parseObject(t, ResultBean.class);
                                if ("100".equals(getData.getCode())) {
                                    List<UserSimple> userSimple = JSON.parseArray(getData.getData(), UserSimple.class);
                                    if (userSimple != null && !userSimple.isEmpty()) {
                                        UserSimple use = userSimple.get(0);
                                        JumpService.getInstance().jumpToChat(FaceActivity.this, userid, use.getNickname(), "http://203.0.113.10:8899" + use.getHeadimgPath());
                                    }
                                }

                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                Toasts.makeText(FaceActivity.this, getResources().getString(R.string.net_failed));
                                super.onFailure(errorNo, strMsg);
                            }
                        });
                    } else {
                        Toasts.makeText(this, getResources().getString(R.string.net_failed).toString());
                    }
                } else {
                    Intent greetIntent = new Intent(this, GreetFaceActivity.class);
                    greetIntent.putExtra("faceToken", userid);
                    greetIntent.putExtra("imageUrl", imageUrl);
                    startActivity(greetIntent);
                }
                break;
            case R.id.home:
                Intent intent = new Intent(this, PersonalInfoActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;
            case R.id.right_layout:
                Intent greetIntent = new Intent(this, GreetFaceActivity.class);
                greetIntent.putExtra("faceToken", userid);
                greetIntent.putExtra("imageUrl", imageUrl);
                startActivity(greetIntent);
                break;
        }
    }

    /**
     * 判断是否为好友
     */
    private void isFriend() {
        // Only called for a matched user, with Constants.userId and userid. On code "100", a data
        // value of "0" shows the friend button and any other value hides it, and home and rgLayout
        // become visible either way. Other codes toast the server message; offline, only a toast
        // appears and the buttons keep their layout state.
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.is_friend(Constants.userId, userid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            if (resultBean.getData().equals("0")) {
                                friend.setVisibility(View.VISIBLE);
                            } else {
                                friend.setVisibility(View.GONE);
                            }
                            home.setVisibility(View.VISIBLE);
                            rgLayout.setVisibility(View.VISIBLE);
                        } else {
                            Toasts.makeText(FaceActivity.this, resultBean.getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(FaceActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });

        } else {
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }

    /**
     * 添加到好友列表
     */
    private void addFriend() {
        // The dialog is shown before the network check, so each branch below, including the
        // offline one, has to dismiss it.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.add_friend(Constants.userId, userid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        progressDialog.dismiss();
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        // Code "100" counts as success; any other code shows the server's own
                        // message instead.
                        if ("100".equals(resultBean.getCode())) {
                            Toasts.makeText(FaceActivity.this, "请求已发送,待确认");
                        } else {
                            Toasts.makeText(FaceActivity.this, resultBean.getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.dismiss();
                    Toasts.makeText(FaceActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }
}
