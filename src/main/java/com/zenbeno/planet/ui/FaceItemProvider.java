/*
 * Renders a Rong IM chat item for FaceMessage content and turns its button into a server-backed
 * request. newView inflates the row, keeps the Context and stores a ViewHolder as the view tag.
 * bindView reads that tag, sets the button's enabled state from the message extra and wires its
 * click to Isface. Isface asks the server through HttpAPI.isface and, from the parsed FaceBean
 * list, starts one of two activities with the Context kept by newView, so newView must have run
 * before any click is handled.
 */
package com.zenbeno.planet.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.BannActivity;
import com.zenbeno.planet.camera.activity.FaceBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.medal.FaceMessage;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * Registers this provider for FaceMessage content and centres the item horizontally;
 * getContentSummary supplies the fixed text the conversation list shows as the message preview.
 */
@ProviderTag(
        messageContent = FaceMessage.class,
        centerInHorizontal = true)
public class FaceItemProvider extends IContainerItemProvider.MessageProvider<FaceMessage> {

    int my;
    int you;
    String targetId;
    private User user;
    private Context context;

    public FaceItemProvider() {
    }
    @Override
    public View newView(Context context, ViewGroup group) {
        // Kept for Isface, which starts activities from a network callback long after newView has
        // returned.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.face_item_layout, null);
        ViewHolder holder = new ViewHolder();
        user = Constants.getCachedUserInfo(context);
        holder.Cent = (TextView) view.findViewById(R.id.greet_item_text);
        holder.Retaliate = (TextView) view.findViewById(R.id.retaliate);
        // bindView gets the holder back from this tag instead of looking the views up again on
        // every rebind.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, FaceMessage redPackageMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Only an extra of exactly "headgetGreet" greys the button (#a0a0a0) and disables it; any
        // other extra, or none, re-enables it, and both branches set colour and state because a
        // recycled view keeps whatever the previous message left.
        if (uiMessage.getExtra() != null && uiMessage.getExtra().equals("headgetGreet")) {
            holder.Retaliate.setTextColor(Color.parseColor("#a0a0a0"));
            holder.Retaliate.setEnabled(false);
        } else {
            holder.Retaliate.setTextColor(Color.parseColor("#FF85FFBB"));
            holder.Retaliate.setEnabled(true);
        }
        // The listener is replaced on every bind, so a click uses the target id of the message
        // bound last to this view.
        holder.Retaliate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Isface(uiMessage.getTargetId());

            }
        });
    }

    @Override
    public Spannable getContentSummary(FaceMessage data) {
        return new SpannableString("[请求查看真实头像]");
    }


    @Override
    public void onItemClick(View view, int i, FaceMessage redPackageMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, FaceMessage redPackageMessage, UIMessage uiMessage) {

        String[] items = new String[2];

        items[0] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_copy);
        items[1] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_delete);
    }

    private void Isface(String userid) {
        HttpAPI.isface(userid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // If the parsed bean carries null data, neither activity is started and the click
                // ends without visible effect.
                FaceBean resultBean = JSON.parseObject(t.toString(), FaceBean.class);
                if (resultBean.getData() != null) {
                    List<String> data = resultBean.getData();
                    // A non-empty list opens BannActivity with that list, while an empty one opens
                    // AuthenticationActivity with an empty list under the same "facedata" key, so
                    // the started screen can read the extra either way.
                    if (data != null && data.size() > 0) {
                        Intent intent = new Intent(context,
                                BannActivity.class);
                        // The cast needs the parser to have produced an ArrayList; any other List
                        // type would throw ClassCastException here.
                        intent.putStringArrayListExtra("facedata", ((ArrayList<String>) data));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context,
                                AuthenticationActivity.class);
                        intent.putStringArrayListExtra("facedata", new ArrayList<String>());
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Failures are only logged, with an empty tag, and the user sees no message.
                LogUtils.e("", errorNo, strMsg);
            }
        });
    }

    class ViewHolder {

        TextView Cent;
        TextView Retaliate;
    }
}
