/*
 * Shows a server-paged list of greeting phrases with pull-down refresh and pull-up paging, and
 * sends the tapped phrase to the USER_ID user as a custom private message. datasList holds the
 * fetched entities and datas holds their display text for the ArrayAdapter, so addContent rebuilds
 * datas after each load. Sends are throttled to one per 5 seconds using the time from
 * Constants.getGreetTime. After a successful send the local copy is deleted, and when a
 * getGreetString message id was passed, that message's extra is set before the activity finishes.
 */
package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSiDict;
import com.zenbeno.planet.ui.medal.HelloPackageMessage;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.wigdet.popupwindow.PopToastCommon;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 用于写hello内容的activity
 */
public class TeaseActivity extends BaseActivity {

    /**
     * Mode BOTH allows pull-down refresh and pull-up paging.
     */
    private PullToRefreshListView greetList;

    private ImageView back_img;
    private TextView title_text;

    /**
     * Backed by datas, so the list changes only when datas changes and notifyDataSetChanged is
     * called.
     */
    private ArrayAdapter adapter;

    private List<String> datas;
    private List<UserSiDict> datasList;
    private int type = 1;

    private String flag;//用于设置该条消息已经被回复过了

    /**
     * Set from GREET_ID only when GREET_TYPE is 2; the "" prefix turns a missing extra into the
     * text "null".
     */
    private String preGreetId = "";
    private UserSiDict userSiDict;

    private long currentTime = 0;
    /**
     * Set before each pull-up load and cleared only when a response comes back with code "100", so
     * after a failure the next pull asks for the same page again.
     */
    private boolean retryPage = false;//上一页加载未成功,重试时不再翻页

    private String userid;
    private DividerPage dividerPager;
    private PopToastCommon popToastCommon;
    private LinearLayout title_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tease);

        back_img = (ImageView)findViewById(R.id.back);
        title_text = (TextView)findViewById(R.id.title_tv);
        greetList = (PullToRefreshListView)findViewById(R.id.greet_list);
        greetList.setMode(PullToRefreshBase.Mode.BOTH);

        type = getIntent().getIntExtra("GREET_TYPE",1);
        userid = getIntent().getStringExtra("USER_ID");
        flag = getIntent().getStringExtra("getGreetString");
        if (type == 2){
            preGreetId = "" + getIntent().getStringExtra("GREET_ID");
        }


        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();
    }

    private void initData(){
        title_text.setText("打招呼");
        datas = new ArrayList<String>();
        datasList = new ArrayList<UserSiDict>();
        adapter = new ArrayAdapter(this, R.layout.activity_tease_item,R.id.greet_item_text, datas);
        greetList.setAdapter(adapter);
        dividerPager = new DividerPage();
        // Matches the page size of 30 sent in loadData.
        dividerPager.setPerpagercount(30);
        loadData();

        // 下拉刷新或上拉加载监听
        greetList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // Resetting the index makes the success handler clear both lists, so a refresh
                // replaces the list instead of adding to it.
                dividerPager.initIndex();
                retryPage = false;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                if (!dividerPager.isEnd()) {
                    if (!retryPage) {
                        dividerPager.indexPlus();
                    }
                    retryPage = true;
                    loadData();
                }
                else {
                    // At the last page no request is made; the pull indicator is simply closed
                    // after one second.
                    greetList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            greetList.onRefreshComplete();
                        }
                    }, 1000L);
                }
            }
        });


        greetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position 包含列表头部，取数据时减一
                currentTime = Constants.getGreetTime(TeaseActivity.this, userid);

                // A stored time of 0 sends at once; otherwise more than 5000 ms must have passed,
                // e.g. a tap 4000 ms after the last send shows the wait popup and one at 6000 ms
                // sends.
                if (currentTime != 0) {
                    if ((System.currentTimeMillis() - currentTime) > 5 * 1000L) {
                        saveGreetContent(datasList.get(position - 1));
                    } else {
                        PopToastCommon popToastCommon = new PopToastCommon(TeaseActivity.this);
                        popToastCommon.setText("5秒内不能重复发送,请稍等!");
                        popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                        popToastCommon.show();
                    }
                } else {
                    saveGreetContent(datasList.get(position - 1));

                }
            }
        });
    }

    /**
     * Loads the page at the pager's current index, 30 rows at a time; both callbacks close the
     * dialog and the refresh indicator.
     */
    private void loadData(){
        progressDialog.show();
        HttpAPI.listPageContentInfo(dividerPager.getIndex(),
                30,  new HttpCallBack(){
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        progressDialog.dismiss();
                        greetList.onRefreshComplete();
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            retryPage = false;
                            ArrayList<UserSiDict> pairInfos =
                                    (ArrayList<UserSiDict>) JSON.parseArray(resultBean.getData(), UserSiDict.class);
                            // A non-empty page clears the lists first when on the first page,
                            // appends, then rebuilds the display text; an empty page records a
                            // count of 0.
                            if (pairInfos != null && pairInfos.size() > 0) {
                                if (dividerPager.indexIsInit()) {
                                    clearData();
                                }
                                dividerPager.setCurrentPageCount(pairInfos.size());
                                datasList.addAll(pairInfos);
                                addContent();
                                adapter.notifyDataSetChanged();
                            }else{
                                dividerPager.setCurrentPageCount(0);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        progressDialog.dismiss();
                        greetList.onRefreshComplete();
                    }
                });
    }


    /**
     * 编辑四消息内容
     */
    public void saveGreetContent(final UserSiDict userSi) {
        progressDialog.show();
        sendCustomizeMessage(new HelloPackageMessage(userSi.getItemname()), userid);
    }

    /**
     * 自定义消息示例
     */
    public void sendCustomizeMessage(HelloPackageMessage customizeMessage,  String userid) {
        // Sent as a private conversation message with a push text; only onSuccess and onError act.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, userid, customizeMessage, "[打招呼消息]", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息成功存到本地数据库的回调
            }

            @Override
            public void onSuccess(Message message) {
                //消息通过网络发送成功的回调
                Log.e("发送成功", "发送成功消息" + message);
                // Kept in a field so onDestroy can close it, since the activity finishes right
                // after.
                popToastCommon = new PopToastCommon(TeaseActivity.this);
                popToastCommon.setText("你已经发送成功");
                popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                popToastCommon.show();

                // 发送成功后删除该消息
                int messageId = message.getMessageId();
                // The sent message is deleted from the local store by its id.
                RongIM.getInstance().deleteMessages(new int[]{messageId}, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (flag != null) {
                            // flag is parsed as a message id and marked with the "headgetGreet"
                            // extra; success or error both close the dialog and finish.
                            RongIM.getInstance().setMessageExtra(Integer.parseInt(flag), "headgetGreet", new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    progressDialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    LogUtils.e("", errorCode);
                                    progressDialog.dismiss();
                                    finish();
                                }
                            });
                        } else {
                            progressDialog.dismiss();
                            finish();
                        }


                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A failed delete goes down the same path as a successful one, so the flag
                        // is still marked and the activity still finishes.
                        onSuccess(false);
                    }
                });
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败的回调
                Log.e("发送失败", "发送失败" + message);
                PopToastCommon popToastCommon = new PopToastCommon(TeaseActivity.this);
                popToastCommon.setText("发送失败,请重新发送");
                popToastCommon.setIcon(R.drawable.incon_info_popover_error);
                popToastCommon.show();
                // On failure the activity stays open so the user can tap a phrase again.
                progressDialog.dismiss();
            }
        });
    }

    public void setMessageExtra(int messageId, String value, RongIMClient.ResultCallback<Boolean> callback) {

    }

    /**
     * Clears datas and refills it from every row in datasList, so it always mirrors the whole
     * accumulated list without duplicates.
     */
    public void addContent(){
        if (datas != null){
            datas.clear();
        }
        if(datasList != null){
            for (UserSiDict userSiDict : datasList){
                if (datas != null){
                    datas.add(userSiDict.getItemname());
                }
            }
        }
    }

    /**
     * Empties both lists together so the entities and their display text stay aligned by position,
     * which onItemClick relies on.
     */
    public void clearData(){
        if(datasList != null){
            datasList.clear();
        }
        if (datas != null){
            datas.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the success popup shown just before finish so it goes away with the activity.
        if (popToastCommon != null) {
            popToastCommon.dismiss();
        }
    }
}
