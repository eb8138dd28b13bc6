package com.zenbeno.planet.ui.activity.love;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSiVoice;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.VoiceListAdapter;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 回音：别人在 "viewed_userid" 主页留下的语音，每条显示留言人头像和时长。
 */
public class ActVoiceList extends TopTemplate {

    private List<UserSiVoice> list = new ArrayList<>();
    private VoiceListAdapter adapter;

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("回音");
        View content = getLayoutInflater().inflate(R.layout.act_voice_list, layout, false);
        layout.addView(content);
        GridView gridView = (GridView) content.findViewById(R.id.voice_grid);
        gridView.setEmptyView(content.findViewById(R.id.voice_empty));
        adapter = new VoiceListAdapter(this);
        adapter.setDate(list);
        gridView.setAdapter(adapter);
        getData(getIntent().getStringExtra("viewed_userid"));
    }

    private void getData(String viewedUserid) {
        if (!Utility.isNetworkAvailable(this)) {
            Toasts.makeText(this, getString(R.string.no_net));
            return;
        }
        progressDialog.show();
        HttpAPI.listPageUserSiVoice(viewedUserid, 1, 20, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<UserSiVoice> data = JSON.parseArray(resultBean.getData(), UserSiVoice.class);
                    list.clear();
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.setDate(list);
                } else {
                    Toasts.makeText(ActVoiceList.this, resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(ActVoiceList.this, getString(R.string.net_failed));
            }
        });
    }
}
