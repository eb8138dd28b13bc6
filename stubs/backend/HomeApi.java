// Part of the backend stand-in: the main screen's home tab, the places pager and the profile pages.
// Users, places, check-ins (signs), comments and voices are Store's shared records; the visits of
// profile pages are kept here.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.util.HttpAPI;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class HomeApi {
    private final Store store;
    /** Visits: userid (whose page), visitorid; one per visitor, the latest first. */
    private final List<JSONObject> visits = new ArrayList<>();

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final HomeApi api = new HomeApi(b.store);
        final Store s = b.store;
        // The tag cloud (star3d): userid, sex (0, 1; 2 for all), school ("" for the asking user's
        // own), currentPage, showcount -> [Star3dBean.DataBean] the other users of that school
        b.on("ucenter/ucenter/getRecentlyUploadRealPicUserIdsBySchool.do", req -> {
            JSONObject me = s.user(req.get("userid"));
            if (me == null) {
                return Backend.fail("用户不存在");
            }
            String school = req.get("school").isEmpty() ? text(me.getString("college")) : req.get("school");
            int sex = req.getInt("sex", 2);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject u : s.users) {
                if (u != me && school.equals(text(u.getString("college"))) && (sex == 2 || u.getIntValue("sex") == sex)) {
                    found.add(record("userid", u.get("id"), "nickname", u.get("nickname"), "headimgPath", u.get("headimgPath")));
                }
            }
            return Backend.ok(req.page(found, 10));
        });
        // The match button (upmatch): userid, useridList (a JSON array of the users already
        // matched) -> data the id of the user most recently active (latest check-in) not among
        // them, one of the asking user's school first
        b.on("user/user/getRecentlyOnlineVA.do", req -> {
            List<String> seen = JSON.parseArray(req.get("useridList").isEmpty() ? "[]" : req.get("useridList"), String.class);
            JSONObject me = s.user(req.get("userid"));
            String school = me == null ? "" : text(me.getString("college"));
            for (boolean sameSchool : new boolean[]{true, false}) {
                for (JSONObject sign : s.signsNewestFirst()) {
                    JSONObject u = s.user(sign.getString("userid"));
                    if (u != null && u != me && !seen.contains(u.getString("id"))
                            && (!sameSchool || school.equals(text(u.getString("college"))))) {
                        return Backend.ok(u.getString("id"));
                    }
                }
            }
            return Backend.fail("暂时没有可以匹配的人");
        });
        // The places pager (home_pager): city (a city or a country), currentPage, showcount ->
        // {poiSignVOs: [HomeModule PoiSignVOsBean]} the places there with check-ins, latest first,
        // each with its latest photo or video and the first 12 of its people
        b.on("poi/poiSign/listPageSplashlV10.do", req -> {
            List<JSONObject> pages = new ArrayList<>();
            Set<String> done = new LinkedHashSet<>();
            for (JSONObject sign : s.signsNewestFirst()) {
                JSONObject place = Store.find(s.places, sign.getString("addressid"));
                if (place != null && done.add(place.getString("id"))
                        && (req.get("city").equals(place.getString("city")) || req.get("city").equals(place.getString("country")))) {
                    JSONArray users = new JSONArray();
                    for (JSONObject u : api.people(place.getString("id"), 1, 12)) {
                        users.add(record("userid", u.get("id"), "nickName", u.get("nickname"), "imgHrefPath", image(u)));
                    }
                    pages.add(record("poiId", place.get("id"), "poiAddress", place.get("address"), "poiPath", sign.get("hrefpath"),
                            "type", sign.getString("type"), "userVOs", users));
                }
            }
            return Backend.ok(record("poiSignVOs", req.page(pages, 10)));
        });
        // A place's ring of people (home_circle): addressid, currentPage, showcount -> [CircleBean]
        b.on("poi/poiSign/listPageUserV10.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject u : api.people(req.get("addressid"), req.getInt("currentPage", 1), req.getInt("showcount", 12))) {
                list.add(record("userid", u.get("id"), "nickname", u.get("nickname"), "headimgPath", image(u)));
            }
            return Backend.ok(list);
        });
        // The profile card (toPersonalPage): userid (whose page), visitorUserid -> PersonalInfoVO;
        // another user's look is kept as a visit
        b.on("ucenter/ucenter/toPersonalPage.do", req -> {
            JSONObject u = s.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            String visitor = req.get("visitorUserid");
            if (s.user(visitor) != null && !visitor.equals(u.getString("id"))) {
                api.visits.removeIf(v -> v.getString("userid").equals(u.getString("id")) && v.getString("visitorid").equals(visitor));
                api.visits.add(0, record("userid", u.get("id"), "visitorid", visitor));
            }
            JSONObject user = (JSONObject) u.clone();
            user.remove("password");
            user.remove("token");
            Set<String> countries = new LinkedHashSet<>(), cities = new LinkedHashSet<>();
            for (JSONObject sign : s.signs) {
                JSONObject place = Store.find(s.places, sign.getString("addressid"));
                if (place != null && u.getString("id").equals(sign.getString("userid"))) {
                    countries.add(place.getString("country"));
                    cities.add(place.getString("city"));
                }
            }
            return Backend.ok(record("user", user, "visitorSumNum", api.of(api.visits, u).size(),
                    "voiceSumNum", api.of(s.voices, u).size(), "addrCount", countries.size() + "," + cities.size()));
        });
        // The posts of a profile (home_find): userid (who looks), visitid (whose posts) ->
        // [PoiSignVO] newest first, each with its comments oldest first
        b.on("poi/poiSign/getMyPoiSignDetail.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject sign : s.signsNewestFirst()) {
                JSONObject owner = s.user(sign.getString("userid"));
                if (owner == null || !req.get("visitid").equals(owner.getString("id"))) {
                    continue;
                }
                JSONObject place = Store.find(s.places, sign.getString("addressid"));
                JSONArray comments = new JSONArray();
                for (JSONObject c : s.comments) {
                    JSONObject by = s.user(c.getString("userid"));
                    if (sign.getString("id").equals(c.getString("signid")) && c.getString("commentsid") == null && by != null) {
                        comments.add(record("id", c.get("id"), "userid", by.get("id"), "topDiscussUserid", by.get("id"),
                                "topdiscuss_user_nickname", by.get("nickname"), "topdiscuss_user_headpath", by.get("headimgPath"),
                                "content", c.get("content"), "createtime", c.get("createtime")));
                    }
                }
                JSONArray zans = sign.getJSONArray("zans");
                list.add(record("id", sign.get("id"), "userid", owner.get("id"), "nickname", owner.get("nickname"),
                        "headimgPath", owner.get("headimgPath"), "addressid", sign.get("addressid"),
                        "address", place == null ? "" : place.get("address"), "beizhu", text(sign.getString("beizhu")),
                        "hrefpath", sign.get("hrefpath"), "type", sign.get("type"), "createtime", sign.get("createtime"),
                        "zanSumNum", zans.size(), "zanflag", zans.contains(req.get("userid")), "poiSignCommentsList", comments));
            }
            return Backend.ok(list);
        });
        // Visitors of a page: userid, currentPage, showcount -> [UserVisitor], the latest first
        b.on("ucenter/ucenter/listPageUserVisitorInfo.do", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : api.of(api.visits, s.user(req.get("userid")))) {
                JSONObject u = s.user(v.getString("visitorid"));
                list.add(record("visitor_nickname", u.get("nickname"), "visitor_headimgPath", u.get("headimgPath"), "remarks", u.get("mark")));
            }
            return Backend.ok(req.page(list, 10));
        });
        // The voices of viewed_userid's page, newest first -> [UserSiVoice]; the speaker's like
        // level is the number of likes that the speaker's check-ins have
        b.on("user/userSi/listPageUserSiVoice.do", req -> {
            List<JSONObject> list = new ArrayList<>();
            List<JSONObject> voices = api.of(s.voices, s.user(req.get("viewed_userid")));
            java.util.Collections.reverse(voices);
            for (JSONObject v : voices) {
                JSONObject u = s.user(v.getString("yyUserid"));
                int likes = 0;
                for (JSONObject sign : s.signs) {
                    likes += u.getString("id").equals(sign.getString("userid")) ? sign.getJSONArray("zans").size() : 0;
                }
                list.add(record("yyUserHeadImgPath", u.get("headimgPath"), "herfsize", v.get("herfsize"), "yyUserZanLevel", likes));
            }
            return Backend.ok(req.page(list, 10));
        });
    }

    /** Properties (name, value, ...) in order. */
    private static JSONObject record(Object... pairs) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** A user's head as a full address (the places pager shows it as it comes). */
    private static String image(JSONObject u) {
        return HttpAPI.IMAGE + text(u.getString("headimgPath"));
    }

    /** The page of the distinct users who checked in at the place, the latest first. */
    private List<JSONObject> people(String addressid, int currentPage, int showcount) {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject sign : store.signsNewestFirst()) {
            if (addressid.equals(sign.getString("addressid")) && store.user(sign.getString("userid")) != null) {
                ids.add(sign.getString("userid"));
            }
        }
        List<JSONObject> users = new ArrayList<>();
        for (String id : ids) {
            users.add(store.user(id));
        }
        int from = Math.max(0, (currentPage - 1) * showcount);
        return users.subList(Math.min(from, users.size()), Math.min(from + showcount, users.size()));
    }

    /** The records (visits or voices) of the user's page. */
    private List<JSONObject> of(List<JSONObject> records, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (user != null && user.getString("id").equals(r.getString("userid"))) {
                out.add(r);
            }
        }
        return out;
    }
}
