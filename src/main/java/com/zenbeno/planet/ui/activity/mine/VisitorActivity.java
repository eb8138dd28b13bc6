package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserVisitor;
import com.zenbeno.planet.ui.activity.ListPageActivity;
import com.zenbeno.planet.ui.adapter.VisitorAdapter;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 访客列表：看过 "userid" 主页的人。
 */
public class VisitorActivity extends ListPageActivity<UserVisitor> {

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("访客");
        View content = getLayoutInflater().inflate(R.layout.activity_visitor, layout, false);
        layout.addView(content);
        ListView listView = (ListView) content.findViewById(R.id.visitor_list);
        listView.setEmptyView(content.findViewById(R.id.visitor_empty));
        VisitorAdapter adapter = new VisitorAdapter(this, list);
        listView.setAdapter(adapter);
        load(UserVisitor.class, adapter);
    }

    @Override
    protected void request(HttpCallBack callBack) {
        HttpAPI.listPageUserVisitorInfo(getIntent().getStringExtra("userid"), 1, callBack);
    }
}
