/*
 * Shows a paged list of preset greeting phrases and sends the one the user taps to the user whose
 * id came in the intent. onCreate reads the greeting type, the target user and, for type 2, a
 * prior greeting id, then initData builds the adapter and pager and triggers the first loadData.
 * Pull-down resets the pager to the first page, and pull-up advances it unless the last load
 * failed. Each successful page is appended to datasList, whose item names are copied into the
 * adapter's backing list datas. Tapping an item calls saveGreetContent, which is limited to one
 * send per five seconds per target user through a cached send time.
 */
package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSiDict;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.wigdet.popupwindow.PopToastCommon;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class GreetActivity extends BaseActivity {
    /**
     * Sent with every greeting; defaults to 1 when the intent carries no GREET_TYPE.
     */
    private int type = 1;//打招呼类型
    private PullToRefreshListView greetList;
    private DividerPage dividerPager ;//分页处理
    private String userid;//用户id
    private String preGreetId = "";//系统打招呼ID
    /**
     * Entries loaded so far, across all pages; index i here matches row i of datas, which the item
     * click relies on.
     */
    private List<UserSiDict> datasList;
    /**
     * Item names shown by the adapter, rebuilt from datasList by addContent.
     */
    private List<String> datas;
    private ArrayAdapter adapter;
    private long currentTime = 0l;
    /**
     * Set before each pull-up load and cleared only by a result with code "100" or by a pull-down,
     * so after a failed load the next pull-up reloads the same page index.
     */
    private boolean retryPage = false;//上一页加载未成功,重试时不再翻页

    private TextView title_text;//页面标题控件
    private LinearLayout title_back;//返回键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greet);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        title_back = (LinearLayout) findViewById(R.id.back_layout);
        title_text = (TextView) findViewById(R.id.title_tv);
        greetList = (PullToRefreshListView) findViewById(R.id.greet_list);
        // BOTH enables pull-down (reload from the first page) and pull-up (next page), both
        // handled by the OnRefreshListener2 below.
        greetList.setMode(PullToRefreshBase.Mode.BOTH);
        type = getIntent().getIntExtra("GREET_TYPE",1);
        userid = getIntent().getStringExtra("USER_ID");
        if(type == 2){
            // String concatenation turns a missing extra into the text "null" rather than a null
            // reference.
            preGreetId = ""+getIntent().getStringExtra("GREET_ID");
        }
        initData();
    }

    private UserSiDict userSiDict;
    private void initData() {
        title_text.setText("打招呼");
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        datas = new ArrayList<>();
        datasList = new ArrayList<>();
        // The adapter keeps a reference to datas, so later changes to that list show up after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter(GreetActivity.this,R.layout.activity_greet_item,R.id.greet_item_text,datas);
        greetList.setAdapter(adapter);
        dividerPager = new DividerPage();
        // Matches the page size of 30 passed to listPageContentInfo in loadData.
        dividerPager.setPerpagercount(30);
        loadData();
        greetList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to the first page so that the next successful, non-empty response clears
                // the old rows before adding new ones.
                dividerPager.initIndex();
                retryPage = false;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if(!dividerPager.isEnd()){
                    if(!retryPage){
                        dividerPager.indexPlus();
                    }
                    retryPage = true;
                    loadData();
                }else{
                    // At the end of the list no request is made, so the refresh indicator is
                    // closed here after one second instead of in a load callback.
                    greetList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            greetList.onRefreshComplete();
                        }
                    },1000);
                }
            }
        });
        greetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Reads the time of the last successful send to this user; 0 means none is cached,
                // so the send goes through at once.
                currentTime = Constants.getGreetTime(GreetActivity.this,userid);
                if(currentTime != 0l){
                    // Example: a last send at 10000 ms and a tap at 13000 ms gives 3000, which is
                    // not over 5000, so the toast shows and nothing is sent; a tap at 15001 ms
                    // sends.
                    if((System.currentTimeMillis() - currentTime) > 5000){
                        // Row positions are shifted by one against datasList, so position 1 maps
                        // to index 0.
                        saveGreetContent(datasList.get(position - 1));
                    }else{
                        PopToastCommon popToastCommon = new PopToastCommon(GreetActivity.this);
                        popToastCommon.setText("5秒内不能重复发送,请稍等!");
                        popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                        popToastCommon.show();
                    }
                }else{
                    saveGreetContent(datasList.get(position - 1));
                }
            }
        });
    }


    /**
     * Requests the page at the pager's current index with 30 items; the progress dialog shown here
     * is dismissed, and the list's refresh state completed, in either callback.
     */
    private void loadData() {
        progressDialog.show();
        HttpAPI.listPageContentInfo(dividerPager.getIndex(), 30, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                greetList.onRefreshComplete();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    retryPage = false;
                    // Parsed from the result's data field; a null or empty list only records a
                    // page count of 0 and leaves the shown rows unchanged.
                    ArrayList<UserSiDict> pairInfos = (ArrayList<UserSiDict>) JSON.parseArray(resultBean.getData(), UserSiDict.class);
                    if (pairInfos != null && pairInfos.size() > 0) {
                        // On the first page the old rows are cleared, so a refresh replaces the
                        // list rather than appending to it.
                        if(dividerPager.indexIsInit()){
                            clearData();
                        }
                        // Records how many items this page returned, for the pager's own
                        // bookkeeping.
                        dividerPager.setCurrentPageCount(pairInfos.size());
                        datasList.addAll(pairInfos);
                        // Rebuilds datas from the full datasList before the adapter is told to
                        // redraw.
                        addContent();
                        adapter.notifyDataSetChanged();
                    } else {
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
     * Posts the target user, the current user from Constants, the chosen phrase's id and name, the
     * greeting type and preGreetId. A reply with code "100" caches the send time that the
     * five-second check in the item click reads. Any other code, or a network failure, only shows
     * an error toast.
     */
    public void saveGreetContent(final UserSiDict userSi){
        progressDialog.show();
        HttpAPI.saveGreetContent(userid,Constants.userId,""+userSi.getId(),userSi.getItemname(),type,preGreetId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t,ResultBean.class);
                if("100".equals(resultBean.getCode())){
                    Constants.cacheGreetTime(GreetActivity.this,System.currentTimeMillis(),userid);
                    PopToastCommon popToastCommon = new PopToastCommon(GreetActivity.this);
                    popToastCommon.setText("你已经发送成功");
                    popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                    popToastCommon.show();
                }else{
                    PopToastCommon popToastCommon = new PopToastCommon(GreetActivity.this);
                    popToastCommon.setText("发送失败,请重新发送");
                    popToastCommon.setIcon(R.drawable.incon_info_popover_error);
                    popToastCommon.show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                PopToastCommon popToastCommon = new PopToastCommon(GreetActivity.this);
                popToastCommon.setText("发送失败,请重新发送");
                popToastCommon.setIcon(R.drawable.incon_info_popover_error);
                popToastCommon.show();
            }
        });
    }
    /**
     * Clears datas and refills it with each item name from datasList in order, keeping the two
     * lists index-aligned.
     */
    public void addContent(){
        if(datas != null){
            datas.clear();
        }
        if(datasList != null){
            for(UserSiDict userSiDict : datasList){
                if(datas != null){
                    datas.add(userSiDict.getItemname());
                }
            }
        }
    }

    /**
     * Empties both lists; the caller refreshes the adapter after the new rows are added.
     */
    public void clearData(){
        if(datasList != null){
            datasList.clear();
        }
        if(datas != null){
            datas.clear();
        }

    }
}
