package com.zenbeno.planet.home;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.util.Constants;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/** What the home tests share: users of a school, places and check-ins on the backend stand-in. */
final class Home {
    private static final AtomicLong CLOCK = new AtomicLong(System.currentTimeMillis() + 86400000L);

    private Home() {
    }

    /** A new user of a school, with a sex (0 woman, 1 man). */
    static JSONObject user(String nickname, String college, int sex) throws IOException {
        JSONObject u = AppTestSupport.user(nickname);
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
}
