package com.zenbeno.planet.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.ui.activity.ListPageActivity;
import com.zenbeno.planet.ui.adapter.FansAdapter;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * "userid" 的粉丝列表，点一行打开那个人的主页。
 */
public class FansActivity extends ListPageActivity<FriendBean.DataBean> {

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("粉丝");
        View content = getLayoutInflater().inflate(R.layout.activity_fans, layout, false);
        layout.addView(content);
        ListView listView = (ListView) content.findViewById(R.id.fans_list);
        listView.setEmptyView(content.findViewById(R.id.fans_empty));
        FansAdapter adapter = new FansAdapter(this, list);
        listView.setAdapter(adapter);
        load(FriendBean.DataBean.class, adapter);
    }

    @Override
    protected void request(HttpCallBack callBack) {
        HttpAPI.get_friend(getIntent().getStringExtra("userid"), callBack);
    }
}
