// Part of the backend stand-in: places, check-ins and their comments, the map's places, search.
// Places, check-ins (signs) and comments are Store's shared records; a place comment is a comment
// with addressid and starnum instead of signid. A reply keeps commentsid (its top comment) and
// touserid (the user replied to).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PoiApi {
    private final Store store;

    private PoiApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final PoiApi api = new PoiApi(b.store);
        final Store s = b.store;
        // PoiEngine.savePoiAddress: createUserid, country, city, address, lng, lat -> data the
        // place's id (a place of the same address is the same place)
        b.on("poi/poiSign/savePoiSignAddress.do", req -> {
            if (req.get("address").trim().isEmpty()) {
                return Backend.fail("地址不能为空");
            }
            JSONObject place = api.placeByAddress(req.get("address"));
            if (place == null) {
                place = api.addPlace(req.get("address"), req.get("country"), req.get("city"),
                        req.get("lat"), req.get("lng"), req.get("createUserid"));
            }
            return Backend.ok(place.getString("id"));
        });
        // PoiEngine.savePoiSignIn: userid, addressid, type (2 photo, 3 video), the file under
        // "file" or file0 (and a video's cover as file1) -> data the check-in's id
        b.on("poi/poiSign/savePoiSign.do", req -> {
            String file = req.files.containsKey("file") ? req.file("file") : req.file("file0");
            if (s.user(req.get("userid")) == null) {
                return Backend.fail("用户不存在");
            } else if (Store.find(s.places, req.get("addressid")) == null) {
                return Backend.fail("地点不存在");
            } else if (file == null) {
                return Backend.fail("请先选择照片或视频");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("id", s.newId());
            sign.put("userid", req.get("userid"));
            sign.put("addressid", req.get("addressid"));
            sign.put("type", req.getInt("type", 2));
            sign.put("hrefpath", file);
            sign.put("beizhu", req.get("beizhu"));
            sign.put("createtime", System.currentTimeMillis());
            sign.put("zans", new JSONArray());
            s.signs.add(sign);
            return Backend.ok(sign.getString("id"));
        });
        // signid, zan_userid -> likes or takes back the like
        b.on("poi/poiSign/savePoiSignZans.do", req -> {
            JSONObject sign = Store.find(s.signs, req.get("signid"));
            if (sign == null) {
                return Backend.fail("签到不存在");
            }
            JSONArray zans = sign.getJSONArray("zans");
            if (!zans.remove(req.get("zan_userid"))) {
                zans.add(req.get("zan_userid"));
            }
            return Backend.ok("");
        });
        // userid, signid: deletes one's own check-in with its comments
        b.on("ucenter/ucenterV3/deletePoiSign.do", req -> {
            JSONObject sign = Store.find(s.signs, req.get("signid"));
            if (sign == null || !req.get("userid").equals(sign.getString("userid"))) {
                return Backend.fail("只能删除自己的签到");
            }
            api.removeSign(sign);
            return Backend.ok("");
        });
        // The map (HttpAPI.get_star): userid -> data [StarBean.DataBean] the user's check-ins with
        // their places
        b.on("footmark/footmark/getFootmarkAddressV10.do", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject sign : s.signs) {
                JSONObject place = Store.find(s.places, sign.getString("addressid"));
                if (req.get("userid").equals(sign.getString("userid")) && place != null) {
                    JSONObject o = api.placeView(place);
                    o.put("id", sign.getString("id"));
                    o.put("userid", sign.getString("userid"));
                    o.put("hrefPath", sign.getString("hrefpath"));
                    o.put("imgpath", sign.getString("imgpath"));
                    o.put("beizhu", sign.getString("beizhu"));
                    list.add(o);
                }
            }
            return Backend.ok(list);
        });
        // starcoms: address -> data the id of the place of that address, "" when there is none
        b.on("poi/poiSign/getAddressIdByAddressV10.do", req -> {
            JSONObject place = api.placeByAddress(req.get("address"));
            return Backend.ok(place == null ? "" : place.getString("id"));
        });
        // deletebd: userid, imagepath -> deletes the user's check-ins of that photo
        b.on("footmark/footmarkSign/delnoFootmarkSignphotoV10.do", req -> {
            List<JSONObject> gone = new ArrayList<>();
            for (JSONObject sign : s.signs) {
                if (req.get("userid").equals(sign.getString("userid"))
                        && req.get("imagepath").equals(sign.getString("imgpath"))) {
                    gone.add(sign);
                }
            }
            gone.forEach(api::removeSign);
            return gone.isEmpty() ? Backend.fail("图片不存在") : Backend.ok("");
        });
        // deletedd: userid, address -> deletes all the user's check-ins at the place of that address
        b.on("footmark/footmarkSign/delFootmarkSignV10.do", req -> {
            List<JSONObject> gone = api.signsAt(req.get("userid"), req.get("address"));
            gone.forEach(api::removeSign);
            return gone.isEmpty() ? Backend.fail("地点不存在") : Backend.ok("");
        });
        // updatadd: userid, address, updateAddress, lat, lng -> moves the user's check-ins at address
        // to the place updateAddress (made at lat, lng when it is new)
        b.on("poi/poiSign/modifyPoiAddressV10.do", req -> {
            List<JSONObject> moved = api.signsAt(req.get("userid"), req.get("address"));
            if (moved.isEmpty() || req.get("updateAddress").trim().isEmpty()) {
                return Backend.fail("无法修改该地点");
            }
            JSONObject old = api.placeByAddress(req.get("address"));
            JSONObject place = api.placeByAddress(req.get("updateAddress"));
            if (place == null) {
                place = api.addPlace(req.get("updateAddress"), old.getString("country"), old.getString("city"),
                        req.get("lat"), req.get("lng"), req.get("userid"));
            }
            for (JSONObject sign : moved) {
                sign.put("addressid", place.getString("id"));
            }
            return Backend.ok("");
        });
        // The place search (IndexEngine.getIndexBottom): title, currentPage, showcount -> data
        // [PoiSignAddress] the places whose address or city holds the title, with their check-ins
        b.on("system/indexV3/listPageAddressInfo.do", req -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject place : s.places) {
                if ((place.getString("address") + "\n" + place.getString("city")).contains(req.get("title"))) {
                    JSONObject o = api.placeView(place);
                    o.put("id", place.getString("id"));
                    o.put("createuserid", place.getString("createuserid"));
                    JSONArray signs = new JSONArray();
                    for (JSONObject sign : s.signs) {
                        if (place.getString("id").equals(sign.getString("addressid"))) {
                            signs.add(api.signView(sign));
                        }
                    }
                    o.put("poiSignList", signs);
                    found.add(o);
                }
            }
            return Backend.ok(req.page(found, 10));
        });
        // A place's comment with stars: addressid, userid, content, starnum
        b.on("poi/poiSignAddress/savePoiSignAddressComment.do", req -> {
            if (Store.find(s.places, req.get("addressid")) == null) {
                return Backend.fail("地点不存在");
            } else if (req.get("content").trim().isEmpty()) {
                return Backend.fail("评论内容不能为空");
            }
            JSONObject c = api.comment(req.get("userid"), req.get("content"));
            c.put("addressid", req.get("addressid"));
            c.put("starnum", req.getInt("starnum", 0));
            return Backend.ok(c.getString("id"));
        });
        // A check-in's thread: signid, currentPage, showcount -> data [PoiSignCommentsVO], newest
        // top comment first, each with its replies in order
        b.on("poi/poiSign/getPoiSignCommentList.do", req -> {
            List<JSONObject> tops = new ArrayList<>();
            for (JSONObject c : s.comments) {
                if (req.get("signid").equals(c.getString("signid")) && c.getString("commentsid") == null) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", c.getString("id"));
                    o.put("topDiscussUserid", c.getString("userid"));
                    o.put("topdiscuss_user_nickname", api.nickname(c.getString("userid")));
                    o.put("topdiscuss_user_headpath", api.user(c.getString("userid")).getString("headimgPath"));
                    o.put("content", c.getString("content"));
                    o.put("createtime", c.getLong("createtime"));
                    JSONArray replies = new JSONArray();
                    for (JSONObject r : s.comments) {
                        if (c.getString("id").equals(r.getString("commentsid"))) {
                            JSONObject v = new JSONObject(true);
                            v.put("id", r.getString("id"));
                            v.put("commentsid", c.getString("id"));
                            v.put("content", r.getString("content"));
                            v.put("secondDiscussUserid", r.getString("userid"));
                            v.put("secondDiscussUseridNickname", api.nickname(r.getString("userid")));
                            v.put("secondPrediscussUserid", r.getString("touserid"));
                            v.put("secondPrediscussUseridNickname", api.nickname(r.getString("touserid")));
                            replies.add(v);
                        }
                    }
                    o.put("poiSignCommentsSecondlist", replies);
                    tops.add(0, o);
                }
            }
            return Backend.ok(req.page(tops, 10));
        });
        // type 1: a comment by top_discuss_userid; type 0: a reply by second_discuss_userid to
        // second_prediscuss_userid under the comment commentsid
        b.on("poi/poiSign/savePoiSignComment.do", req -> {
            boolean reply = req.getInt("type", 1) == 0;
            JSONObject top = Store.find(s.comments, req.get("commentsid"));
            if (Store.find(s.signs, req.get("signid")) == null) {
                return Backend.fail("签到不存在");
            } else if (req.get("content").trim().isEmpty()) {
                return Backend.fail("评论内容不能为空");
            } else if (reply && (top == null || !req.get("signid").equals(top.getString("signid")))) {
                return Backend.fail("评论不存在");
            }
            JSONObject c = api.comment(req.get(reply ? "second_discuss_userid" : "top_discuss_userid"), req.get("content"));
            c.put("signid", req.get("signid"));
            if (reply) {
                c.put("commentsid", top.getString("id"));
                c.put("touserid", req.get("second_prediscuss_userid"));
            }
            // data: the new comment as PoiSignCommentsVO reads it (the profile page adds it to its post)
            JSONObject o = new JSONObject(true);
            o.put("id", c.getString("id"));
            o.put("topDiscussUserid", c.getString("userid"));
            o.put("topdiscuss_user_nickname", api.nickname(c.getString("userid")));
            o.put("content", c.getString("content"));
            o.put("poiSignCommentsSecondlist", new JSONArray());
            return Backend.ok(o);
        });
        // type 1 deletes a comment with its replies, type 2 a reply: commentid
        b.on("poi/poiSign/deletePoiSignComment.do", req -> {
            JSONObject c = Store.find(s.comments, req.get("commentid"));
            if (c == null || c.getString("signid") == null || (c.getString("commentsid") == null) != (req.getInt("type", 1) == 1)) {
                return Backend.fail("评论不存在");
            }
            s.comments.removeIf(o -> o == c || c.getString("id").equals(o.getString("commentsid")));
            return Backend.ok("");
        });
        // People around (lxyz): userid, currentPage, showcount -> data [AllBean] the other users by
        // their latest check-in, newest first
        b.on("poi/poiSign/listPageWholeRecentlyV10.do", req -> Backend.ok(req.page(api.people(req, null, 2), 10)));
        // People of a place (home_xx): userid, addressid, sex (0, 1; 2 for all), currentPage, showcount
        b.on("poi/poiSign/listPageSignInfoRecentlyV10.do",
                req -> Backend.ok(req.page(api.people(req, req.get("addressid"), req.getInt("sex", 2)), 10)));
        // findUser: userid, nicknameCon, currentPage, showcount -> data [UserVO] the other users whose
        // nickname holds nicknameCon
        b.on("ucenter/ucenter/listUserVOPageByNickname.do", req -> {
            List<JSONObject> found = new ArrayList<>();
            String key = req.get("nicknameCon").trim();
            for (JSONObject u : s.users) {
                if (!key.isEmpty() && u.getString("nickname") != null && u.getString("nickname").contains(key)
                        && !u.getString("id").equals(req.get("userid"))) {
                    found.add(api.userView(u));
                }
            }
            return Backend.ok(req.page(found, 10));
        });
    }

    /** Users (not the asking one) by their latest check-in, newest first; at a place and of a sex if given. */
    private List<JSONObject> people(Req req, String addressid, int sex) {
        Set<String> seen = new HashSet<>();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sign : store.signsNewestFirst()) {
            JSONObject u = store.user(sign.getString("userid"));
            if (u == null || u.getString("id").equals(req.get("userid")) || !seen.add(u.getString("id"))
                    || (addressid != null && !addressid.equals(sign.getString("addressid")))
                    || (sex != 2 && u.getIntValue("sex") != sex)) {
                continue;
            }
            JSONObject o = signView(sign);
            o.put("sex", u.getIntValue("sex"));
            JSONObject place = Store.find(store.places, sign.getString("addressid"));
            o.put("address", place == null ? "" : place.getString("address"));
            out.add(o);
        }
        return out;
    }

    private JSONObject placeByAddress(String address) {
        for (JSONObject place : store.places) {
            if (place.getString("address").equals(address)) {
                return place;
            }
        }
        return null;
    }

    private JSONObject addPlace(String address, String country, String city, String lat, String lng, String userid) {
        JSONObject place = new JSONObject(true);
        place.put("id", store.newId());
        place.put("address", address);
        place.put("country", country);
        place.put("city", city);
        place.put("lat", Double.parseDouble(lat));
        place.put("lng", Double.parseDouble(lng));
        place.put("createuserid", userid);
        store.places.add(place);
        return place;
    }

    /** The user's check-ins at the place of the address. */
    private List<JSONObject> signsAt(String userid, String address) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject place = placeByAddress(address);
        for (JSONObject sign : store.signs) {
            if (place != null && userid.equals(sign.getString("userid")) && place.getString("id").equals(sign.getString("addressid"))) {
                out.add(sign);
            }
        }
        return out;
    }

    private void removeSign(JSONObject sign) {
        store.signs.remove(sign);
        store.comments.removeIf(c -> sign.getString("id").equals(c.getString("signid")));
    }

    private JSONObject comment(String userid, String content) {
        JSONObject c = new JSONObject(true);
        c.put("id", store.newId());
        c.put("userid", userid);
        c.put("content", content);
        c.put("createtime", System.currentTimeMillis());
        store.comments.add(c);
        return c;
    }

    private JSONObject placeView(JSONObject place) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"address", "country", "city", "lat", "lng"}) {
            o.put(k, place.get(k));
        }
        return o;
    }

    /** A check-in as PoiSignVO and the people lists read it. */
    private JSONObject signView(JSONObject sign) {
        JSONObject o = userView(user(sign.getString("userid")));
        for (String k : new String[]{"id", "userid", "addressid", "type", "hrefpath", "beizhu", "createtime"}) {
            o.put(k, sign.get(k));
        }
        o.put("zanSumNum", sign.getJSONArray("zans").size());
        return o;
    }

    private JSONObject userView(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("id", u.getString("id"));
        o.put("nickname", u.getString("nickname"));
        o.put("headimgPath", u.getString("headimgPath"));
        return o;
    }

    private JSONObject user(String id) {
        JSONObject u = store.user(id);
        return u != null ? u : new JSONObject();
    }

    private String nickname(String id) {
        String name = user(id).getString("nickname");
        return name == null ? "" : name;
    }
}
