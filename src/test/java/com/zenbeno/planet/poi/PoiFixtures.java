package com.zenbeno.planet.poi;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Users, places and check-ins made on the backend stand-in for the poi tests. */
final class PoiFixtures {
    private static final AtomicInteger PHONE = new AtomicInteger();

    private PoiFixtures() {
    }

    static Store store() throws IOException {
        return AppTestSupport.backend().store;
    }

    /** A new user with a phone number of its own and the given sex (0 woman, 1 man). */
    static JSONObject user(String nickname, int sex) throws IOException {
        JSONObject u = store().addUser("1376" + String.format("%07d", PHONE.incrementAndGet()), "pw", nickname);
        u.put("sex", sex);
        return u;
    }

    /** A user who is logged in on this device. */
    static JSONObject loggedIn(String nickname) throws IOException {
        JSONObject u = user(nickname, 1);
        AppTestSupport.loggedInAs(u.getString("id"), u.getString("username"));
        return u;
    }

    static JSONObject place(String address, double lat, double lng) throws IOException {
        return AppTestSupport.place(address, "中国", "北京市", lat, lng);
    }

    /** A photo check-in of the user at the place, made at the given time. */
    static JSONObject sign(JSONObject user, JSONObject place, long createtime) throws IOException {
        return AppTestSupport.sign(user, place, 2, "", createtime);
    }

    static JSONObject comment(JSONObject user, JSONObject sign, String content) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject c = new JSONObject(true);
            c.put("id", s.newId());
            c.put("signid", sign.getString("id"));
            c.put("userid", user.getString("id"));
            c.put("content", content);
            c.put("createtime", System.currentTimeMillis());
            s.comments.add(c);
            return c;
        }
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
