/*
 * Search results screen for text passed in the "value" extra. It shows a two-column grid of places
 * and a horizontal row of users inside a scroll view that can be pulled from either end. searchPoi
 * loads the grid through IndexEngine using the thispage counter, and getData loads the user row
 * through HttpAPI.findUser using userpage. Each response appends to its own list, clearing it
 * first when its page is 1. Pull-down, pull-up, Enter and scrolling the user row to its end change
 * the counters and send the requests again. Both requests share progressDialog, and the user
 * callback also reads addresses, which the place callback sets.
 */
package com.zenbeno.planet.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.engine.IndexEngine;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserVO;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.entity.poi.PoiAddress;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.adapter.RespotAdapter;
import com.zenbeno.planet.ui.adapter.ReuserAdapter;
import com.zenbeno.planet.util.BeanFactory;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class RelevantActivity extends BaseActivity {

    @InjectView(R.id.left_img)
    ImageView leftImg;
    @InjectView(R.id.search_content)
    EditText searchContent;
    @InjectView(R.id.relevant_recy)
    RecyclerView relevantRecy;
    @InjectView(R.id.relevant_user_recy)
    RecyclerView relevantUserRecy;
    @InjectView(R.id.home_Scroll)
    PullToRefreshScrollView homeScroll;
    private RespotAdapter respotAdapter;
    private ReuserAdapter reuserAdapter;
    /**
     * removeKeyboard fetches this on first use and reuses it afterwards.
     */
    private InputMethodManager imm = null;

    /**
     * A 1-based page number for the place grid. Pull-down and Enter reset it to 1, while pull-up
     * adds 1.
     */
    private int thispage = 1;

    /**
     * A 1-based page number for the user row. Enter resets it to 1, while scrolling the user row
     * to its end adds 1.
     */
    private int userpage = 1;

    /**
     * reuserAdapter is built on this instance, and getData changes it in place before notifying,
     * so the field must not be reassigned.
     */
    private List<UserVO> list = new ArrayList<>();

    /**
     * Holds the last page of places parsed in searchPoi. It stays null until a place response
     * succeeds, and getData reads it to decide whether to add users.
     */
    List<PoiSignAddress> addresses;

    /**
     * respotAdapter shows this list. It is cleared only when a page-1 place response succeeds.
     */
    List<PoiSignAddress> addresse = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevant);
        ButterKnife.inject(this);
        // The text must be set before init, because init searches with whatever the field holds.
        String value=getIntent().getStringExtra("value");
        searchContent.setText(value);
        // BOTH turns on pull-down and pull-up. Each pull ends with onRefreshComplete, either in
        // the searchPoi callbacks or in the empty-text branch of search.
        homeScroll.setMode(PullToRefreshBase.Mode.BOTH);

        homeScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                thispage=1;
                search();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with thispage at 2 a pull-up asks for page 3. If that request
                // fails, onFailure steps the counter back to 2, so the next pull asks for page 3
                // again.
                thispage++;
                search();
            }
        });
        // Sends the first place request and the first user request for the text set above, then
        // hides the keyboard.
        init();

        // A horizontal layout whose vertical scrolling is turned off, so the user row only scrolls
        // sideways. It is the manager used by relevantUserRecy.
        LinearLayoutManager mLayoutManager=  new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Two columns for the place grid. Nested scrolling is off below, so the outer
        // PullToRefreshScrollView does the scrolling and its pull-up drives paging for the grid.
        LinearLayoutManager mLayoutManager1= new  GridLayoutManager(this,2);
        relevantRecy.setLayoutManager(mLayoutManager1);

        respotAdapter = new RespotAdapter(this, addresse);
        relevantRecy.setNestedScrollingEnabled( false ); //使recyclerview不可滑动
        relevantRecy.setAdapter(respotAdapter);


        LinearLayoutManager mLayoutManager2 = new  LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        relevantUserRecy.setLayoutManager(mLayoutManager);

        reuserAdapter = new ReuserAdapter(this, list);
        relevantUserRecy.setAdapter(reuserAdapter);

        relevantUserRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {


            // Remembers whether the last scroll moved right (dx > 0), so paging starts only after
            // a push toward the end, not when the row merely comes to rest on its last item.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager
                            .findLastCompletelyVisibleItemPosition();
                    // For example, with 10 users loaded, the next page is requested when item 9 is
                    // fully visible after a rightward scroll.
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                            userpage ++;
                            // The next user page reuses the current text with a page size of 10.
                            // The place grid keeps its own counter.
                            String s=searchContent.getText().toString();
                            getData(Constants.userId,s,userpage,10);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dx > 0) {
                    // 大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
        });

    }

    /**
     * 数据初始化
     */
    private void init() {
        // The place search runs only when the text is not empty, but the user request below is
        // sent in either case.
        search();
        String s=searchContent.getText().toString();
        getData(Constants.userId,s,userpage,10);
        removeKeyboard();
        //为edittext注册enter键盘事件
        searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any key event on the "enter" button restarts the search
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Both counters go back to 1, so each response replaces its list instead of
                    // appending to it.
                    thispage = 1;
                    userpage = 1;
                    search();
                    removeKeyboard();
                    String s=searchContent.getText().toString();
                    getData(Constants.userId,s,userpage,10);
                }
                // Returning false lets the EditText go on handling the key itself.
                return false;
            }
        });
    }

    /**
     * 搜索
     */
    private void search() {
        //判断发送的东西是否为空，为空给出提示
        String search = searchContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty.
        // onRefreshComplete is called here because no request will end the pull.
        if (TextUtils.isEmpty(search) || search.equals("")) {
            PromptManager.showToast(RelevantActivity.this, "输入内容不能为空!");
            homeScroll.onRefreshComplete();
        } else {
            searchPoi(search);
        }
        CommonUtil.closeKeyBoard(this, searchContent);

    }

    /**
     * 搜索
     *
     * @param content 搜索目标
     */
    private void searchPoi(String content) {
        progressDialog.setMessage("正在搜索中,请稍等!");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        PoiAddress poiAddress = new PoiAddress();
        poiAddress.setCity(Constants.CITY);
        poiAddress.setCountry(Constants.COUNTRY);
        // Searches within Constants.CITY and Constants.COUNTRY, passing an empty string, the
        // query, page thispage and a page size of 10.
        BeanFactory.getImpl(IndexEngine.class, this).getIndexBottom(this, poiAddress, "", content, thispage, 10, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                homeScroll.onRefreshComplete();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // The grid changes only for code "100" with a data array that parses. Any other
                // code leaves addresse and thispage as they are.
                if ("100".equals(resultBean.getCode())) {
                    addresses = JSON.parseArray(resultBean.getData(), PoiSignAddress.class);
                    if (addresses != null) {
                        // Page 1 replaces the grid and later pages add to it. For example, after
                        // pages 1 and 2 with 10 places each, addresse holds 20.
                        if (thispage == 1) {
                            addresse.clear();
                        }
                        addresse.addAll(addresses);
                        respotAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                // This undoes the pull-up increment, so thispage stays at the last page that
                // loaded. A failed page 1 stays at 1.
                if (thispage != 1) {
                    thispage--;
                }
                homeScroll.onRefreshComplete();
                Toasts.makeText(RelevantActivity.this, "连接服务器失败!");
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void removeKeyboard() {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(
                searchContent.getWindowToken(), 0);
    }

    /**
     * 用户的请求
     * @param userid
     * @param nicknameCon
     * @param currentPage
     * @param showcount
     */
    private void getData(String userid, String nicknameCon, int currentPage, int showcount) {
        // The dialog is shown before the network check, and each path below cancels it.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            LogUtils.e(userid+"-----"+nicknameCon+"----"+currentPage+"-----"+showcount);
            HttpAPI.findUser(userid, nicknameCon, currentPage, showcount, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        ArrayList<UserVO> arrayList=(ArrayList<UserVO>) JSON.parseArray(bean.getData(), UserVO.class);
                        // Users are added when this page has any, or when a place response has
                        // already set addresses. Only when both are missing does the no-data toast
                        // appear, and list is left unchanged.
                        if (arrayList.size()>0 || addresses!=null) {
                            // On userpage 1 the row is replaced. An empty first page then leaves
                            // list empty and brings up the no-such-user toast.
                            if (userpage==1) {
                                if (list.size() > 0) {
                                    list.clear();
                                }
                            }
                            list.addAll(arrayList);
                            if (list.size()==0){
                                Toasts.makeText(RelevantActivity.this,"好像没有这个人哟~~~~");
                            }
                            // onCreate normally sets reuserAdapter. If it is still null, this
                            // branch builds one on the same list and attaches it.
                            if (reuserAdapter!=null) {
                                reuserAdapter.notifyDataSetChanged();
                            }else{
                                reuserAdapter = new ReuserAdapter(RelevantActivity.this, list);
                                relevantUserRecy.setAdapter(reuserAdapter);
                            }
                        }else {
                            Toasts.makeText(RelevantActivity.this,"没有数据了~~~~");
                        }

                    } else {
                        Logs.e("返回数据不正确"+bean.getCode());
                    }
                    progressDialog.cancel();
                    super.onSuccess(t);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Logs.e("fail-------");
                    progressDialog.cancel();
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.cancel();
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }


    @OnClick(R.id.left_img)
    public void onViewClicked() {
        // Closes the screen. It is reached through the debounced listener bound to left_img.
        finish();
    }
}
