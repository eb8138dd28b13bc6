/*
 * Binds each greeting to a row of the layout given to MyBaseAdapter. The sender image path is
 * appended to a fixed server base address and passed through Utility.getHeadThImage into a
 * SimpleDraweeView, and the message is shown after a fixed prefix. Every item must be a
 * GreetBean.DataBean, or the cast fails.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.GreetBean;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class GreetAdapter extends MyBaseAdapter {
    public GreetAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void showView(ViewHolder viewHolder, List datas, int position) {
        GreetBean.DataBean greets = (GreetBean.DataBean) datas.get(position);
        SimpleDraweeView facePath = (SimpleDraweeView)viewHolder.getView(R.id.face_sim);
        TextView msg = (TextView)viewHolder.getView(R.id.msg);
        facePath.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899"+greets.getImageUrl()));
        msg.setText("我扫到你啦："+greets.getMsg());
    }
}
