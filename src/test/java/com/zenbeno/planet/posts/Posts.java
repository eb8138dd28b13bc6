package com.zenbeno.planet.posts;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

/** Users, places and posts made on the backend stand-in for the posts tests. */
final class Posts {
    private static final AtomicInteger PHONE = new AtomicInteger();

    private Posts() {
    }

    static Store store() throws IOException {
        return AppTestSupport.backend().store;
    }

    /** A new user with a phone number of its own. */
    static JSONObject user(String nickname) throws IOException {
        return store().addUser("1375" + String.format("%07d", PHONE.incrementAndGet()), "pw", nickname);
    }

    static JSONObject loggedIn(String nickname) throws IOException {
        JSONObject u = user(nickname);
        AppTestSupport.loggedInAs(u.getString("id"), u.getString("username"));
        return u;
    }

    static JSONObject place(String address, String city) throws IOException {
        return AppTestSupport.place(address, "中国", city, 30.0, 120.0);
    }

    /** A post (type 2 photo, 3 video) of the user at the place, made createtime ms, liked by the likers. */
    static JSONObject post(JSONObject user, JSONObject place, int type, String beizhu, long createtime,
                           JSONObject... likers) throws IOException {
        return AppTestSupport.sign(user, place, type, beizhu, createtime, likers);
    }

    static JSONObject sign(String id) throws IOException {
        Store s = store();
        synchronized (s) {
            for (JSONObject o : s.signs) {
                if (o.getString("id").equals(id)) {
                    return o;
                }
            }
            return null;
        }
    }

    /** The first view with the id that is shown, searched from root. */
    static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
