package com.zenbeno.planet.posts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.GeoJsonClusteringActivity;
import com.zenbeno.planet.ui.activity.ScollImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The swipe cards of a place on a user's map (MeiziAdapter) and a card's photo (ScollImgActivity). */
@RunWith(RobolectricTestRunner.class)
public class SwipeCardsTest {
    private MapboxMap map;

    @Test
    public void anothersPhotoCardOpensThePhotoWithItsPlaceAndNoteButNoDelete() throws Exception {
        JSONObject other = AppTestSupport.user("画家");
        JSONObject place = Posts.place("乌镇", "嘉兴市");
        Posts.post(other, place, 2, "水乡的清晨", System.currentTimeMillis());
        AppTestSupport.me("路人");
        Intent intent = new Intent().putExtra("userid", other.getString("id")).putExtra("name", "画家").putExtra("imgpath", "");
        GeoJsonClusteringActivity a = Robolectric.buildActivity(GeoJsonClusteringActivity.class, intent).setup().get();
        ((MapView) a.findViewById(R.id.mapviews)).getMapAsync(m -> map = m);
        AppTestSupport.idleUntil(() -> map != null && map.getSource("123") != null && map.getCameraPosition().zoom > 0);

        // a finger's tap where the place is shows its cards: check in, the photo, its circle, my star
        PointF at = map.getProjection().toScreenLocation(new LatLng(30.0, 120.0));
        long now = SystemClock.uptimeMillis();
        View mapView = a.findViewById(R.id.mapviews);
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        ShadowLooper.idleMainLooper();
        View photo = AppTestSupport.shown(a.findViewById(R.id.swipCardsView), R.id.sim);
        photo.performClick();

        Intent shown = shadowOf(a).getNextStartedActivityForResult().intent;
        ScollImgActivity s = Robolectric.buildActivity(ScollImgActivity.class, shown).setup().get();
        assertEquals(Arrays.asList("乌镇", "中国 · 嘉兴市 · 乌镇", "水乡的清晨"), AppTestSupport.texts(s.getWindow().getDecorView()));
        assertEquals(View.GONE, s.findViewById(R.id.scoll_delete).getVisibility());

        s.findViewById(R.id.scoll_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(s).getResultCode());
        assertFalse(shadowOf(s).getResultIntent().getBooleanExtra("flag", true));
        // no confirm dialog: nothing to delete
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(a).receiveResult(shown, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
