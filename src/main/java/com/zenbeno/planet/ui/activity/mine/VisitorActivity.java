package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserVisitor;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.VisitorAdapter;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 访客列表：看过 "userid" 主页的人。
 */
public class VisitorActivity extends TopTemplate {

    private List<UserVisitor> list = new ArrayList<>();
    private VisitorAdapter adapter;

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("访客");
        View content = getLayoutInflater().inflate(R.layout.activity_visitor, layout, false);
        layout.addView(content);
        ListView listView = (ListView) content.findViewById(R.id.visitor_list);
        listView.setEmptyView(content.findViewById(R.id.visitor_empty));
        adapter = new VisitorAdapter(this, list);
        listView.setAdapter(adapter);
        getData(getIntent().getStringExtra("userid"));
    }

    private void getData(String userid) {
        if (!Utility.isNetworkAvailable(this)) {
            Toasts.makeText(this, getString(R.string.no_net));
            return;
        }
        progressDialog.show();
        HttpAPI.listPageUserVisitorInfo(userid, 1, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<UserVisitor> data = JSON.parseArray(resultBean.getData(), UserVisitor.class);
                    list.clear();
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toasts.makeText(VisitorActivity.this, resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(VisitorActivity.this, getString(R.string.net_failed));
            }
        });
    }
}
