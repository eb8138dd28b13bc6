package com.zenbeno.planet;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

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
}
