package com.zenbeno.planet.home;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.util.Constants;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import backend.Store;

/** What the home tests share: users, places and check-ins on the backend stand-in. */
final class Home {
    private static final AtomicLong PHONE = new AtomicLong(16600000000L + System.currentTimeMillis() % 9000000 * 10);
    private static final AtomicLong CLOCK = new AtomicLong(System.currentTimeMillis() + 86400000L);

    private Home() {
    }

    static Store store() throws IOException {
        return AppTestSupport.backend().store;
    }

    /** A new user of a school, with a sex (0 woman, 1 man). */
    static JSONObject user(String nickname, String college, int sex) throws IOException {
        JSONObject u = store().addUser(String.valueOf(PHONE.incrementAndGet()), "pw123456", nickname);
        u.put("college", college);
        u.put("sex", sex);
        u.put("headimgPath", "/upload/head" + u.getString("id") + ".jpg");
        return u;
    }

    /** A new user, logged in on this device (with the name that the chat log in fetches). */
    static JSONObject me(String nickname, String college) throws IOException {
        JSONObject u = user(nickname, college, 1);
        AppTestSupport.loggedInAs(u.getString("id"), u.getString("username"));
        Constants.nickName = nickname;
        return u;
    }

    static JSONObject place(String address, String country, String city) throws IOException {
        return AppTestSupport.place(address, country, city, 39.9, 116.4);
    }

    /** A check-in (type 2 photo, 3 video) of the user at the place, later than any before it. */
    static JSONObject sign(JSONObject user, JSONObject place, int type, String beizhu) throws IOException {
        return AppTestSupport.sign(user, place, type, beizhu, CLOCK.addAndGet(1000));
    }

    /** Taps a view as a user does; the looper runs what the tap posted. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper for a while, for answers that change nothing one can wait for. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
