package com.zenbeno.planet.ui.activity.journey;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 与我相关：推送给我的消息（queryType 1），每条显示它的内容。
 */
public class MessageMeActivity extends TopTemplate {

    /** getPushMessage 的查询类别和本页标题：与我相关 */
    protected int queryType = 1;
    protected String name = "与我相关";

    private final List<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void init(LinearLayout layout) {
        layout.addView(getLayoutInflater().inflate(R.layout.push_message_list, null), -1, -1);
        title.setText(name);
        ListView list = (ListView) findViewById(R.id.list);
        list.setEmptyView(findViewById(R.id.empty_text));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        HttpAPI.getPushMessage(Constants.userId, 20, 1, queryType, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean bean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(bean.getCode())) {
                    JSONArray array = JSON.parseArray(bean.getData());
                    for (int i = 0; array != null && i < array.size(); i++) {
                        items.add(array.getJSONObject(i).getString("content"));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toasts.makeText(MessageMeActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Toasts.makeText(MessageMeActivity.this, getString(R.string.net_failed));
            }
        });
    }
}
