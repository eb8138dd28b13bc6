package com.zenbeno.planet.social;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.ui.activity.MatchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

    /** A check-in of the user at a new place, or at the place given, with all that Store keeps of each. */
    static String checkIn(JSONObject user, String placeId, String country, String city) throws IOException {
        JSONObject place = placeId == null ? AppTestSupport.place("匹配地点", country, city, 0.0, 0.0)
                : new JSONObject().fluentPut("id", placeId);
        AppTestSupport.sign(user, place, 2, "", System.currentTimeMillis());
        return place.getString("id");
    }

    private static MatchingActivity match(JSONObject other) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MatchingActivity.class).putExtra("userid", other.getString("id"));
        MatchingActivity a = Robolectric.buildActivity(MatchingActivity.class, i).setup().visible().get();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        return a;
    }

    @Test
    public void theMatchRateOfSharedPlacesIsSentAndTheChatOpens() throws Exception {
        JSONObject me = AppTestSupport.me("星星");
        JSONObject other = AppTestSupport.user("月亮");
        AppTestSupport.connectAs(me);
        String beijing = checkIn(me, null, "中国", "北京");
        checkIn(me, null, "中国", "上海");
        checkIn(other, beijing, null, null);
        checkIn(other, null, "日本", "东京");

        MatchingActivity a = match(other);
        AppTestSupport.idleUntil(a::isFinishing);
        Intent chat = shadowOf(a).getNextStartedActivity();
        Uri uri = chat.getData();
        assertEquals("rong", uri.getScheme());
        assertEquals(other.getString("id"), uri.getQueryParameter("targetId"));
        assertEquals("月亮", uri.getQueryParameter("title"));

        JSONArray inbox = AppTestSupport.pull(other);
        assertEquals("app:ip_chat_private", inbox.getJSONObject(0).getString("objectName"));
        // country 1/2*0.2 + city 1/3*0.7 + place 1/3*0.1 = 0.367, under 0.6 so +0.1: 46
        assertEquals(46, JSON.parseObject(inbox.getJSONObject(0).getString("content")).getIntValue("matchRate"));
    }

    @Test
    public void nothingSharedGivesARateFromSixtyToNinety() throws Exception {
        JSONObject me = AppTestSupport.me("甲");
        JSONObject other = AppTestSupport.user("乙");
        AppTestSupport.connectAs(me);
        MatchingActivity a = match(other);
        AppTestSupport.idleUntil(a::isFinishing);
        int rate = JSON.parseObject(AppTestSupport.pull(other).getJSONObject(0).getString("content")).getIntValue("matchRate");
        assertFalse(rate < 60 || rate > 90);
    }

    @Test
    public void anUnknownUserIsNotMatched() throws Exception {
        AppTestSupport.me("丙");
        JSONObject ghost = new JSONObject();
        ghost.put("id", "no-such-user");
        MatchingActivity a = match(ghost);
        AppTestSupport.settle();
        assertFalse(a.isFinishing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
