package com.zenbeno.planet;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Backend;
import backend.Store;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in (one per JVM, on the proxy port) and the records they
 * make in it, the IM stand-in as another client uses it, waiting for the app's HTTP answers on the
 * main looper, what a user does on a screen, and the device state a phone has.
 */
public final class AppTestSupport {
    private static Backend backend;
    /** The phone numbers of the users made, one counter for all tests: they share one store. */
    private static final AtomicLong PHONES = new AtomicLong(19900000000L);

    private AppTestSupport() {
    }

    /** The backend stand-in, started on first use; every test sees the same server. */
    public static synchronized Backend backend() throws IOException {
        if (backend == null) {
            backend = Backend.start(Backend.DEFAULT_PORT);
        }
        return backend;
    }

    /** What the stand-in keeps. */
    public static Store store() throws IOException {
        return backend().store;
    }

    /**
     * A phone number no other user of the run has, as the screens that take one check it: 11
     * digits, 1 and then 3 to 9 (here 199).
     */
    public static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** A new user with a new phone and the password "secret1". */
    public static JSONObject user(String nickname) throws IOException {
        return store().addUser(newPhone(), "secret1", nickname);
    }

    /** A new user, logged in on this device. */
    public static JSONObject me(String nickname) throws IOException {
        JSONObject u = user(nickname);
        loggedInAs(u.getString("id"), u.getString("username"));
        return u;
    }

    /** A place in the stand-in's store. */
    public static JSONObject place(String address, String country, String city, double lat, double lng) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject p = new JSONObject(true);
            p.put("id", s.newId());
            p.put("address", address);
            p.put("country", country);
            p.put("city", city);
            p.put("lat", lat);
            p.put("lng", lng);
            p.put("createuserid", "");
            s.places.add(p);
            return p;
        }
    }

    /** A check-in (type 2 photo, 3 video) of the user at the place, made at createtime, liked by the likers. */
    public static JSONObject sign(JSONObject user, JSONObject place, int type, String beizhu, long createtime,
                                  JSONObject... likers) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject sign = new JSONObject(true);
            sign.put("id", s.newId());
            sign.put("userid", user.getString("id"));
            sign.put("addressid", place == null ? null : place.getString("id"));
            sign.put("type", type);
            sign.put("hrefpath", "/upload/sign" + sign.getString("id") + (type == 2 ? ".jpg" : ".mp4"));
            sign.put("beizhu", beizhu);
            sign.put("createtime", createtime);
            JSONArray zans = new JSONArray();
            for (JSONObject l : likers) {
                zans.add(l.getString("id"));
            }
            sign.put("zans", zans);
            s.signs.add(sign);
            return sign;
        }
    }

    /** The user's check-ins in the store. */
    public static List<JSONObject> signsOf(JSONObject user) throws IOException {
        Store s = store();
        synchronized (s) {
            return s.signs.stream().filter(o -> user.getString("id").equals(o.getString("userid")))
                    .collect(Collectors.toList());
        }
    }

    /** A comment of the user on the check-in, made now. */
    public static JSONObject comment(JSONObject user, JSONObject sign, String content) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject c = new JSONObject(true);
            c.put("id", s.newId());
            c.put("signid", sign.getString("id"));
            c.put("userid", user.getString("id"));
            c.put("content", content);
            c.put("createtime", System.currentTimeMillis());
            s.comments.add(c);
            return c;
        }
    }

    /** A follow record: who follows whom. */
    public static JSONObject follow(JSONObject who, JSONObject whom) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject f = new JSONObject(true);
            f.put("id", s.newId());
            f.put("userid", who.getString("id"));
            f.put("targetid", whom.getString("id"));
            s.follows.add(f);
            return f;
        }
    }

    /** A friendship record: from has asked to (status 0), or they are friends (status 1). */
    public static JSONObject friend(JSONObject from, JSONObject to, int status) throws IOException {
        Store s = store();
        synchronized (s) {
            JSONObject f = new JSONObject(true);
            f.put("id", s.newId());
            f.put("userid", from.getString("id"));
            f.put("friendid", to.getString("id"));
            f.put("status", status);
            s.friends.add(f);
            return f;
        }
    }

    /**
     * Posts the form (name, value, name, value ...) to the IM stand-in as another client of it does;
     * the answer (a refusal, e.g. an unknown token, throws).
     */
    public static String imPost(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(RongIMClient.SERVER + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Connects another client of the user and takes what waits for them on the IM server. */
    public static JSONArray pull(JSONObject user) throws IOException {
        imPost("connect", "token", user.getString("token"), "session", "test");
        return JSON.parseObject(imPost("pull", "token", user.getString("token"), "session", "test"))
                .getJSONArray("data");
    }

    /**
     * Logs this device in as the user and connects its IM client with the user's token (what
     * RongInit does after getUserToken).
     */
    public static void connectAs(JSONObject user) {
        loggedInAs(user.getString("id"), user.getString("username"));
        final String[] connected = new String[1];
        RongIM.connect(user.getString("token"), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                connected[0] = "token incorrect";
            }

            @Override
            public void onSuccess(String userid) {
                connected[0] = userid;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                connected[0] = errorCode.name();
            }
        });
        idleUntil(() -> connected[0] != null);
        if (!user.getString("id").equals(connected[0])) {
            throw new AssertionError("not connected: " + connected[0]);
        }
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from worker threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Runs the steps while the server can't be reached: the proxy port points where nothing listens. */
    public static void serverDown(Runnable steps) {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Runs the main looper for a while: for answers the screen shows no sign of. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper, its clock 5 s on, while answers come that change nothing one can wait for. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits for the latest toast to show the text. */
    public static void waitToast(String text) {
        try {
            idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps the view and runs what the tap posted (ButterKnife's clicks are debounced through the looper). */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A phone with a SIM card, as the login screen checks. */
    public static void insertSim() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
    }

    /** The stored session of a logged-in user, as the app keeps it after log in. */
    public static void loggedInAs(String userId, String username) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.setParam(context, "userid", userId);
        SharedPreferenceUtil.setParam(context, "username", username);
        Constants.userId = userId;
    }

    /** Every text that the view tree shows, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first view with the id that is shown, searched from v; null if none is. */
    public static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen starts another; the intent it started it with. */
    public static Intent started(Activity from) {
        return started(from, i -> true);
    }

    /** Waits until the screen starts cls; the intent it started it with. */
    public static Intent started(Activity from, Class<?> cls) {
        return started(from, i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    /** Waits until an intent that matches is started (others started meanwhile are passed over). */
    public static Intent started(Activity from, Predicate<Intent> matches) {
        Intent[] found = new Intent[1];
        AppTestSupport.idleUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && matches.test(i)) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Answers the photo album that the screen opened with photo 7 of the device, and the crop that
     * follows with a 60 x 60 JPEG written where the screen asked for it.
     */
    public static void cropFromAlbum(Activity a) throws IOException {
        Intent pick = started(a, i -> Intent.ACTION_PICK.equals(i.getAction()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = started(a, i -> i.hasExtra(MediaStore.EXTRA_OUTPUT));
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        new File(out.getPath()).getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    /** A device content provider that the tests fill and the app only reads (query is the test's). */
    public abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
