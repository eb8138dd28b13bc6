package com.zenbeno.planet.ui.activity.love;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.UserSiVoice;
import com.zenbeno.planet.ui.activity.ListPageActivity;
import com.zenbeno.planet.ui.adapter.VoiceListAdapter;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 回音：别人在 "viewed_userid" 主页留下的语音，每条显示留言人头像和时长。
 */
public class ActVoiceList extends ListPageActivity<UserSiVoice> {

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("回音");
        View content = getLayoutInflater().inflate(R.layout.act_voice_list, layout, false);
        layout.addView(content);
        GridView gridView = (GridView) content.findViewById(R.id.voice_grid);
        gridView.setEmptyView(content.findViewById(R.id.voice_empty));
        VoiceListAdapter adapter = new VoiceListAdapter(this);
        adapter.setDate(list);
        gridView.setAdapter(adapter);
        load(UserSiVoice.class, adapter);
    }

    @Override
    protected void request(HttpCallBack callBack) {
        HttpAPI.listPageUserSiVoice(getIntent().getStringExtra("viewed_userid"), 1, 20, callBack);
    }
}
