package com.zenbeno.planet.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.ui.activity.HomeActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.journey.CitySelectorActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.view.CircleMenuLayout;
import com.zenbeno.planet.ui.view.GuideView;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlacesPagerTest {

    /** The city chosen here is the whole app's; other screens find it as it was at start. */
    @After
    public void forgetTheCity() {
        Constants.CITY = "";
    }

    /** The places pager on the given city, the guide already seen unless asked. */
    private static HomeActivity open(String city, boolean guideSeen) {
        Constants.CITY = city;
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "ishomefirst", guideSeen);
        return Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    private static RecyclerView pager(HomeActivity a) {
        return a.findViewById(R.id.pager);
    }

    private static void waitForPages(HomeActivity a, int count) {
        AppTestSupport.idleUntil(() -> pager(a).getAdapter().getItemCount() == count);
    }

    /** The names on the ring of the page shown. */
    private static List<String> ring(HomeActivity a) {
        CircleMenuLayout ring = pager(a).getChildAt(0).findViewById(R.id.id_menu_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ring.getChildCount(); i++) {
            if (ring.getChildAt(i).getId() != R.id.id_circle_menu_item_center) {
                names.add(((TextView) ring.getChildAt(i).findViewById(R.id.id_circle_menu_item_text)).getText().toString());
            }
        }
        return names;
    }

    /** The guide layer shown over the screen, or null. */
    private static GuideView guide(HomeActivity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top instanceof GuideView ? (GuideView) top : null;
    }

    @Test
    public void aCitysPlacesArePagesWithTheirPeopleAndOpenDetailsProfilesAndVideos() throws Exception {
        String city = "页城" + System.nanoTime();
        JSONObject me = Home.me("翻页者", "p");
        JSONObject lake = Home.place("湖边", "中国", city);
        JSONObject hill = Home.place("山上", "中国", city);
        JSONObject walker = Home.user("散步的", "p", 0);
        Home.sign(walker, lake, 2, "");
        Home.sign(me, hill, 3, "");
        HomeActivity a = open(city, false);
        waitForPages(a, 2);
        assertEquals(city, ((TextView) a.findViewById(R.id.text_city)).getText().toString());
        View page = pager(a).getChildAt(0);
        assertEquals("山上", ((TextView) page.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("[翻页者]", ring(a).toString());
        assertTrue((Boolean) SharedPreferenceUtil.getParam(a, "ishomefirst", false));
        // the first-use guide: three steps, each tap shows the next
        assertEquals("[]", AppTestSupport.texts(guide(a)).toString());
        guide(a).performClick();
        assertEquals("[上下摇动摇杆换人～]", AppTestSupport.texts(guide(a)).toString());
        guide(a).performClick();
        assertEquals("[点击切换地点～]", AppTestSupport.texts(guide(a)).toString());
        guide(a).performClick();
        assertEquals(null, guide(a));

        page.findViewById(R.id.play).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        VideoView view = player.findViewById(R.id.video_view);
        assertEquals(video.getStringExtra("videoUri"), shadowOf(view).getVideoURIString());
        assertTrue(video.getStringExtra("videoUri").endsWith(AppTestSupport.store().signs.get(AppTestSupport.store().signs.size() - 1).getString("hrefpath")));

        page.findViewById(R.id.circle_place).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ThendDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(hill.getString("id"), details.getStringExtra("addressid"));

        pager(a).smoothScrollToPosition(1);
        AppTestSupport.idleUntil(() -> "湖边".contentEquals(((TextView) pager(a).getChildAt(pager(a).getChildCount() - 1).findViewById(R.id.tv_place)).getText()));
        CircleMenuLayout ring = pager(a).getChildAt(pager(a).getChildCount() - 1).findViewById(R.id.id_menu_layout);
        ring.getChildAt(ring.getChildCount() - 1).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(walker.getString("id"), profile.getStringExtra("userid"));
    }

    /** Drags the bar clockwise around its right end, from where the last drag left off; raw (screen) coordinates. */
    private static void turn(View bar, int fromDegrees, int toDegrees) {
        int[] at = new int[2];
        ((View) bar.getParent()).getLocationOnScreen(at);
        float cx = at[0] + bar.getRight(), cy = at[1] + bar.getTop() + bar.getHeight() / 2f, r = bar.getWidth();
        long t = SystemClock.uptimeMillis();
        for (int d = fromDegrees; d <= toDegrees; d += 10) {
            double rad = Math.toRadians(d);
            int action = d == fromDegrees ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + d, action, (float) (cx - r * Math.cos(rad)), (float) (cy - r * Math.sin(rad)), 0));
        }
    }

    @Test
    public void turningTheRingPastTheSixthPersonLoadsTheNextPeople() throws Exception {
        String city = "环城" + System.nanoTime();
        Home.me("转环者", "r");
        JSONObject square = Home.place("广场", "中国", city);
        for (int i = 0; i < 13; i++) {
            Home.sign(Home.user("人" + i, "r", 0), square, 2, "");
        }
        HomeActivity a = open(city, true);
        waitForPages(a, 1);
        assertEquals("[人12, 人11, 人10, 人9, 人8, 人7]", ring(a).toString());

        View bar = a.findViewById(R.id.barrs);
        turn(bar, 0, 160);
        AppTestSupport.idleUntil(() -> ring(a).contains("人2"));
        AppTestSupport.settle();
        int[] at = new int[2];
        ((View) bar.getParent()).getLocationOnScreen(at);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + bar.getRight() - bar.getWidth() * (float) Math.cos(Math.toRadians(230)),
                at[1] + bar.getTop() + bar.getHeight() / 2f - bar.getWidth() * (float) Math.sin(Math.toRadians(230)), 0));
        assertTrue(ring(a).toString(), ring(a).contains("人0"));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0f, bar.getRotation(), 0f);

        // a second turn near the end of the ring stays on its last people
        turn(bar, 0, 170);
        assertTrue(ring(a).toString(), ring(a).contains("人0"));
    }

    @Test
    public void theLastPageLoadsTheNextPlacesAPullReloadsAndAnEmptyCitySaysSo() throws Exception {
        String city = "多城" + System.nanoTime();
        JSONObject me = Home.me("多地者", "n");
        for (int i = 0; i < 7; i++) {
            Home.sign(me, Home.place("地" + i, "中国", city), 2, "");
        }
        HomeActivity a = open(city, true);
        waitForPages(a, 6);
        pager(a).scrollToPosition(5);
        pager(a).smoothScrollToPosition(5);
        waitForPages(a, 7);

        // a sideways drag only pages; pulling the pages down loads the first page again
        Home.sign(me, Home.place("新地", "中国", city), 2, "");
        View refresh = a.findViewById(R.id.home_Scroll);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x >= 100; x -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        for (int y = 120; y <= 1000; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200 + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 100, 1000, 0));
        assertFalse(((SwipeRefreshLayout) refresh).isRefreshing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 1000; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 1000, 0));
        assertTrue(((SwipeRefreshLayout) refresh).isRefreshing());
        // The spinner then moves into place by a view animation, which runs as the window draws and
        // which Robolectric does not run; its end hands on to the refresh listener, called here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitForPages(a, 6);
        AppTestSupport.idleUntil(() -> "新地".contentEquals(((TextView) pager(a).getChildAt(0).findViewById(R.id.tv_place)).getText()));

        open("空城" + System.nanoTime(), true);
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("没有数据了"));
    }

    @Test
    public void aChosenCityShowsItsPlaces() throws Exception {
        JSONObject me = Home.me("选城者", "c");
        HomeActivity a = open("", true);
        a.findViewById(R.id.text_city).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CitySelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        CitySelectorActivity select = Robolectric.buildActivity(CitySelectorActivity.class, asked.intent).setup().get();
        ListView cities = select.findViewById(R.id.city_list);
        int last = cities.getAdapter().getCount() - 1;
        String city = ((CityModel) cities.getAdapter().getItem(last)).getName();
        String address = "新地" + System.nanoTime();
        Home.sign(me, Home.place(address, "中国", city), 2, "");
        cities.performItemClick(null, last, last);
        shadowOf(a).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppTestSupport.idleUntil(() -> city.contentEquals(((TextView) a.findViewById(R.id.text_city)).getText()));
        AppTestSupport.idleUntil(() -> address.contentEquals(((TextView) pager(a).getChildAt(0).findViewById(R.id.tv_place)).getText()));
    }
}
