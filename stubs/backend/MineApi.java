// Part of the backend stand-in: the user's own account pages (profile, phone, beans, grade,
// membership, follows list, rewards, voice greetings, the medal rules page). A user's beans,
// points and membership are kept on the user (cdnum, jfnum, hpState, hytype, expiredtime); the
// records of beans and points that made them, sign-ins and rewards here.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class MineApi {
    /** Beans and points each sign-in and the store rating give. */
    private static final int SIGN_BEANS = 10, SIGN_POINTS = 5, RATE_BEANS = 50, RATE_POINTS = 20;
    /** Points from one level to the next. */
    private static final int LEVEL_POINTS = 100;
    /** Plans by buyType ("1" beans, "2" membership) and itemType: {beans or months, price in yuan}. */
    private static final int[][][] PLANS = {{{60, 6}, {300, 30}, {980, 98}}, {{1, 10}, {3, 28}, {12, 98}}};
    private static final String[] PLAN_NAMES = {"咖豆", "会员"};
    /** Beans (cd) and points (jf) records: userid, beizhu (what and how many), updatetime. */
    private final List<JSONObject> cdRecords = new ArrayList<>();
    private final List<JSONObject> jfRecords = new ArrayList<>();
    /** Sign-ins: userid, qdDate (yyyy-MM-dd). */
    private final List<JSONObject> signIns = new ArrayList<>();
    /** Rewards given: userid (who got them), rewardUserid (who gave), coffeebeans. */
    private final List<JSONObject> rewards = new ArrayList<>();
    private final Store store;

    private MineApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final MineApi api = new MineApi(b.store);
        // HttpAPI.getPersonMessage: userid -> data User (the profile as PersonMessageActivity reads it)
        b.on("ucenter/ucenter/toUCenter.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject p = new JSONObject(true);
            p.put("id", u.getString("id"));
            p.put("username", u.getString("username"));
            p.put("phone", u.getString("username"));
            for (String k : new String[]{"nickname", "headimgPath", "email", "birthday", "college", "work",
                    "country", "province", "city", "mark"}) {
                p.put(k, u.getString(k) == null ? "" : u.getString(k));
            }
            p.put("sex", u.getIntValue("sex"));
            p.put("ws", u.getIntValue("ws"));
            p.put("userDocuments", u.containsKey("userDocuments") ? u.get("userDocuments") : new JSONArray());
            return Backend.ok(p);
        });
        // HttpAPI.changePersonInfoV3: fileKey (the user's id), the profile's fields, head (file),
        // userDocuments (files, added to the user's photos)
        b.on("ucenter/ucenter/modifyUserInfoInUCenter.do", req -> {
            JSONObject u = b.store.user(req.get("fileKey"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            for (String k : new String[]{"nickname", "email", "birthday", "college", "work", "country", "province", "city", "mark"}) {
                u.put(k, req.get(k));
            }
            u.put("sex", req.getInt("sex", 0));
            u.put("ws", req.getInt("ws", 0));
            if (req.file("head") != null) {
                u.put("headimgPath", req.file("head"));
            }
            JSONArray docs = u.containsKey("userDocuments") ? u.getJSONArray("userDocuments") : new JSONArray();
            for (String path : req.files.getOrDefault("userDocuments", new ArrayList<>())) {
                JSONObject d = new JSONObject();
                d.put("filePath", path);
                docs.add(d);
            }
            u.put("userDocuments", docs);
            return Backend.ok(null);
        });
        // HttpAPI.changePhone: userid, phone and password as Des3 text (see AccountApi)
        b.on("ucenter/ucenter/modifyUserPhone.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            String phone = AccountApi.plain(req.get("phone"), true);
            if (u == null || !u.getString("password").equals(AccountApi.plain(req.get("password"), true))) {
                return Backend.fail("密码错误");
            }
            if (phone == null || b.store.userByName(phone) != null) {
                return Backend.fail("该手机号已注册");
            }
            u.put("username", phone);
            return Backend.ok(null);
        });
        // userid -> data UserInfoQbVO {yhdCdnum, wszlState, hpState}
        b.on("ucenter/userPurse/toGetCdPage.do", req -> api.wallet(req, true));
        b.on("ucenter/userPurse/toWalletPage.do", req -> api.wallet(req, false));
        // HttpAPI.getAllHaveBeans: userid -> data the beans one can give
        b.on("article/article/goArticleRewards.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            return u == null ? Backend.fail("用户不存在") : Backend.ok(u.getIntValue("cdnum"));
        });
        // userid, showcount, currentPage -> data [UserRecordCd {beizhu, updatetime}], newest first
        b.on("ucenter/userPurse/listPageUserRecordCd.do", req -> Backend.ok(req.page(api.mine(api.cdRecords, req.get("userid")), 20)));
        b.on("ucenter/userPurse/listPageUserRecordJf.do", req -> Backend.ok(req.page(api.mine(api.jfRecords, req.get("userid")), 20)));
        // the store rating's beans and points, once
        b.on("ucenter/userPurse/hpSendKdAndJf.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null || u.getIntValue("hpState") == 1) {
                return Backend.fail("已经领取过了");
            }
            u.put("hpState", 1);
            api.earn(u, "好评", RATE_BEANS, RATE_POINTS);
            return Backend.ok(null);
        });
        // userid -> data {qdState: 1 signed in today}
        b.on("ucenter/userPurse/toUserRecordQd.do", req -> {
            JSONObject data = new JSONObject();
            data.put("qdState", api.signedIn(req.get("userid"), day(new Date())) ? 1 : 0);
            return Backend.ok(data);
        });
        // userid, qdtype (1 today), qdDate
        b.on("ucenter/userPurse/saveUserRecordQd.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            if (api.signedIn(u.getString("id"), req.get("qdDate"))) {
                return Backend.fail("今天已经签过到了");
            }
            JSONObject s = new JSONObject();
            s.put("userid", u.getString("id"));
            s.put("qdDate", req.get("qdDate"));
            api.signIns.add(s);
            api.earn(u, "签到", SIGN_BEANS, SIGN_POINTS);
            return Backend.ok(null);
        });
        // userid -> data UserLevel {headimgPath, currentJf, nextLevelNeedJf, wszlState, hpState, hyState}
        b.on("ucenter/userPurse/toLevelPage.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject l = new JSONObject(true);
            l.put("headimgPath", u.getString("headimgPath"));
            l.put("currentJf", u.getLongValue("jfnum"));
            l.put("nextLevelNeedJf", LEVEL_POINTS - u.getLongValue("jfnum") % LEVEL_POINTS);
            l.put("wszlState", u.getIntValue("ws"));
            l.put("hpState", u.getIntValue("hpState"));
            l.put("hyState", u.getIntValue("hytype") > 0 ? 1 : 0);
            return Backend.ok(l);
        });
        // userid -> data UserMember {nickname, hytype (null: none), expiredtime}
        b.on("ucenter/userPurse/toMemberPage.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject m = new JSONObject(true);
            m.put("nickname", u.getString("nickname"));
            m.put("hytype", u.get("hytype"));
            m.put("expiredtime", u.containsKey("expiredtime") ? u.getString("expiredtime") : "");
            return Backend.ok(m);
        });
        // buyType ("1" beans, "2" membership), itemType ("1".."3"), userid -> data the order in
        // the payment service's form (which never answers paid, so nothing more comes of it)
        b.on("ucenter/userTrade/getMobilePayParam.do", req -> {
            int type = req.getInt("buyType", 0), item = req.getInt("itemType", 0);
            if (b.store.user(req.get("userid")) == null || type < 1 || type > 2 || item < 1 || item > 3) {
                return Backend.fail("没有这个套餐");
            }
            int[] plan = PLANS[type - 1][item - 1];
            return Backend.ok("out_trade_no=\"" + b.store.newId() + "\"&subject=\"" + plan[0] + (type == 1 ? "" : "个月")
                    + PLAN_NAMES[type - 1] + "\"&total_fee=\"" + plan[1] + ".00\"");
        });
        // HttpAPI.getAttentionList: gzzUserid (whose follows), currentPage, showcount -> data
        // [UserFans {userid, userNickname, userHeadImgPath, mark, gzstate (1 follows back, 2 not)}]
        b.on("ucenter/ucenter/listPagegzz.do", req -> {
            String owner = req.get("gzzUserid");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : b.store.follows) {
                JSONObject t = b.store.user(f.getString("targetid"));
                if (owner.equals(f.getString("userid")) && t != null) {
                    JSONObject o = new JSONObject(true);
                    o.put("userid", t.getString("id"));
                    o.put("userNickname", t.getString("nickname"));
                    o.put("userHeadImgPath", t.getString("headimgPath"));
                    o.put("mark", t.getString("mark") == null ? "" : t.getString("mark"));
                    o.put("gzstate", api.store.follow(t.getString("id"), owner) != null ? 1 : 2);
                    out.add(0, o);
                }
            }
            return Backend.ok(req.page(out, 20));
        });
        // viewed_userid, currentPage, showcount -> data [UserReward], one for each user who gave
        // viewed_userid beans, the latest giver first
        b.on("user/userSi/listPageUserRewardInfo.do", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (int i = api.rewards.size() - 1; i >= 0; i--) {
                JSONObject r = api.rewards.get(i);
                if (req.get("viewed_userid").equals(r.getString("userid")) && !contains(out, r.getString("rewardUserid"))) {
                    out.add(api.rewardOf(r.getString("userid"), r.getString("rewardUserid")));
                }
            }
            return Backend.ok(req.page(out, 20));
        });
        // reward_userid (the giver), userid (who gets them), coffeebeans -> data the giver's
        // UserReward with the total given
        b.on("user/userSi/saveUserReward.do", req -> {
            JSONObject from = b.store.user(req.get("reward_userid")), to = b.store.user(req.get("userid"));
            int beans = req.getInt("coffeebeans", 0);
            if (from == null || to == null || from == to || beans <= 0) {
                return Backend.fail("打赏失败");
            }
            if (from.getIntValue("cdnum") < beans) {
                return Backend.fail("咖豆不足");
            }
            JSONObject r = new JSONObject(true);
            r.put("userid", to.getString("id"));
            r.put("rewardUserid", from.getString("id"));
            r.put("coffeebeans", beans);
            api.rewards.add(r);
            api.earn(from, "打赏" + to.getString("nickname") + "花费", -beans, 0);
            api.earn(to, "收到" + from.getString("nickname") + "打赏", beans, 0);
            return Backend.ok(api.rewardOf(to.getString("id"), from.getString("id")));
        });
        // HttpAPI.saveUserSiVoice: userid (whose page), yyUserid (who speaks), herfsize (length),
        // type, Request (the recording) -> a voice in Store's voices
        b.on("user/userSi/saveUserSiVoice.do", req -> {
            if (b.store.user(req.get("userid")) == null || req.file("Request") == null) {
                return Backend.fail("没有语音");
            }
            JSONObject v = new JSONObject(true);
            v.put("id", b.store.newId());
            v.put("userid", req.get("userid"));
            v.put("yyUserid", req.get("yyUserid"));
            v.put("herfsize", req.getInt("herfsize", 0));
            v.put("type", req.getInt("type", 4));
            v.put("hrefpath", req.file("Request"));
            v.put("createtime", System.currentTimeMillis());
            b.store.voices.add(v);
            return Backend.ok(v.getString("id"));
        });
        // the medal rules page (MedalRule), from the levels above
        b.on("pages/contract/rule.html", req -> "<html><head><meta charset=\"utf-8\"><title>勋章规则</title></head><body>"
                + "<h3>勋章规则</h3><p>每日签到得" + SIGN_BEANS + "咖豆、" + SIGN_POINTS + "积分；去商店好评得" + RATE_BEANS
                + "咖豆、" + RATE_POINTS + "积分。</p><p>每" + LEVEL_POINTS + "积分升一级。</p></body></html>");
    }

    private String wallet(Req req, boolean states) {
        JSONObject u = store.user(req.get("userid"));
        if (u == null) {
            return Backend.fail("用户不存在");
        }
        JSONObject w = new JSONObject(true);
        w.put("yhdCdnum", u.getIntValue("cdnum"));
        if (states) {
            w.put("wszlState", u.getIntValue("ws"));
            w.put("hpState", u.getIntValue("hpState"));
        }
        return Backend.ok(w);
    }

    /** Adds beans and points to the user, with a record of each. */
    private void earn(JSONObject u, String why, int beans, int points) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        if (beans != 0) {
            u.put("cdnum", u.getIntValue("cdnum") + beans);
            cdRecords.add(record(u, why + (beans > 0 ? "获得咖豆" : "咖豆") + Math.abs(beans), now));
        }
        if (points != 0) {
            u.put("jfnum", u.getIntValue("jfnum") + points);
            jfRecords.add(record(u, why + "获得积分" + points, now));
        }
    }

    private static JSONObject record(JSONObject u, String beizhu, String time) {
        JSONObject r = new JSONObject(true);
        r.put("userid", u.getString("id"));
        r.put("beizhu", beizhu);
        r.put("updatetime", time);
        return r;
    }

    /** The user's records, newest first, without the userid. */
    private List<JSONObject> mine(List<JSONObject> records, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (userId.equals(r.getString("userid"))) {
                JSONObject o = new JSONObject(true);
                o.put("beizhu", r.get("beizhu"));
                o.put("updatetime", r.get("updatetime"));
                out.add(0, o);
            }
        }
        return out;
    }

    private boolean signedIn(String userId, String date) {
        for (JSONObject s : signIns) {
            if (userId.equals(s.getString("userid")) && date.equals(s.getString("qdDate"))) {
                return true;
            }
        }
        return false;
    }

    /** What the giver gave the user in all, as UserReward. */
    private JSONObject rewardOf(String userId, String giverId) {
        JSONObject g = store.user(giverId);
        int sum = 0;
        for (JSONObject r : rewards) {
            if (userId.equals(r.getString("userid")) && giverId.equals(r.getString("rewardUserid"))) {
                sum += r.getIntValue("coffeebeans");
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("userid", userId);
        o.put("rewardUserid", giverId);
        o.put("rewardNickname", g.getString("nickname"));
        o.put("rewardHeadImgpath", g.getString("headimgPath"));
        o.put("coffeebeans", sum);
        o.put("rewardUserKdLevel", g.getIntValue("jfnum") / LEVEL_POINTS + 1);
        return o;
    }

    private static boolean contains(List<JSONObject> rewards, String giverId) {
        for (JSONObject r : rewards) {
            if (giverId.equals(r.getString("rewardUserid"))) {
                return true;
            }
        }
        return false;
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }
}
