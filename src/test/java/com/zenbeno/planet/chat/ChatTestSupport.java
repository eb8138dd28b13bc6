package com.zenbeno.planet.chat;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the chat tests share: the other users' side of the IM server (their sends), opening a
 * conversation as the kit does, and finding what the chat screens show.
 */
final class ChatTestSupport {

    private ChatTestSupport() {
    }

    /**
     * Another user's client sends to the target through the IM server (extra: more form fields,
     * e.g. userName for the sender's info attached); the server's answer.
     */
    static JSONObject send(JSONObject from, JSONObject to, String objectName, String content, String... extra)
            throws Exception {
        String[] form = {"token", from.getString("token"), "targetId", to.getString("id"),
                "objectName", objectName, "content", content};
        String[] all = java.util.Arrays.copyOf(form, form.length + extra.length);
        System.arraycopy(extra, 0, all, form.length, extra.length);
        return JSON.parseObject(AppTestSupport.imPost("send", all));
    }

    /** A text message from another user. */
    static JSONObject sendText(JSONObject from, JSONObject to, String text, String... extra) throws Exception {
        JSONObject content = new JSONObject();
        content.put("content", text);
        return send(from, to, "RC:TxtMsg", content.toJSONString(), extra);
    }

    /** The intent that opens a private conversation, as MatchingActivity and the list build it. */
    static Intent conversationIntent(JSONObject target) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.zenbeno.planet/conversation/private?targetId="
                + target.getString("id") + "&title=" + target.getString("nickname")));
    }

    /** Opens the private conversation with the target as the kit does: the intent reaches ChatActivity. */
    static ChatActivity openChat(JSONObject target) {
        Intent intent = conversationIntent(target);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        if (!ChatActivity.class.getName().equals(info.activityInfo.name)) {
            throw new AssertionError("resolved to " + info.activityInfo.name);
        }
        return Robolectric.buildActivity(
                ChatActivity.class, intent).setup().get();
    }

    /** The portrait (the sender's name) beside the message that shows this text. */
    static TextView portrait(View root, String text) {
        View content = findText(root, text);
        ViewGroup row = (ViewGroup) content.getParent();
        View first = row.getChildAt(0);
        return (TextView) (first != content && !"发送失败".equals(((TextView) first).getText().toString())
                ? first : row.getChildAt(row.getChildCount() - 1));
    }

    /** The first view of that type in the tree, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first view in the tree whose text is this, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
