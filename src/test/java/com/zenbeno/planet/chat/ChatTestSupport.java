package com.zenbeno.planet.chat;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * What the chat tests share: users of the backend stand-in, this device's user connected to the IM
 * stand-in as RongInit connects it, and the other users' side of the IM server (their sends).
 */
final class ChatTestSupport {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private ChatTestSupport() {
    }

    /** A new user with a phone number of its own. */
    static JSONObject user(String nickname) throws Exception {
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
        return AppTestSupport.backend().store.addUser(phone, "pw123456", nickname);
    }

    /**
     * Logs this device in as the user and connects it with the user's token (what RongInit does
     * after getUserToken).
     */
    static void connectAs(JSONObject user) throws Exception {
        AppTestSupport.loggedInAs(user.getString("id"), user.getString("username"));
        final String[] connected = new String[1];
        RongIM.connect(user.getString("token"), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                connected[0] = "token incorrect";
            }

            @Override
            public void onSuccess(String userid) {
                connected[0] = userid;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                connected[0] = errorCode.name();
            }
        });
        AppTestSupport.idleUntil(() -> connected[0] != null);
        if (!user.getString("id").equals(connected[0])) {
            throw new AssertionError("not connected: " + connected[0]);
        }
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
        return JSON.parseObject(imPost("send", all));
    }

    /** A text message from another user. */
    static JSONObject sendText(JSONObject from, JSONObject to, String text, String... extra) throws Exception {
        JSONObject content = new JSONObject();
        content.put("content", text);
        return send(from, to, "RC:TxtMsg", content.toJSONString(), extra);
    }

    /** Connects the other user's client and takes what waits for it on the server. */
    static JSONArray pull(JSONObject user) throws Exception {
        imPost("connect", "token", user.getString("token"), "session", "test");
        return JSON.parseObject(imPost("pull", "token", user.getString("token"), "session", "test"))
                .getJSONArray("data");
    }

    static String imPost(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(RongIMClient.SERVER + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString("UTF-8");
        }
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
