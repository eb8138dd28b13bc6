// Part of the backend stand-in: what the server keeps, in memory. Each API of the stand-in keeps its
// own records here; users are shared by all.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Store {
    /** Users, under the property names the app's entities read (id, username, nickname, headimgPath ...). */
    public final List<JSONObject> users = new ArrayList<>();
    /** SMS codes sent (sms/send), by phone number: the code that phone last received. */
    public final java.util.Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private int nextId = 1000;

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Adds a user with a phone number (username) and a password; returns its record. */
    public JSONObject addUser(String username, String password, String nickname) {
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
        for (JSONObject u : users) {
            if (u.getString("id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    public JSONObject userByName(String username) {
        for (JSONObject u : users) {
            if (username.equals(u.getString("username"))) {
                return u;
            }
        }
        return null;
    }
}
