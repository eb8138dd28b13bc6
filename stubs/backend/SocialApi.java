// Part of the backend stand-in: follows, friends, greetings, matching, reports and contacts.
// Follows and friends are Store's shared records; greetings, face greetings, handled friend
// requests and reports are kept here. The greeting phrases and the report reasons are the server's
// dictionaries, filled when the stand-in starts.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class SocialApi {
    /** Greeting phrases (id, itemname), listed 30 a page by GreetActivity. */
    private static final String[] PHRASES = {"你好，想认识一下Ta", "Ta的照片拍得真好看", "一起去旅行吧",
            "Ta去过的地方我也想去", "周末有空一起打卡吗", "我们好像去过同一个地方", "Ta的星球好有意思",
            "可以交个朋友吗", "求推荐好玩的地方", "下次带上我一起"};
    /** Report reasons: typepid (3, ReportAct's: reporting a user), itemcode, itemname. */
    private static final String[][] REPORT_REASONS = {{"3", "3001", "色情低俗"}, {"3", "3002", "广告骚扰"},
            {"3", "3003", "欺诈骗钱"}, {"3", "3004", "侮辱谩骂"}, {"3", "3005", "其他"}};

    private final Store store;
    /** Greetings: id, userid (to), zhUserid (from), itemid, content, type, preGreetId, createtime, state (1 answered). */
    private final List<JSONObject> greets = new ArrayList<>();
    /** Face greetings: userId (from), faceToken, imageUrl, msg. */
    private final List<JSONObject> faceGreets = new ArrayList<>();
    /** Handled friend requests: userid (who answered), friendid (who asked), status 0 accepted, 1 ignored. */
    private final List<JSONObject> handled = new ArrayList<>();
    /** Reports: userid, ywid or poiSignId, itemcode, itemcontent, type. */
    private final List<JSONObject> reports = new ArrayList<>();

    private SocialApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final SocialApi api = new SocialApi(b.store);
        // userid: the user followed, gzzUserid: the follower; follows, or unfollows when already
        // following -> data "1" following, "0" not
        b.on("ucenter/ucenter/saveUserFans.do", req -> {
            String target = req.get("userid"), me = req.get("gzzUserid");
            if (api.store.user(target) == null || api.store.user(me) == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject f = api.store.follow(me, target);
            if (f != null) {
                api.store.follows.remove(f);
                return Backend.ok("0");
            }
            api.store.follows.add(api.record("userid", me, "targetid", target));
            return Backend.ok("1");
        });

        // ---- friends (userid is the asking user everywhere)
        // makes friends of the users this one follows and is followed by
        b.on("express/saveUserFriend.do", req -> {
            String me = req.get("userid");
            for (JSONObject f : new ArrayList<>(api.store.follows)) {
                String other = f.getString("targetid");
                if (me.equals(f.getString("userid")) && api.store.follow(other, me) != null) {
                    api.befriend(me, other);
                }
            }
            return Backend.ok("");
        });
        b.on("express/getUserFriendList.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject f : api.store.friends) {
                if (req.get("userid").equals(f.getString("userid")) && f.getIntValue("status") == 1) {
                    list.add(api.friendView(f.getString("friendid"), 0));
                }
            }
            return Backend.ok(list);
        });
        // asks friendId to be a friend
        b.on("express/addNewFriend.do", req -> {
            String me = req.get("userid"), other = req.get("friendId");
            if (api.store.user(other) == null || me.equals(other)) {
                return Backend.fail("用户不存在");
            }
            JSONObject f = api.friend(me, other);
            if (f != null && f.getIntValue("status") == 1) {
                return Backend.fail("已经是好友");
            }
            if (f == null) {
                api.store.friends.add(api.record("userid", me, "friendid", other, "status", 0));
            }
            return Backend.ok("");
        });
        b.on("express/deleteFriend.do", req -> {
            api.store.friends.remove(api.friend(req.get("userid"), req.get("friendId")));
            api.store.friends.remove(api.friend(req.get("friendId"), req.get("userid")));
            return Backend.ok("");
        });
        // answers friendId's request: type 1 accepts, 0 ignores
        b.on("express/saveOrIgnorNewFriend.do", req -> {
            String me = req.get("userid"), other = req.get("friendId");
            JSONObject asked = api.friend(other, me);
            if (asked == null || asked.getIntValue("status") != 0) {
                return Backend.fail("没有该好友请求");
            }
            boolean accept = req.getInt("type", 0) == 1;
            if (accept) {
                api.befriend(me, other);
            } else {
                api.store.friends.remove(asked);
            }
            api.handled.add(0, api.record("userid", me, "friendid", other, "status", accept ? 0 : 1));
            return Backend.ok("");
        });
        b.on("express/isFriend.do", req -> {
            JSONObject f = api.friend(req.get("userid"), req.get("friendId"));
            return Backend.ok(f != null && f.getIntValue("status") == 1 ? "1" : "0");
        });
        // requests waiting for this user's answer -> [{id, nickName, headPath}]
        b.on("express/getNewFriendList.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject f : api.store.friends) {
                if (req.get("userid").equals(f.getString("friendid")) && f.getIntValue("status") == 0) {
                    JSONObject v = api.friendView(f.getString("userid"), 0);
                    v.remove("status");
                    list.add(v);
                }
            }
            return Backend.ok(list);
        });
        b.on("express/getHistoryFriendList.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject h : api.handled) {
                if (req.get("userid").equals(h.getString("userid"))) {
                    list.add(api.friendView(h.getString("friendid"), h.getIntValue("status")));
                }
            }
            return Backend.ok(list);
        });

        // ---- greetings
        b.on("user/userSi/listPageContentInfo.do", req -> {
            JSONArray all = new JSONArray();
            for (int i = 0; i < PHRASES.length; i++) {
                all.add(api.record("id", String.valueOf(i + 1), "itemname", PHRASES[i]));
            }
            return Backend.ok(req.page(all, 10));
        });
        // userid greeted by zhUserid; type 2 answers the greeting preGreetId
        b.on("user/userSi/saveGreetContent.do", req -> {
            if (api.store.user(req.get("userid")) == null || api.store.user(req.get("zhUserid")) == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject g = api.record("userid", req.get("userid"), "zhUserid", req.get("zhUserid"),
                    "itemid", req.get("itemid"), "content", req.get("content"), "type", req.getInt("type", 1),
                    "preGreetId", req.get("preGreetId"), "createtime", System.currentTimeMillis(), "state", 0);
            for (JSONObject answered : api.greets) {
                if (g.getIntValue("type") == 2 && answered.getString("id").equals(g.getString("preGreetId"))) {
                    answered.put("state", 1);
                }
            }
            api.greets.add(0, g);
            return Backend.ok("");
        });
        // the greetings this user received, newest first, with the greeting user's name and head
        b.on("user/userSi/listPageUserSiGreetInfo.do", req -> {
            JSONArray mine = new JSONArray();
            for (JSONObject g : api.greets) {
                if (req.get("userid").equals(g.getString("userid"))) {
                    JSONObject from = api.store.user(g.getString("zhUserid"));
                    JSONObject v = api.record("id", g.get("id"), "zhUserid", g.get("zhUserid"),
                            "greetUserNickname", from.get("nickname"), "greetUserHeadImgPath", from.get("headimgPath"),
                            "content", g.get("content"), "createtime", g.get("createtime"), "state", g.get("state"));
                    mine.add(v);
                }
            }
            return Backend.ok(req.page(mine, 10));
        });
        // a greeting to a face not yet known as a user
        b.on("ucenter/ucenter/savefaceHailedInUCenterList.do", req -> {
            api.faceGreets.add(0, api.record("userId", req.get("userId"), "faceToken", req.get("faceToken"),
                    "imageUrl", req.get("imageUrl"), "msg", req.get("msg")));
            return Backend.ok("");
        });
        // the face greetings this user sent, newest first -> [{imageUrl, msg}]
        b.on("ucenter/ucenter/getfaceHailedInUCenterList.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : api.faceGreets) {
                if (req.get("userId").equals(g.getString("userId"))) {
                    list.add(api.record("imageUrl", g.get("imageUrl"), "msg", g.get("msg")));
                }
            }
            return Backend.ok(list);
        });

        // ---- reports
        b.on("system/system/getDictItems.do", req -> {
            JSONArray list = new JSONArray();
            for (String[] r : REPORT_REASONS) {
                if (r[0].equals(req.get("typepid"))) {
                    list.add(api.record("itemcode", r[1], "itemname", r[2]));
                }
            }
            return Backend.ok(list);
        });
        b.on("system/system/saveAppReport.do", req -> {
            boolean known = false;
            for (String[] r : REPORT_REASONS) {
                known |= r[1].equals(req.get("itemcode"));
            }
            if (!known) {
                return Backend.fail("举报类型不存在");
            }
            api.reports.add(api.record("userid", req.get("userid"), "ywid", req.get("ywid"), "type", req.get("type"),
                    "itemcode", req.get("itemcode"), "itemcontent", req.get("itemcontent")));
            return Backend.ok("");
        });
        // a check-in (Store's signs) reported
        b.on("reportPoiSign/saveReportPoiSign.do", req -> {
            JSONObject sign = Store.find(api.store.signs, req.get("poiSignId"));
            if (sign == null) {
                return Backend.fail("动态不存在");
            }
            api.reports.add(api.record("userid", req.get("userid"), "poiSignId", sign.get("id")));
            return Backend.ok("");
        });

        // ---- contacts: phoneList [{phoneNum, Beizhu}] -> the users with those phone numbers
        b.on("user/user/searchAndInviteUser.do", req -> {
            JSONArray found = new JSONArray();
            String me = req.get("userid");
            for (Object o : JSON.parseArray(req.get("phoneList").isEmpty() ? "[]" : req.get("phoneList"))) {
                JSONObject phone = (JSONObject) o;
                JSONObject u = api.store.userByName(phone.getString("phoneNum"));
                if (u != null && !u.getString("id").equals(me)) {
                    found.add(api.record("userid", u.get("id"), "nickname", u.get("nickname"),
                            "hrefPath", u.get("headimgPath"), "beizhu", phone.get("Beizhu"),
                            "isAuth", u.getIntValue("isAuth"), "gz", api.store.follow(me, u.getString("id")) != null));
                }
            }
            return Backend.ok(found);
        });

        // ---- matching: what userid and compareUserid share of the places they checked in at.
        // useridCount and compareUseridCount: "countries,cities,places" of each; countryCount and
        // addressCount: how many countries and places both have; city and country: the shared
        // ones, comma-separated.
        b.on("footmark/footmark/listPageSuitabilityDatailV10.do", req -> {
            JSONObject other = api.store.user(req.get("compareUserid"));
            if (other == null || api.store.user(req.get("userid")) == null) {
                return Backend.fail("用户不存在");
            }
            List<Set<String>> mine = api.footprint(req.get("userid"));
            List<Set<String>> theirs = api.footprint(other.getString("id"));
            List<Set<String>> shared = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                shared.add(new LinkedHashSet<>(mine.get(i)));
                shared.get(i).retainAll(theirs.get(i));
            }
            return Backend.ok(api.record("userid", other.get("id"), "nickname", other.get("nickname"),
                    "headimgPath", other.get("headimgPath"), "useridCount", counts(mine),
                    "compareUseridCount", counts(theirs), "countryCount", String.valueOf(shared.get(0).size()),
                    "country", String.join(",", shared.get(0)), "city", String.join(",", shared.get(1)),
                    "addressCount", String.valueOf(shared.get(2).size()),
                    "gzStatus", api.store.follow(req.get("userid"), other.getString("id")) != null));
        });
    }

    /** A record with an id and the given properties (name, value, ...). */
    private JSONObject record(Object... pairs) {
        JSONObject o = new JSONObject(true);
        o.put("id", store.newId());
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private JSONObject friend(String userid, String friendid) {
        for (JSONObject f : store.friends) {
            if (userid.equals(f.getString("userid")) && friendid.equals(f.getString("friendid"))) {
                return f;
            }
        }
        return null;
    }

    /** Both ways friends (status 1). */
    private void befriend(String a, String b) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            JSONObject f = friend(pair[0], pair[1]);
            if (f == null) {
                store.friends.add(record("userid", pair[0], "friendid", pair[1], "status", 1));
            } else {
                f.put("status", 1);
            }
        }
    }

    /** A user as FriendBean reads it: id, nickName, headPath, status. */
    private JSONObject friendView(String userid, int status) {
        JSONObject u = store.user(userid);
        JSONObject v = new JSONObject(true);
        v.put("id", userid);
        v.put("nickName", u.getString("nickname"));
        v.put("headPath", u.getString("headimgPath"));
        v.put("status", status);
        return v;
    }

    /** The countries, cities and places of the user's check-ins. */
    private List<Set<String>> footprint(String userid) {
        List<Set<String>> sets = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            sets.add(new LinkedHashSet<String>());
        }
        for (JSONObject s : store.signs) {
            for (JSONObject p : store.places) {
                if (userid.equals(s.getString("userid")) && p.getString("id").equals(s.getString("addressid"))) {
                    sets.get(0).add(p.getString("country"));
                    sets.get(1).add(p.getString("city"));
                    sets.get(2).add(p.getString("id"));
                }
            }
        }
        return sets;
    }

    private static String counts(List<Set<String>> sets) {
        return sets.get(0).size() + "," + sets.get(1).size() + "," + sets.get(2).size();
    }
}
