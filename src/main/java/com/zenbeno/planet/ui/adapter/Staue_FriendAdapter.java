/*
 * Binds one pending friend request per row of a MyBaseAdapter list, showing the sender's nickname
 * and avatar. The two buttons report the choice through MyItemClickListener, with state 1 for
 * adopt and 0 for ignore. Tapping the avatar opens PersonalInfoActivity for the sender's id.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.NewFriendBean;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class Staue_FriendAdapter extends MyBaseAdapter {

    public Staue_FriendAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void showView(MyBaseAdapter.ViewHolder viewHolder, List dates, final int position) {
        // Every element of the list must be a NewFriendBean.DataBean, or this cast throws
        // ClassCastException.
        final NewFriendBean.DataBean o = (NewFriendBean.DataBean) dates.get(position);
        TextView name = (TextView) viewHolder.getView(R.id.name);
        SimpleDraweeView headSim = (SimpleDraweeView) viewHolder.getView(R.id.head_sim);
        final Button tg = (Button) viewHolder.getView(R.id.adopt);
        final Button hl = (Button) viewHolder.getView(R.id.ignore);

        name.setText(o.getNickName());
        // The relative head path is prefixed with the server base before Utility.getHeadThImage
        // produces the URI that is loaded.
        headSim.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + o.getHeadPath()));

        // Both button listeners capture the row's position and do nothing while no
        // MyItemClickListener is set.
        tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//1
                if (mItemClickListener != null)
                    mItemClickListener.onStateClick(tg,position,1);
            }
        });
        hl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//0
                if (mItemClickListener != null)
                    mItemClickListener.onStateClick(tg, position, 0);
            }
        });
        headSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                // The sender's id is passed as the "userid" extra.
                intent.putExtra("userid", o.getId());
                context.startActivity(intent);
            }
        });

    }

    private MyItemClickListener mItemClickListener;

    // 提供set方法
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        // Can be set after rows are bound, because the click handlers read this field at tap time.
        this.mItemClickListener = myItemClickListener;
    }

    public interface MyItemClickListener {
        public void onStateClick(Button tv, int position ,int state);
    }
}
