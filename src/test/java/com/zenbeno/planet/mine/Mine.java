package com.zenbeno.planet.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.entity.Area;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.wigdet.loading.LoadingDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account page tests do as a user: log in, open a screen, click, type, wait. */
final class Mine {
    private static final AtomicLong PHONES = new AtomicLong(15000000000L + new Random().nextInt(900000000));

    private Mine() {
    }

    static Store store() throws IOException {
        return AppTestSupport.backend().store;
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** A new user with a new phone and the password "secret1". */
    static JSONObject newUser(String nickname) throws IOException {
        return store().addUser(newPhone(), "secret1", nickname);
    }

    /** A new user, logged in on this device. */
    static JSONObject me() throws IOException {
        JSONObject u = newUser("Me");
        AppTestSupport.loggedInAs(u.getString("id"), u.getString("username"));
        return u;
    }

    /** A follow record in the store: who follows whom. */
    static void follow(JSONObject who, JSONObject whom) throws IOException {
        JSONObject f = new JSONObject();
        f.put("id", store().newId());
        f.put("userid", who.getString("id"));
        f.put("targetid", whom.getString("id"));
        store().follows.add(f);
    }

    /** Starts the screen as the app does, with the intent. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks and runs what the click posted. */
    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the title bar's right text (submit, confirm ...). */
    static void clickRight(TopTemplate a) {
        click(a.rightTv);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text. */
    static void waitText(Activity a, int id, String text) {
        try {
            AppTestSupport.idleUntil(() -> text.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(text, text(a, id));
        }
    }

    /** Waits until the loading dialog the screen showed last has closed: its answer has come. */
    static void waitLoaded() {
        AppTestSupport.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits for the toast to show text. */
    static void waitToast(String text) {
        try {
            AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the main looper for a while: for answers the screen shows no sign of. */
    static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Hands the result the started screen set back to the screen that started it. */
    static void returnResult(Activity from, Intent started, Activity child) {
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the list's row that shows the text (a name, or an area's name). */
    static void pick(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            if (item.equals(o instanceof Area ? ((Area) o).getName() : String.valueOf(o))) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The rows a pull-to-refresh list shows (the pull header left out). */
    static int rows(PullToRefreshBase<? extends AbsListView> list) {
        AbsListView v = list.getRefreshableView();
        int headers = v instanceof ListView ? ((ListView) v).getHeaderViewsCount() : 0;
        return v.getAdapter() == null ? 0 : v.getAdapter().getCount() - headers;
    }

    /** Scrolls the list to its end and pulls it up, as a finger does. */
    static void pullUp(PullToRefreshBase<? extends AbsListView> list) {
        AbsListView v = list.getRefreshableView();
        v.setSelection(v.getCount() - 1);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 20, 0));
        ShadowLooper.idleMainLooper();
    }
}
