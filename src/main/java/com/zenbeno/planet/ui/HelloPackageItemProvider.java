/*
 * Renders a Rong IM chat item for HelloPackageMessage content: the greeting text plus a reply
 * button. newView inflates the row, caches its TextViews in a ViewHolder tag and keeps the
 * Context. bindView fills the text, sets the button's enabled state from the message extra and
 * wires a click that opens TeaseActivity for the sender. The click uses the Context stored by
 * newView, so newView must have run first.
 */
package com.zenbeno.planet.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.ui.activity.TeaseActivity;
import com.zenbeno.planet.ui.medal.HelloPackageMessage;
import com.zenbeno.planet.util.Constants;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Registers this provider for HelloPackageMessage and centres the item; the summary text further
 * down is what the conversation list shows as the preview.
 */
@ProviderTag(
        messageContent = HelloPackageMessage.class,
        centerInHorizontal = true)
public class HelloPackageItemProvider extends IContainerItemProvider.MessageProvider<HelloPackageMessage> {

    int my;
    int you;
    String targetId;
    private User user;
    private Context context;

    public HelloPackageItemProvider() {
    }
    @Override
    public View newView(Context context, ViewGroup group) {
        // Kept so the click listener built in bindView can start TeaseActivity.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.hello_item_layout, null);
        ViewHolder holder = new ViewHolder();
        user = Constants.getCachedUserInfo(context);
        holder.Cent = (TextView) view.findViewById(R.id.greet_item_text);
        holder.Retaliate = (TextView) view.findViewById(R.id.retaliate);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, HelloPackageMessage redPackageMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // replaceAll treats "Ta" as a regex, which here matches only that literal,
        // case-sensitively; every occurrence becomes 你, so "Ta says hi" shows as "你 says hi".
        holder.Cent.setText(redPackageMessage.getGreetString().replaceAll("Ta", "你"));

        // Rebinding a recycled view must reset both colour and enabled state, so each branch sets
        // both; only the extra "headgetGreet" disables the button.
        if (uiMessage.getExtra() != null && uiMessage.getExtra().equals("headgetGreet")) {
            holder.Retaliate.setTextColor(Color.parseColor("#a0a0a0"));
            holder.Retaliate.setEnabled(false);
        } else {
            holder.Retaliate.setTextColor(Color.parseColor("#FF85FFBB"));
            holder.Retaliate.setEnabled(true);
        }
        holder.Retaliate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", uiMessage.getTargetId());
                // The message id, not the greeting text, goes under the "getGreetString" key,
                // converted to a string.
                bundle.putString("getGreetString", String.valueOf(uiMessage.getMessageId()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public Spannable getContentSummary(HelloPackageMessage data) {
        return new SpannableString("[打招呼消息]");
    }


    @Override
    public void onItemClick(View view, int i, HelloPackageMessage redPackageMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, HelloPackageMessage redPackageMessage, UIMessage uiMessage) {

        String[] items = new String[2];

        items[0] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_copy);
        items[1] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_delete);
    }

    class ViewHolder {

        TextView Cent;
        TextView Retaliate;
    }
}
