package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.FansAdapter;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * "userid" 的粉丝列表，点一行打开那个人的主页。
 */
public class FansActivity extends TopTemplate {

    private List<FriendBean.DataBean> list = new ArrayList<>();
    private FansAdapter adapter;

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("粉丝");
        View content = getLayoutInflater().inflate(R.layout.activity_fans, layout, false);
        layout.addView(content);
        ListView listView = (ListView) content.findViewById(R.id.fans_list);
        listView.setEmptyView(content.findViewById(R.id.fans_empty));
        adapter = new FansAdapter(this, list);
        listView.setAdapter(adapter);
        getData(getIntent().getStringExtra("userid"));
    }

    private void getData(String userid) {
        if (!Utility.isNetworkAvailable(this)) {
            Toasts.makeText(this, getString(R.string.no_net));
            return;
        }
        progressDialog.show();
        HttpAPI.get_friend(userid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<FriendBean.DataBean> data = JSON.parseArray(resultBean.getData(), FriendBean.DataBean.class);
                    list.clear();
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toasts.makeText(FansActivity.this, resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(FansActivity.this, getString(R.string.net_failed));
            }
        });
    }
}
