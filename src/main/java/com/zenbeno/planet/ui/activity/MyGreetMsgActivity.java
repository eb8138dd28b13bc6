/*
 * Shows a paged, pull-to-refresh list of greeting messages, each row with the sender's avatar,
 * nickname, date, text and a reply button. Pulling down and every onResume reset the pager to its
 * first page and reload. Pulling up advances one page unless the previous pull-up's request
 * failed, in which case the same page is requested again. loadData requests 10 items per page,
 * puts rows into the greets list shared with the adapter (clearing it first on the first page),
 * and records the page size in the pager. MyGreetAdapter binds each UserSiGreet. State 1 leaves
 * the reply button inert; other states open GreetActivity to reply.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSiGreet;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 打招呼信息列表
 */
public class MyGreetMsgActivity extends BaseActivity {

    private PullToRefreshListView greetList;
    private LinearLayout title_back;
    private TextView title_text;
    private List<UserSiGreet> greets;
    private MyGreetAdapter adapter;
    //分页拉取
    private DividerPage pager;
    private boolean retryPage = false;//上一页加载未成功,重试时不再翻页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_greet);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        title_back = (LinearLayout) findViewById(R.id.back_layout);
        title_text = (TextView) findViewById(R.id.title_tv);
        greetList = (PullToRefreshListView) findViewById(R.id.greet_list);
        // BOTH enables both the pull-down and pull-up callbacks registered in initData.
        greetList.setMode(PullToRefreshBase.Mode.BOTH);
        initData();
    }

    private void initData() {
        title_text.setText("打招呼信息");
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pager = new DividerPage();
        greets = new ArrayList<UserSiGreet>();
        // The adapter keeps this same greets list; loadData changes it in place and then notifies,
        // so the field must not be reassigned.
        adapter = new MyGreetAdapter(MyGreetMsgActivity.this, greets, R.layout.activity_my_greet_item);
        greetList.setAdapter(adapter);
        greetList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // retryPage is cleared so the next pull-up advances from the first page.
                pager.initIndex();
                retryPage = false;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Example: page 1 loaded, retryPage false. A pull-up moves to page 2, sets
                // retryPage, and loads. If that request reaches onFailure, retryPage stays true,
                // so the next pull-up requests page 2 again without moving on.
                if (!pager.isEnd()) {
                    if (!retryPage) {
                        pager.indexPlus();
                    }
                    retryPage = true;
                    loadData();
                } else {
                    // No request is made at the end, so the pull indicator started by the gesture
                    // is closed after 1000 ms.
                    greetList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            greetList.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads on every resume, including the first, starting again from the first page.
        pager.initIndex();
        loadData();
    }

    private void loadData() {
        progressDialog.show();
        // Requests the pager's current page with a page size of 10. greets accumulates the pages
        // loaded since the last reset.
        HttpAPI.listPageUserSiGreetInfo(pager.getIndex(), 10, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                // The pull indicator and dialog are closed on every success and failure outcome.
                greetList.onRefreshComplete();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    retryPage = false;
                    ArrayList<UserSiGreet> pairInfos = (ArrayList<UserSiGreet>) JSON.parseArray(resultBean.getData(), UserSiGreet.class);
                    if (pairInfos != null && pairInfos.size() > 0) {
                        // Records how many items this page returned. An empty list or a code other
                        // than "100" records 0 instead.
                        pager.setCurrentPageCount(pairInfos.size());
                        // On the first page the list is replaced rather than appended, so a
                        // refresh does not duplicate rows.
                        if (pager.indexIsInit()) {
                            greets.clear();
                        }
                        greets.addAll(pairInfos);
                        adapter.notifyDataSetChanged();
                    } else {
                        pager.setCurrentPageCount(0);
                    }
                } else {
                    pager.setCurrentPageCount(0);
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
     * The base adapter calls showView for each row with the row's ViewHolder, the data list and
     * the position.
     */
    class MyGreetAdapter extends MyBaseAdapter {

        public MyGreetAdapter(Context context, int layoutRes) {
            super(context, layoutRes);
        }

        public MyGreetAdapter(Context context, List list, int layoutRes) {
            super(context, list, layoutRes);
        }

        @Override
        public void showView(ViewHolder viewHolder, List datas, final int position) {

            // Safe to cast because the only list passed to this adapter is greets, which holds
            // UserSiGreet items.
            final UserSiGreet userSiGreet = (UserSiGreet) datas.get(position);
            SimpleDraweeView my_greet_user_img = viewHolder.getView(R.id.my_greet_user_img);

            TextView my_greet_user_nickname = viewHolder.getView(R.id.my_greet_user_nickname);
            TextView my_greet_time = viewHolder.getView(R.id.my_greet_time);
            TextView my_greet_content = viewHolder.getView(R.id.my_greet_content);
            TextView btn_reply = viewHolder.getView(R.id.btn_reply);

            // The avatar URL is the server base joined with the sender's stored head image path.
            my_greet_user_img.setImageURI("http://203.0.113.10:8899" + userSiGreet.getGreetUserHeadImgPath());
            my_greet_user_nickname.setText("" + userSiGreet.getGreetUserNickname());
            my_greet_time.setText("" + CommonUtil.formatDate(userSiGreet.getCreatetime(), "yyyy.MM.dd"));
            String content = userSiGreet.getContent();
            // Every occurrence of "Ta" in the greeting text is replaced literally, not as a
            // pattern.
            content = content.replace("Ta", "你");
            my_greet_content.setText("" + content);

            // Rows are recycled, so both branches set a background and a listener; without this a
            // row could keep the reply action of an earlier item.
            if (userSiGreet.getState() == 1) {
                btn_reply.setBackgroundResource(R.drawable.greet_my_item_bg_right_p);
                btn_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                btn_reply.setBackgroundResource(R.drawable.greet_my_item_bg_right_n);
                btn_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GreetActivity receives type 2 with the sender's user id and this
                        // greeting's id.
                        Bundle bundle = new Bundle();
                        //跳转回复
                        bundle.putInt("GREET_TYPE", 2);
                        bundle.putString("USER_ID", userSiGreet.getZhUserid());
                        bundle.putString("GREET_ID", userSiGreet.getId());
                        JumpService.getInstance().jumpToTarget(MyGreetMsgActivity.this, GreetActivity.class, bundle);
                    }
                });
            }

            // Tapping the avatar opens the profile of the same user id the reply uses.
            my_greet_user_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpService.getInstance().jumpToUserInfo(MyGreetMsgActivity.this, userSiGreet.getZhUserid());
                }
            });
        }
    }
}
