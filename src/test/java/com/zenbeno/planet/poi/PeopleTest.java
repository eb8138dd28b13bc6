package com.zenbeno.planet.poi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.CosmosActivity;
import com.zenbeno.planet.ui.activity.GalaxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The people around the user (CosmosActivity) and the people of a place (GalaxyActivity). */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    private static List<String> slots(android.app.Activity a, int... ids) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (int id : ids) {
            out.addAll(AppTestSupport.texts(a.findViewById(id)));
        }
        return out;
    }

    private static List<String> cosmos(CosmosActivity a) {
        return slots(a, R.id.lable_state1, R.id.lable_state2, R.id.lable_state3, R.id.lable_state4, R.id.lable_state5);
    }

    private static List<String> galaxy(GalaxyActivity a) {
        return slots(a, R.id.foot_img1, R.id.foot_img2, R.id.foot_img3, R.id.foot_img4, R.id.foot_img5);
    }

    @Test
    public void aroundTheUserNewestFirstAndTheBatchButtonShowsTheNextPage() throws Exception {
        JSONObject place = PoiFixtures.place("星空营地", 40.1, 116.1);
        JSONObject me = PoiFixtures.loggedIn("观星者");
        // newer than any other check-in of the test run, so these lead the list
        long future = Long.MAX_VALUE / 2;
        PoiFixtures.sign(me, place, future + 100);
        for (int i = 1; i <= 7; i++) {
            PoiFixtures.sign(PoiFixtures.user("旅人" + i, i % 2), place, future + i);
        }
        CosmosActivity a = Robolectric.buildActivity(CosmosActivity.class).setup().get();
        // the ripple redraws every 30 ms; drawn frame by frame it would cost the test half a minute
        a.findViewById(R.id.diffuseView).setVisibility(android.view.View.GONE);
        // the first page is asked for after the five-second ripple
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> cosmos(a).size() == 5);
        assertEquals(Arrays.asList("旅人7", "旅人6", "旅人5", "旅人4", "旅人3"), cosmos(a));

        a.findViewById(R.id.batch_img).performClick();
        a.findViewById(R.id.diffuseView).setVisibility(android.view.View.GONE);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> cosmos(a).contains("旅人1"));
        assertEquals("旅人1", cosmos(a).get(0));
    }

    @Test
    public void thePeopleOfAPlaceFilteredBySexAndASlotAFilterHidShowsAgain() throws Exception {
        JSONObject place = PoiFixtures.place("银河酒吧", 39.9, 116.45);
        JSONObject me = PoiFixtures.loggedIn("店主");
        PoiFixtures.sign(me, place, 10);
        PoiFixtures.sign(PoiFixtures.user("她", 0), place, 5);
        PoiFixtures.sign(PoiFixtures.user("他甲", 1), place, 4);
        PoiFixtures.sign(PoiFixtures.user("他乙", 1), place, 3);
        PoiFixtures.sign(PoiFixtures.user("她乙", 0), place, 2);
        PoiFixtures.sign(PoiFixtures.user("她丙", 0), place, 1);
        GalaxyActivity a = Robolectric.buildActivity(GalaxyActivity.class,
                new Intent().putExtra("addressid", place.getString("id")).putExtra("address", "银河酒吧")).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> galaxy(a).size() == 5);
        assertEquals(Arrays.asList("她", "他甲", "他乙", "她乙", "她丙"), galaxy(a));

        a.findViewById(R.id.man_bt).performClick();
        AppTestSupport.idleUntil(() -> galaxy(a).size() == 2);
        assertEquals(Arrays.asList("他甲", "他乙"), galaxy(a));
        a.findViewById(R.id.wman_bt).performClick();
        AppTestSupport.idleUntil(() -> galaxy(a).contains("她"));
        assertEquals(Arrays.asList("她", "她乙", "她丙"), galaxy(a));
    }

    @Test
    public void aPlaceWithNoOneElseShowsNoData() throws Exception {
        JSONObject place = PoiFixtures.place("无人岛", 20.0, 110.0);
        PoiFixtures.sign(PoiFixtures.loggedIn("岛主"), place, 1);
        GalaxyActivity a = Robolectric.buildActivity(GalaxyActivity.class,
                new Intent().putExtra("addressid", place.getString("id")).putExtra("address", "无人岛")).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> "没有数据".equals(PoiFixtures.lastToast()));
        assertEquals(0, galaxy(a).size());
    }

    @Test
    public void theBatchButtonOfflineStopsTheSpinnerAndShowsThePeopleAgain() throws Exception {
        JSONObject place = PoiFixtures.place("断网咖啡馆", 39.8, 116.3);
        PoiFixtures.sign(PoiFixtures.loggedIn("咖啡师"), place, 3);
        PoiFixtures.sign(PoiFixtures.user("熟客", 0), place, 2);
        GalaxyActivity a = Robolectric.buildActivity(GalaxyActivity.class,
                new Intent().putExtra("addressid", place.getString("id")).putExtra("address", "断网咖啡馆")).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> galaxy(a).contains("熟客"));

        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppTestSupport.click(a, R.id.batch);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeLayout).getVisibility());
    }
}
