// Part of the backend stand-in: accounts (log in, register, password, third-party log in) and the
// user's chat token. Phone numbers and passwords arrive as HttpAPI sends them: util.Des3 text with
// each "+" written as "2B%", mostly URL-encoded once more; users keep them in plain text.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.util.Des3;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Third-party accounts bound to users: "fromtype:thirdUserid" -> user id. */
    private final Map<String, String> thirds = new HashMap<>();
    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void register(Backend b) {
        final AccountApi api = new AccountApi(b.store);
        // The SMS service (cn.smssdk stand-in): makes a 4-digit code for the phone and keeps it as
        // the phone's SMS; checkUserAndCode checks against it.
        b.on("sms/send", req -> {
            String code = api.sendCode(req.get("phone"));
            return code == null ? Backend.fail("手机号不能为空") : Backend.ok(null);
        });
        // phone -> data {securityCode}: the code is also texted (kept as the phone's SMS)
        b.on("system/login/getSecurityCode.do", req -> {
            String code = api.sendCode(req.get("phone"));
            if (code == null) {
                return Backend.fail("手机号不能为空");
            }
            JSONObject data = new JSONObject();
            data.put("securityCode", code);
            return Backend.ok(data);
        });
        // zone, phone, code, isPhone (1: registering, the phone must be new)
        b.on("system/login/checkUserAndCode.do", req -> {
            String phone = req.get("phone").replaceAll("\\s", "");
            if (!req.get("code").equals(b.store.smsCodes.get(phone))) {
                return Backend.fail("验证码错误");
            }
            if (req.getInt("isPhone", 0) == 1 && b.store.userByName(phone) != null) {
                return Backend.fail("该手机号已注册");
            }
            return Backend.ok(null);
        });
        // username, password, nickname, sex, birthday, college, email, head (file) -> UserConfig
        b.on("system/login/regist.do", req -> {
            String phone = plain(req.get("username"), true);
            if (phone == null || b.store.userByName(phone) != null) {
                return Backend.fail("该手机号已注册");
            }
            JSONObject u = b.store.addUser(phone, plain(req.get("password"), true), req.get("nickname"));
            u.put("headimgPath", Objects.requireNonNullElse(req.file("head"), ""));
            u.put("sex", req.getInt("sex", 0));
            u.put("birthday", req.get("birthday"));
            u.put("college", req.get("college"));
            u.put("email", req.get("email"));
            return Backend.ok(config(u));
        });
        b.on("system/login/login.do", req ->
                api.login(plain(req.get("username"), true), plain(req.get("password"), true)));
        // username, newpwd
        b.on("system/login/backPwd.do", req -> {
            JSONObject u = b.store.userByName(plain(req.get("username"), true));
            if (u == null) {
                return Backend.fail("该手机号未注册");
            }
            u.put("password", plain(req.get("newpwd"), true));
            return Backend.ok(null);
        });
        b.on("system/login/logout.do", req ->
                b.store.user(req.get("userid")) == null ? Backend.fail("用户不存在") : Backend.ok(null));
        // userid -> data: the token the IM server (ChatApi's im/connect) knows the user by
        b.on("im/im/getRIMToken.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            return u == null ? Backend.fail("用户不存在") : Backend.ok(u.getString("token"));
        });
        // thirdUserid, fromtype -> the bound user's UserConfig (Des3 username and password, for
        // loginByThird); "102" when no phone is bound yet
        b.on("system/login/thirdLoginCheckStatue.do", req -> {
            JSONObject u = b.store.user(api.thirds.get(req.get("fromtype") + ":" + req.get("thirdUserid")));
            return u == null ? Backend.fail("102", "未绑定手机号") : Backend.ok(secret(u, new JSONObject()));
        });
        // phone -> Thirdlogin {type 2 with desc, userid, username, password} for a registered
        // phone; "102" for a new one
        b.on("system/login/thirdLoginCheckPhone.do", req -> {
            JSONObject u = b.store.userByName(req.get("phone").trim());
            if (u == null) {
                return Backend.fail("102", "该手机号未注册");
            }
            JSONObject data = new JSONObject();
            data.put("type", 2);
            data.put("desc", "手机号" + u.getString("username") + "已注册，将绑定到该账号");
            return Backend.ok(secret(u, data));
        });
        // username (Des3), password (Des3, not URL-encoded), third*, fromtype, Request (file)
        b.on("system/login/registByThirdSave.do", req -> {
            String phone = plain(req.get("username"), true);
            if (phone == null || b.store.userByName(phone) != null) {
                return Backend.fail("该手机号已注册");
            }
            JSONObject u = b.store.addUser(phone, plain(req.get("password"), false), req.get("thirdNickname"));
            u.put("headimgPath", Objects.requireNonNullElse(req.file("Request"), req.get("thirdHeadimg")));
            u.put("sex", req.getInt("thirdSex", 0));
            api.thirds.put(req.get("fromtype") + ":" + req.get("thirdUserid"), u.getString("id"));
            return Backend.ok(config(u));
        });
        // userid, username and password as thirdLoginCheckPhone gave them, third*, fromtype
        b.on("system/login/registByThirdSimpleSave.do", req -> {
            JSONObject u = b.store.user(req.get("userid"));
            if (u == null || !u.getString("username").equals(plain(req.get("username"), true))
                    || !u.getString("password").equals(plain(req.get("password"), false))) {
                return Backend.fail("账号验证失败");
            }
            api.thirds.put(req.get("fromtype") + ":" + req.get("thirdUserid"), u.getString("id"));
            return Backend.ok(config(u));
        });
        // username, password as thirdLoginCheckStatue gave them
        b.on("system/login/loginByThird.do", req ->
                api.login(plain(req.get("username"), true), plain(req.get("password"), true)));
    }

    /** Texts a new code to the phone; null for no phone. */
    private String sendCode(String phone) {
        phone = phone.replaceAll("\\s", "");
        if (phone.isEmpty()) {
            return null;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        store.smsCodes.put(phone, code);
        return code;
    }

    private String login(String phone, String password) {
        JSONObject u = store.userByName(phone);
        if (u == null) {
            return Backend.fail("该用户不存在");
        }
        if (!u.getString("password").equals(password)) {
            return Backend.fail("密码错误");
        }
        return Backend.ok(config(u));
    }

    /** Undoes HttpAPI's encoding: URL-decoding (when sent so), "2B%" back to "+", Des3; null if not Des3 text. */
    static String plain(String sent, boolean urlEncoded) {
        try {
            return Des3.decode((urlEncoded ? URLDecoder.decode(sent, "UTF-8") : sent).replace("2B%", "+"));
        } catch (RuntimeException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /** What the app's UserConfig reads: userid, username, headpath (the path below HttpAPI.IMAGE). */
    private static JSONObject config(JSONObject u) {
        JSONObject c = new JSONObject(true);
        c.put("userid", u.getString("id"));
        c.put("username", u.getString("username"));
        c.put("headpath", u.getString("headimgPath"));
        return c;
    }

    /** The user's id with username and password in Des3 text, as the third-party calls send them back. */
    private static JSONObject secret(JSONObject u, JSONObject data) {
        data.put("userid", u.getString("id"));
        data.put("username", Des3.encode(u.getString("username")));
        data.put("password", Des3.encode(u.getString("password")));
        return data;
    }
}
