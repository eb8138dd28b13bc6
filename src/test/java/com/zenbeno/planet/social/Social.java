package com.zenbeno.planet.social;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.robolectric.Shadows.shadowOf;

/** What the social tests share: users, the IM session, the centred pop-up's text. */
final class Social {
    private static final AtomicLong PHONE = new AtomicLong(17700000000L + System.currentTimeMillis() % 9000000 * 10);

    private Social() {
    }

    /** A new user with a phone number of its own. */
    static JSONObject user(String nickname) throws IOException {
        return AppTestSupport.backend().store.addUser(String.valueOf(PHONE.incrementAndGet()), "pw123456", nickname);
    }

    /** A new user, logged in on this device. */
    static JSONObject me(String nickname) throws IOException {
        JSONObject u = user(nickname);
        AppTestSupport.loggedInAs(u.getString("id"), u.getString("username"));
        return u;
    }

    /** Connects the device's IM client as the user. */
    static void connectIm(JSONObject u) {
        final boolean[] done = {false};
        RongIM.connect(u.getString("token"), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userid) {
                done[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        AppTestSupport.idleUntil(() -> done[0]);
    }

    /** The messages waiting on the IM server for the user (as another device of theirs pulls them). */
    static JSONArray inbox(JSONObject u) throws IOException {
        String form = "token=" + u.getString("token") + "&session=test";
        post("connect", form);
        return JSON.parseObject(post("pull", form)).getJSONArray("data");
    }

    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(RongIMClient.SERVER + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper for a second while an answer that changes nothing on screen comes. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The text of the pop-up toast (PopToastCommon) last shown, or null. */
    static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? null
                : ((TextView) p.getContentView().findViewById(R.id.pop_toast_text)).getText().toString();
    }
}
