// Part of the backend stand-in: a place's posts (cards and list), the albums and photo cards.
// Posts are Store's signs, seen by the asking user (userid): whether he liked each (zanflag) and
// follows its author (gzflag), with the counts of likes and comments.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PostsApi {
    private final Store store;

    private PostsApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final PostsApi api = new PostsApi(b.store);
        // A place's posts: userid (who asks), addressid, currentPage, showcount -> data [AllBean].
        // 最新 (Newbie): newest first; 榜样 (Expert): the liked ones, most liked first; 综合 (All):
        // by likes and comments together, then newest.
        b.on("poi/poiSign/listPageSignInfoNewbieV10.do", req -> api.posts(req, false, o -> 0));
        b.on("poi/poiSign/listPageSignInfoExpertV10.do", req -> api.posts(req, true, o -> o.getIntValue("zanSumNum")));
        b.on("poi/poiSign/listPageSignInfoAllV10.do",
                req -> api.posts(req, false, o -> o.getIntValue("zanSumNum") + o.getIntValue("plSumNum")));
        // One post (IMGdetailsActivity): userid (who asks), signid -> data DetailBean.DataBean
        b.on("poi/poiSign/getPoiSignDetailV32.do", req -> {
            JSONObject sign = Store.find(api.store.signs, req.get("signid"));
            return sign == null ? Backend.fail("签到不存在") : Backend.ok(api.post(sign, req.get("userid")));
        });
        // A user's album: userid, currentPage, showcount -> data [UserPhotoBean.DataBean], the
        // user's check-ins by city (a page of cities), then by place, newest first
        b.on("poi/poiSign/getAlbumListV10.do", req -> {
            Map<String, Map<String, JSONArray>> cities = new LinkedHashMap<>();
            for (JSONObject sign : api.store.signsNewestFirst()) {
                JSONObject place = Store.find(api.store.places, sign.getString("addressid"));
                if (place != null && req.get("userid").equals(sign.getString("userid"))) {
                    JSONObject o = new JSONObject(true);
                    for (String k : new String[]{"id", "userid", "hrefpath", "type"}) {
                        o.put(k, sign.get(k));
                    }
                    o.put("address", place.getString("address"));
                    o.put("createtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(sign.getLongValue("createtime"))));
                    cities.computeIfAbsent(place.getString("city"), k -> new LinkedHashMap<>())
                            .computeIfAbsent(place.getString("id"), k -> new JSONArray()).add(o);
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, JSONArray>> city : cities.entrySet()) {
                JSONArray places = new JSONArray();
                for (JSONArray signs : city.getValue().values()) {
                    places.add(new JSONObject(true).fluentPut("poiSignList", signs));
                }
                out.add(new JSONObject(true).fluentPut("city", city.getKey()).fluentPut("addressList", places));
            }
            return Backend.ok(req.page(out, 10));
        });
    }

    private interface Rank {
        int of(JSONObject post);
    }

    private String posts(Req req, boolean likedOnly, Rank rank) {
        if (Store.find(store.places, req.get("addressid")) == null) {
            return Backend.fail("地点不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sign : store.signsNewestFirst()) {
            if (req.get("addressid").equals(sign.getString("addressid")) && (!likedOnly || !sign.getJSONArray("zans").isEmpty())) {
                out.add(post(sign, req.get("userid")));
            }
        }
        // a stable sort: the same rank stays newest first
        out.sort(Comparator.comparingInt(rank::of).reversed());
        return Backend.ok(req.page(out, 10));
    }

    /** A check-in as AllBean and DetailBean read it, for the user who asks. */
    private JSONObject post(JSONObject sign, String viewer) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "userid", "addressid", "type", "hrefpath", "beizhu", "createtime"}) {
            o.put(k, sign.get(k));
        }
        JSONObject u = store.user(sign.getString("userid"));
        o.put("nickname", u == null ? "" : u.getString("nickname"));
        o.put("headimgPath", u == null ? "" : u.getString("headimgPath"));
        o.put("sex", u == null ? 0 : u.getIntValue("sex"));
        JSONObject place = Store.find(store.places, sign.getString("addressid"));
        for (String k : new String[]{"address", "country", "city"}) {
            o.put(k, place == null ? "" : place.getString(k));
        }
        JSONArray zans = sign.getJSONArray("zans");
        o.put("zanSumNum", zans.size());
        o.put("zanflag", zans.contains(viewer));
        int comments = 0;
        for (JSONObject c : store.comments) {
            comments += sign.getString("id").equals(c.getString("signid")) ? 1 : 0;
        }
        o.put("plSumNum", comments);
        o.put("gzflag", store.follow(viewer, sign.getString("userid")) != null);
        return o;
    }
}
