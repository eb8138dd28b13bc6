// Part of the backend stand-in: the IM server (path keys "im/...", reached at RongIMClient.SERVER)
// and the chat's user info. A client connects with the user's token (Store's "token") and a session
// of its own; a newer connect of the same user kicks the older session. Each sent message waits in
// the target's inbox until the target's client pulls it; a target that blacklisted the sender
// refuses it. The user info endpoint (HttpAPI.getUserSimple) answers from Store's users; the pushed
// messages (HttpAPI.getPushMessage) from Store's comments and friends; the animated expressions are
// kept here.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ChatApi {
    /** Messages waiting for each user, by user id. */
    private final Map<String, List<JSONObject>> inbox = new HashMap<>();
    /** The latest connection's session, by user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Whom each user has blacklisted, by user id. */
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    /** The animated expressions (express/...), each with the users who keep it. */
    private final List<JSONObject> expressions = new ArrayList<>();
    private final Store store;
    private int nextUid = 1;

    private ChatApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final ChatApi api = new ChatApi(b.store);
        // token, session -> the user's id as plain text; 404 for an unknown token
        b.on("im/connect", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            api.sessions.put(user.getString("id"), req.get("session"));
            return user.getString("id");
        });
        // token, targetId, objectName, content [, pushContent, userName, userPortrait]
        // -> data {uid, sentTime}; "101" REJECTED_BY_BLACKLIST when the target blacklisted the sender
        b.on("im/send", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            String from = user.getString("id");
            String to = req.get("targetId");
            if (api.blacklist(to).contains(from)) {
                return Backend.fail("REJECTED_BY_BLACKLIST");
            }
            JSONObject m = new JSONObject(true);
            m.put("uid", "m" + api.nextUid++);
            m.put("from", from);
            m.put("objectName", req.get("objectName"));
            m.put("content", req.get("content"));
            m.put("sentTime", System.currentTimeMillis());
            if (!req.get("userName").isEmpty()) {
                m.put("userName", req.get("userName"));
                m.put("userPortrait", req.get("userPortrait"));
            }
            if (!to.equals(from)) {
                api.inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
            }
            JSONObject data = new JSONObject(true);
            data.put("uid", m.get("uid"));
            data.put("sentTime", m.get("sentTime"));
            return Backend.ok(data);
        });
        // token, session -> data [the waiting messages, oldest first], which leave the inbox;
        // "101" KICKED when another connect of this user came later
        b.on("im/pull", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            String id = user.getString("id");
            if (!req.get("session").equals(api.sessions.get(id))) {
                return Backend.fail("KICKED");
            }
            List<JSONObject> waiting = api.inbox.remove(id);
            return Backend.ok(waiting == null ? new JSONArray() : new JSONArray(new ArrayList<Object>(waiting)));
        });
        // token, userId
        b.on("im/blacklist/add", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            api.blacklist(user.getString("id")).add(req.get("userId"));
            return Backend.ok("");
        });
        b.on("im/blacklist/remove", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            api.blacklist(user.getString("id")).remove(req.get("userId"));
            return Backend.ok("");
        });
        // token -> data [blacklisted ids]
        b.on("im/blacklist", req -> {
            JSONObject user = api.userByToken(req.get("token"));
            if (user == null) {
                return null;
            }
            return Backend.ok(new JSONArray(new ArrayList<Object>(api.blacklist(user.getString("id")))));
        });
        // HttpAPI.getUserSimple: userid (one id or several, comma-separated) -> data [{id, nickname, headimgPath}]
        b.on("im/im/getUserSimple.do", req -> {
            JSONArray list = new JSONArray();
            for (String id : req.get("userid").split(",")) {
                JSONObject u = api.store.user(id.trim());
                if (u != null) {
                    JSONObject simple = new JSONObject(true);
                    simple.put("id", u.getString("id"));
                    simple.put("nickname", u.getString("nickname"));
                    simple.put("headimgPath", u.getString("headimgPath"));
                    list.add(simple);
                }
            }
            return list.isEmpty() ? Backend.fail("用户不存在") : Backend.ok(list);
        });
        // HttpAPI.getPushMessage: userid, queryType (1 what concerns me: others' comments on my
        // signs; 2 notices: friend requests to me), showcount, currentPage -> data [{content, userid,
        // createtime}], newest first
        b.on("system/system/listPageMsgPushV10.do", req -> {
            String me = req.get("userid");
            List<JSONObject> out = new ArrayList<>();
            if (req.getInt("queryType", 1) == 1) {
                for (JSONObject c : api.store.comments) {
                    // a place's comment has no signid: it is on no one's check-in
                    JSONObject sign = c.getString("signid") == null ? null : Store.find(api.store.signs, c.getString("signid"));
                    if (sign != null && me.equals(sign.getString("userid")) && !me.equals(c.getString("userid"))) {
                        out.add(0, api.push(c.getString("userid"), "评论了你：" + c.getString("content"), c.get("createtime")));
                    }
                }
            } else {
                for (JSONObject f : api.store.friends) {
                    if (me.equals(f.getString("friendid")) && f.getIntValue("status") == 0) {
                        out.add(0, api.push(f.getString("userid"), "请求加你为好友", f.get("createtime")));
                    }
                }
            }
            return Backend.ok(req.page(out, 20));
        });
        // The animated expressions each user keeps: {id, url (a path below HttpAPI.IMAGE), width,
        // height, owners (user ids)}. HttpAPI.Addexpress: userid, width, height, file -> data {id, url}
        b.on("express/saveUserExpress.do", req -> {
            String file = req.file("file");
            if (file == null) {
                return Backend.fail("没有文件");
            }
            JSONObject e = new JSONObject(true);
            e.put("id", api.store.newId());
            e.put("url", file);
            e.put("width", req.getInt("width", 0));
            e.put("height", req.getInt("height", 0));
            e.put("owners", new JSONArray(new ArrayList<Object>(java.util.Collections.singletonList(req.get("userid")))));
            api.expressions.add(e);
            return Backend.ok(api.expressionOf(e));
        });
        // HttpAPI.Saveexpress: userid, fileId -> adds another user's expression to this user's
        b.on("express/saveExpressById.do", req -> {
            JSONObject e = Store.find(api.expressions, req.get("fileId"));
            if (e == null) {
                return Backend.fail("表情不存在");
            }
            if (e.getJSONArray("owners").contains(req.get("userid"))) {
                return Backend.fail("已添加过");
            }
            e.getJSONArray("owners").add(req.get("userid"));
            return Backend.ok("");
        });
        // HttpAPI.getexpress: userid -> data [{id, url, width, height}] (ManageBean.DataBean)
        b.on("express/getUserExpress.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject e : api.expressions) {
                if (e.getJSONArray("owners").contains(req.get("userid"))) {
                    list.add(api.expressionOf(e));
                }
            }
            return Backend.ok(list);
        });
    }

    /** One pushed message: the other user's nickname and what they did. */
    private JSONObject push(String userId, String what, Object createtime) {
        JSONObject u = store.user(userId);
        JSONObject m = new JSONObject(true);
        m.put("userid", userId);
        m.put("content", (u == null ? "" : u.getString("nickname")) + what);
        m.put("createtime", createtime);
        return m;
    }

    private JSONObject expressionOf(JSONObject e) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "url", "width", "height"}) {
            o.put(k, e.get(k));
        }
        return o;
    }

    private JSONObject userByToken(String token) {
        for (JSONObject u : store.users) {
            if (token.equals(u.getString("token"))) {
                return u;
            }
        }
        return null;
    }

    private Set<String> blacklist(String userId) {
        return blacklists.computeIfAbsent(userId, k -> new HashSet<>());
    }
}
