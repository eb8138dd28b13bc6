package com.zenbeno.planet;

import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.facebook.soloader.SoLoader;
import com.zenbeno.planet.service.AppContext;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LKApp;

import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;

/**
 * The app's own Application as the host runs it: a JVM has none of a device's native libraries, so
 * SoLoader is told so before LKApp starts Fresco. The outside face-match service can't be had here:
 * its addresses point at the backend stand-in's, over plain http. Each run starts a fresh device: a
 * tap's debounce from an earlier run, whose main-looper task the host dropped, is over; the IM kit
 * is not connected and keeps no conversations (an earlier run's session, whose answers the host
 * dropped, would be kicked off and close this run's screens), and LKApp makes the app-wide IM
 * listener (AppContext) for this Application, not keeping an earlier run's; no screen of an earlier
 * run is in front. A run ends as its
 * process does: the screens' windows it left open go with it, so a thread of the run that outlives
 * it (a code's countdown, a timer, a late answer) lays out none of them while the host sets up the
 * next run (before there is an Application, where that layout fails). Dialogs keep theirs: a late
 * answer still dismisses its dialog.
 */
public class HostApp extends LKApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        RongIM.getInstance().logout();
        ReflectionHelpers.setStaticField(AppContext.class, "mRongCloudInstance", null);
        Constants.IS_FRONT = false;
        HttpAPI.jianca = "http://face.service.stand-in/face/v3/match";
        HttpAPI.token = "http://face.service.stand-in/oauth/2.0/token?grant_type=client_credentials&client_id=planet&client_secret=planet";
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : windows.getWindowViews()) {
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.removeView(window, true);
            }
        }
        super.onTerminate();
    }
}
