package com.zenbeno.planet.posts;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;

import java.io.IOException;

import backend.Store;

/** Places and posts made on the backend stand-in for the posts tests. */
final class Posts {

    private Posts() {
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
        Store s = AppTestSupport.store();
        synchronized (s) {
            for (JSONObject o : s.signs) {
                if (o.getString("id").equals(id)) {
                    return o;
                }
            }
            return null;
        }
    }
}
