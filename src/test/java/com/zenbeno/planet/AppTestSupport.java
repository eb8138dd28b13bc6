package com.zenbeno.planet;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Backend;
import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in (one per JVM, on the proxy port), waiting for the
 * app's HTTP answers on the main looper, and the device state a phone has.
 */
public final class AppTestSupport {
    private static Backend backend;

    private AppTestSupport() {
    }

    /** The backend stand-in, started on first use; every test sees the same server. */
    public static synchronized Backend backend() throws IOException {
        if (backend == null) {
            backend = Backend.start(Backend.DEFAULT_PORT);
        }
        return backend;
    }

    /** A place in the stand-in's store. */
    public static JSONObject place(String address, String country, String city, double lat, double lng) throws IOException {
        Store s = backend().store;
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
        Store s = backend().store;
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
