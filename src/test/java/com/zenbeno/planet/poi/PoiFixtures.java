package com.zenbeno.planet.poi;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Users, places and check-ins made on the backend stand-in for the poi tests. */
final class PoiFixtures {

    private PoiFixtures() {
    }

    /** A new user of the given sex (0 woman, 1 man). */
    static JSONObject user(String nickname, int sex) throws IOException {
        JSONObject u = AppTestSupport.user(nickname);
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

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
