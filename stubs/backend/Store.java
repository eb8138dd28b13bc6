// Part of the backend stand-in: what the server keeps, in memory. Each API of the stand-in keeps its
// own records here; users are shared by all.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class Store {
    /** Users, under the property names the app's entities read (id, username, nickname, headimgPath ...). */
    public final List<JSONObject> users = new ArrayList<>();
    /** SMS codes sent (sms/send), by phone number: the code that phone last received. */
    public final java.util.Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Records that several parts of the app read, each a JSONObject with an "id". Each API adds the
     * properties its answers need; these are the ones that are shared:
     * places: id, address, country, city, lat, lng, createuserid;
     * signs (check-ins, the posts of a place): id, userid, addressid, type (2 photo, 3 video),
     * hrefpath (the uploaded file's path), beizhu, createtime (ms), zans (ids of users who liked it);
     * comments: id, signid, userid, content, createtime, and for a reply commentsid and the replied user;
     * follows: userid follows targetid; friends: userid and friendid, once each way, status 1 when
     * accepted and 0 while asked; voices (voice greetings): id, userid (whose page), yyUserid (who
     * speaks), herfsize (length), hrefpath (the uploaded recording), createtime (ms).
     */
    public final List<JSONObject> places = new ArrayList<>();
    public final List<JSONObject> signs = new ArrayList<>();
    public final List<JSONObject> comments = new ArrayList<>();
    public final List<JSONObject> follows = new ArrayList<>();
    public final List<JSONObject> friends = new ArrayList<>();
    public final List<JSONObject> voices = new ArrayList<>();
    private int nextId = 1000;

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Adds a user with a phone number (username) and a password; returns its record. */
    public synchronized JSONObject addUser(String username, String password, String nickname) {
        JSONObject u = new JSONObject(true);
        u.put("id", newId());
        u.put("username", username);
        u.put("password", password);
        u.put("nickname", nickname);
        u.put("headimgPath", "");
        u.put("token", UUID.randomUUID().toString());
        users.add(u);
        return u;
    }

    public JSONObject user(String id) {
        return find(users, id);
    }

    public JSONObject userByName(String username) {
        for (JSONObject u : users) {
            if (u.getString("username").equals(username)) {
                return u;
            }
        }
        return null;
    }

    /** The record with the id, or null. */
    public static JSONObject find(List<JSONObject> records, String id) {
        for (JSONObject o : records) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The check-ins, newest first. */
    public List<JSONObject> signsNewestFirst() {
        List<JSONObject> out = new ArrayList<>(signs);
        out.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("createtime")).reversed());
        return out;
    }

    /** The record of userid following targetid, or null. */
    public JSONObject follow(String userid, String targetid) {
        for (JSONObject f : follows) {
            if (userid.equals(f.getString("userid")) && targetid.equals(f.getString("targetid"))) {
                return f;
            }
        }
        return null;
    }
}
