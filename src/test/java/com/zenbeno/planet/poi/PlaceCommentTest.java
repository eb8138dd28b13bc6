package com.zenbeno.planet.poi;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.poi.PoiAddCommentAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Comments with stars on a place (PoiAddCommentAct). */
@RunWith(RobolectricTestRunner.class)
public class PlaceCommentTest {

    private static PoiAddCommentAct open(String addressid) {
        return Robolectric.buildActivity(PoiAddCommentAct.class, new Intent().putExtra("addressid", addressid)).setup().get();
    }

    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, v.getHeight() / 2f, 0));
    }

    private static List<JSONObject> commentsOf(JSONObject place) throws Exception {
        synchronized (AppTestSupport.store()) {
            return AppTestSupport.store().comments.stream()
                    .filter(c -> place.getString("id").equals(c.getString("addressid"))).collect(Collectors.toList());
        }
    }

    @Test
    public void commentsWithTheStarsTouched() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("游客");
        JSONObject place = PoiFixtures.place("景山公园", 39.92, 116.39);
        PoiAddCommentAct a = open(place.getString("id"));
        View stars = a.findViewById(R.id.comment_star);
        // the finger on the fourth of five stars
        touch(stars, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f);
        touch(stars, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f);
        ((EditText) a.findViewById(R.id.poi_comment)).setText("  看故宫全景  ");
        a.findViewById(R.id.comment_sumbit).performClick();

        AppTestSupport.idleUntil(a::isFinishing);
        JSONObject c = commentsOf(place).get(0);
        assertEquals("看故宫全景", c.getString("content"));
        assertEquals(4, c.getIntValue("starnum"));
        assertEquals(me.getString("id"), c.getString("userid"));
    }

    @Test
    public void blankTextIsNotSentAndAnUnknownPlaceIsRefused() throws Exception {
        PoiFixtures.loggedIn("游客");
        JSONObject place = PoiFixtures.place("北海公园", 39.92, 116.38);
        PoiAddCommentAct a = open(place.getString("id"));
        ((EditText) a.findViewById(R.id.poi_comment)).setText("   ");
        a.findViewById(R.id.comment_sumbit).performClick();
        assertEquals("评论内容不能为空!", PoiFixtures.lastToast());
        assertTrue(commentsOf(place).isEmpty());

        PoiAddCommentAct gone = open("no-such-place");
        ((EditText) gone.findViewById(R.id.poi_comment)).setText("好地方");
        gone.findViewById(R.id.comment_sumbit).performClick();
        AppTestSupport.idleUntil(() -> "地点不存在".equals(PoiFixtures.lastToast()));
        assertFalse(gone.isFinishing());
    }
}
