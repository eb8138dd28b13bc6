/*
 * Binds each friend record to a row showing its nickname, a head image and a status label. The
 * head path is appended to a fixed server base address and passed through Utility.getHeadThImage.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class HistoryFriendAdapter extends MyBaseAdapter {
    public HistoryFriendAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void showView(ViewHolder viewHolder, List datas, int position) {
        FriendBean.DataBean dataBean = (FriendBean.DataBean) datas.get(position);
        TextView name = (TextView) viewHolder.getView(R.id.name);
        SimpleDraweeView headPath = (SimpleDraweeView) viewHolder.getView(R.id.head_sim);
        TextView status = (TextView) viewHolder.getView(R.id.state);
        name.setText(dataBean.getNickName());
        headPath.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + dataBean.getHeadPath()));
        // Status 0 shows the first label; every other value, including unexpected ones, shows the
        // second.
        if (dataBean.getStatus() == 0) {
            status.setText("已通过");
        } else {
            status.setText("已忽略");
        }
    }
}
