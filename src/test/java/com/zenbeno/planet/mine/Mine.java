package com.zenbeno.planet.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.entity.Area;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.wigdet.loading.LoadingDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.zenbeno.planet.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the account page tests do as a user: open a screen, read it, pick, pull, wait. */
public final class Mine {

    private Mine() {
    }

    /** Starts the screen as the app does, with the intent. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Clicks the title bar's right text (submit, confirm ...). */
    static void clickRight(TopTemplate a) {
        click(a.rightTv);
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
    public static void waitLoaded() {
        AppTestSupport.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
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
    public static void pullUp(PullToRefreshBase<? extends AbsListView> list) {
        AbsListView v = list.getRefreshableView();
        v.setSelection(v.getCount() - 1);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 20, 0));
        ShadowLooper.idleMainLooper();
    }
}
