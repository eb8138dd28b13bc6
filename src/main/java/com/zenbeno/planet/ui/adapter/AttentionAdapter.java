package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ItemMessage;
import com.zenbeno.planet.entity.UserFans;
import com.zenbeno.planet.ui.CallBack;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * ListView adapter for follow lists. Taps on a row's relationship area go to the CallBack with
 * that row's user and position.
 */
public class AttentionAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity context;
    private List<UserFans> list;
    private FinalBitmap finalBitmap;
    private CallBack mCallBack;
    private String userid;
    public AttentionAdapter(Activity context, List<UserFans> list, CallBack callBack, String userid) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;
        this.userid = userid;
        this.finalBitmap = FinalBitmap.create(context);
    }
    public AttentionAdapter(Activity context, List<UserFans> list, CallBack callBack) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // Recycled rows reuse the holder stored in the view's tag instead of calling findViewById
        // again.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = context.getLayoutInflater().inflate(R.layout.attention_item_layout, null);
            viewholder.relat = (RelativeLayout) convertView.findViewById(R.id.attention_item_relat);
            viewholder.imgPerson = (SimpleDraweeView) convertView.findViewById(R.id.attention_person_img);
            viewholder.textName = (TextView) convertView.findViewById(R.id.attention_name_text);
            viewholder.textIntroduction = (TextView) convertView.findViewById(R.id.attention_introduction_text);
            viewholder.attentionIcon = (ImageView) convertView.findViewById(R.id.attention_icon_img);
            viewholder.relatRelationShip = (RelativeLayout) convertView.findViewById(R.id.relat_relationship);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // The relationship area is hidden when userid is not the signed-in user.
        if(userid != null && !userid.equals(Constants.userId)){
            viewholder.relatRelationShip.setVisibility(View.GONE);
        }
        UserFans data = list.get(position);
        // The ItemMessage lets the callback know which user and position were tapped. It is tagged
        // on both views, but only the relationship area gets the listener.
        ItemMessage im = new ItemMessage();
        im.userFans = data;
        im.position = position;
        viewholder.relatRelationShip.setTag(im);
        viewholder.relat.setTag(im);
        viewholder.imgPerson.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + data.getUserHeadImgPath()));
        viewholder.textName.setText(data.getUserNickname());
        viewholder.textIntroduction.setText(data.getMark());
        // An empty mark is replaced by the placeholder text; a null mark is not.
        if ("".equals(data.getMark())) {
            viewholder.textIntroduction.setText("这个家伙回火星了，什么也没留下");
        }
        // The background is reset on every bind so a recycled row does not keep the previous row's
        // image. A gzstate of 2 then switches it.
        viewholder.attentionIcon.setBackgroundResource(R.drawable.attention_img);

        if (data.getGzstate() == 2) {
            viewholder.attentionIcon.setBackgroundResource(R.drawable.focus);

        }
        viewholder.relatRelationShip.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ItemMessage im = (ItemMessage) v.getTag();
        mCallBack.click(v, im);
    }

    private class ViewHolder {
        SimpleDraweeView imgPerson;
        TextView textName;
        TextView textIntroduction;
        ImageView attentionIcon;
        RelativeLayout relat;
        RelativeLayout relatRelationShip;

    }
}
