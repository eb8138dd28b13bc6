package com.zenbeno.planet.camera.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.view.TagsAdapter;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.Utility;

import java.util.List;

/**
 * 3D 星球标签云的适配器：每个用户一个头像加昵称，点击打开其个人主页。
 */
public class ViewTagsAdapter extends TagsAdapter {
    private Context mContext;
    private List<Star3dBean.DataBean> mList;

    public ViewTagsAdapter(Context context, List<Star3dBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // 用户之间不分热度
        return 0;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        final Star3dBean.DataBean bean = mList.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_star3d_tag, parent, false);
        SimpleDraweeView head = (SimpleDraweeView) view.findViewById(R.id.star_head);
        TextView name = (TextView) view.findViewById(R.id.star_name);
        head.setImageURI(Utility.getHeadThImage("http://203.0.113.1:8899" + bean.getHeadimgPath()));
        name.setText(bean.getNickname());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpService.getInstance().jumpToUserInfo(mContext, bean.getUserid());
            }
        });
        return view;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
        // 远处的标签颜色变淡
        TextView name = (TextView) view.findViewById(R.id.star_name);
        name.setTextColor(themeColor);
    }
}
