package com.zenbeno.planet.poi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.ui.activity.AddressCreateAct;
import com.zenbeno.planet.ui.activity.GalaxyActivity;
import com.zenbeno.planet.ui.activity.HomeActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.GeoJsonClusteringActivity;
import com.zenbeno.planet.ui.activity.ScollImgActivity;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.zenbeno.planet.AppTestSupport.signsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map of a user's check-in places (GeoJsonClusteringActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.TestGeocoder.class)
public class MapTest {
    private GeoJsonClusteringActivity activity;
    private MapboxMap map;

    /** Opens the map of the user as the profile page does and waits for its places. */
    private void open(JSONObject user) {
        start(user);
        // the places arrive, and the camera moves to the first
        AppTestSupport.idleUntil(() -> map.getSource("123") != null && map.getCameraPosition().zoom > 0);
    }

    /** Opens the map of the user as the profile page does, while the places are loading. */
    private Dialog start(JSONObject user) {
        Intent intent = new Intent().putExtra("userid", user.getString("id"))
                .putExtra("name", user.getString("nickname")).putExtra("imgpath", "");
        activity = Robolectric.buildActivity(GeoJsonClusteringActivity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        MapView view = activity.findViewById(R.id.mapviews);
        view.getMapAsync(m -> map = m);
        AppTestSupport.idleUntil(() -> map != null);
        return loading;
    }

    private int markers() {
        return ((GeoJsonSource) map.getSource("123")).getFeatures().size();
    }

    /** A finger's tap on the map where the place is. */
    private void tap(JSONObject place) {
        View view = activity.findViewById(R.id.mapviews);
        PointF at = map.getProjection().toScreenLocation(new LatLng(place.getDoubleValue("lat"), place.getDoubleValue("lng")));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger drags the top card off to the left. */
    private void swipeTopCard() {
        View v = cards();
        float y = v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, v.getWidth() / 4f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 0, y, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private View cards() {
        return activity.findViewById(R.id.swipCardsView);
    }

    /** The visible view of the id on the cards. */
    private View onCards(int id) {
        return AppTestSupport.shown(cards(), id);
    }

    /** The confirm button of the dialog that the map shows. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
    }

    /**
     * The phone's geocoder: Robolectric's keeps its answer per Geocoder, and the map makes a new
     * one on each tap, so this one answers every Geocoder with the lines the test gave.
     */
    @Implements(Geocoder.class)
    public static class TestGeocoder {
        static List<Address> answer = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return answer;
        }
    }

    /** The geocoder's address lines for the place under the place button. */
    private static void geocoderAnswers(double lat, double lng, String... lines) {
        Address a = new Address(Locale.CHINA);
        for (int i = 0; i < lines.length; i++) {
            a.setAddressLine(i, lines[i]);
        }
        a.setLatitude(lat);
        a.setLongitude(lng);
        TestGeocoder.answer = Collections.singletonList(a);
    }

    private static View placeButton(GeoJsonClusteringActivity a) {
        // the place button floats on the window's content
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Opens the place button's popup and clicks its item of the id. */
    private void choose(int id) {
        placeButton(activity).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(id).performClick();
    }

    /** Waits until the user's first check-in is at the address. */
    private static void waitForAddress(JSONObject user, String address) {
        AppTestSupport.idleUntil(() -> {
            try {
                return address.equals(placeOf(signsOf(user).get(0)).getString("address"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void showsTheUsersPlacesAndATappedPlaceLeadsToItsPeople() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("地图主人");
        JSONObject lake = PoiFixtures.place("地图湖", 30.25, 120.15);
        PoiFixtures.sign(me, lake, 1);
        PoiFixtures.sign(me, PoiFixtures.place("地图塔", 45.80, 126.53), 2);
        open(me);
        assertEquals(2, markers());

        // zoomed in until the tap shows the place's cards with their ways on
        tap(lake);
        tap(lake);
        tap(lake);
        assertEquals(View.VISIBLE, cards().getVisibility());
        onCards(R.id.circle_in).performClick();
        Intent next = AppTestSupport.started(activity);
        assertEquals(GalaxyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lake.getString("id"), next.getStringExtra("addressid"));
    }

    @Test
    public void theOtherWaysOnFromAPlace() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("出发点");
        JSONObject place = PoiFixtures.place("十字路口", 23.13, 113.26);
        PoiFixtures.sign(me, place, 1);
        open(me);
        tap(place);
        tap(place);
        tap(place);
        swipeTopCard();
        onCards(R.id.you_centent).performClick();
        Intent details = AppTestSupport.started(activity);
        assertEquals(ThendDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("十字路口", details.getStringExtra("place"));

        geocoderAnswers(23.13, 113.26, "广州市越秀区");
        choose(R.id.search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressCreateAct.class.getName(), search.getComponent().getClassName());
        assertEquals(23.13, search.getDoubleExtra("lat", 0), 0.0001);

        activity.findViewById(R.id.nearby).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnAClusterOnlyZoomsIn() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("聚类");
        JSONObject east = PoiFixtures.place("东门", 22.54, 114.06);
        PoiFixtures.sign(me, east, 1);
        PoiFixtures.sign(me, PoiFixtures.place("西门", 22.55, 114.05), 2);
        open(me);
        double zoom = map.getCameraPosition().zoom;
        tap(east);
        assertEquals(zoom + 2, map.getCameraPosition().zoom, 0.001);
        assertEquals(View.GONE, cards().getVisibility());
    }

    @Test
    public void theOwnerDeletesAPlace() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("删地点");
        JSONObject gone = PoiFixtures.place("要删的地方", 25.03, 102.71);
        PoiFixtures.sign(me, gone, 1);
        PoiFixtures.sign(me, gone, 2);
        PoiFixtures.sign(me, PoiFixtures.place("留下的地方", 45.75, 126.63), 3);
        open(me);
        tap(gone);
        geocoderAnswers(25.03, 102.71, "云南省昆明市五华区");
        choose(R.id.remove);
        confirm();

        AppTestSupport.idleUntil(() -> map.getSource("123") != null && markers() == 1);
        assertEquals(1, signsOf(me).size());
        assertEquals(View.GONE, cards().getVisibility());
    }

    @Test
    public void theOwnerMovesAPlaceToAnAddressOfTheGeocoder() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("改地点");
        JSONObject wrong = PoiFixtures.place("写错的地方", 36.06, 103.83);
        PoiFixtures.sign(me, wrong, 1);
        open(me);
        tap(wrong);
        geocoderAnswers(36.07, 103.84, "中山桥", "甘肃省兰州市城关区");
        choose(R.id.place_name1);
        confirm();

        waitForAddress(me, "中山桥");
        assertEquals(36.07, placeOf(signsOf(me).get(0)).getDoubleValue("lat"), 0.0001);
        // the cards shrink, the old source comes off the map, the map moves to the new place and
        // the cards grow back, with the place button; the clock goes in small steps, as a device's
        // does
        cardsShrinkAndGrowBack();
        assertEquals(36.07, map.getCameraPosition().target.getLatitude(), 0.0001);
        assertEquals(1, markers());
    }

    /** Runs the clock until the moved place's cards are back, the map held as its UI thread draws it. */
    private void cardsShrinkAndGrowBack() {
        synchronized (map) {
            AppTestSupport.idleUntil(() -> {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                return placeButton(activity).getVisibility() == View.VISIBLE;
            });
        }
    }

    @Test
    public void theOwnerMovesAPlaceToAnotherOfTheirPlaces() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("并地点");
        JSONObject from = PoiFixtures.place("搬走的地方", 39.90, 116.40);
        PoiFixtures.sign(me, from, 1);
        PoiFixtures.sign(me, PoiFixtures.place("搬去的地方", -33.87, 151.21), 2);
        open(me);
        tap(from);
        geocoderAnswers(39.90, 116.40, "搬去的地方");
        choose(R.id.place_name1);
        confirm();
        cardsShrinkAndGrowBack();
        assertEquals(1, markers());
    }

    @Test
    public void theOwnerMovesAPlaceToOneOfTheSearch() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("搜地点");
        JSONObject old = PoiFixtures.place("旧的地方", 30.66, 104.07);
        PoiFixtures.sign(me, old, 1);
        open(me);
        tap(old);
        geocoderAnswers(30.66, 104.07, "成都市");
        choose(R.id.search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        PoiSignAddress found = new PoiSignAddress();
        found.setAddress("搜到的地方");
        found.setLat(30.67);
        found.setLng(104.06);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("is_create", true).putExtra("address", found));
        confirm();
        waitForAddress(me, "搜到的地方");
    }

    @Test
    public void thePlacesAreOnTheMapWhenTheLoadingEnds() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("加载完");
        PoiFixtures.sign(me, PoiFixtures.place("加载的地方", 31.23, 121.47), 1);
        Dialog loading = start(me);
        // the map is its UI thread's, held there while it draws
        synchronized (map) {
            AppTestSupport.idleUntil(() -> !loading.isShowing());
            assertEquals(1, markers());
        }
    }

    @Test
    public void aMapThatCannotLoadSaysSoAndEndsTheLoading() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("连不上");
        AppTestSupport.serverDown(() -> {
            Dialog loading = start(me);
            AppTestSupport.idleUntil(() -> !loading.isShowing());
        });
        assertEquals("网络请求失败，请稍后再试", PoiFixtures.lastToast());
    }

    @Test
    public void aCommentLookupWithoutNetworkSaysSoAndEndsTheLoading() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("没网");
        JSONObject place = PoiFixtures.place("没网的地方", 26.07, 119.30);
        PoiFixtures.sign(me, place, 1);
        open(me);
        tap(place);
        tap(place);
        tap(place);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        onCards(R.id.circle_in).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请检查网络", PoiFixtures.lastToast());
    }

    @Test
    public void closingTheCardsHidesThePlaceButton() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("常去");
        JSONObject place = PoiFixtures.place("常去的地方", 28.23, 112.94);
        PoiFixtures.sign(me, place, 1);
        open(me);
        tap(place);
        tap(place);
        cards().performClick();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingActionButton) {
                assertEquals(View.GONE, content.getChildAt(i).getVisibility());
            }
        }
    }

    @Test
    public void theOwnerDeletesACheckInFromItsPhoto() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("删照片");
        JSONObject place = PoiFixtures.place("照片墙", 34.26, 108.94);
        PoiFixtures.sign(me, place, 1);
        open(me);
        tap(place);
        onCards(R.id.sim).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScollImgActivity shown = Robolectric.buildActivity(ScollImgActivity.class, photo).setup().get();
        shown.findViewById(R.id.scoll_delete).performClick();
        shadowOf(activity).receiveResult(photo, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        confirm();

        AppTestSupport.idleUntil(() -> "删除成功".equals(PoiFixtures.lastToast()));
        assertTrue(signsOf(me).isEmpty());
    }

    @Test
    public void afterAPhotoIsDeletedTheCardsKeepTheOwnersHead() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("删后头像");
        JSONObject place = PoiFixtures.place("删照片处", 34.26, 108.94);
        JSONObject other = PoiFixtures.place("另一处", -12.05, -77.04);
        String photoPath = "/sdcard/DCIM/planet/head_test.jpg";
        synchronized (AppTestSupport.store()) {
            // a photo kept on the phone, in the list of the phone's photos
            PoiFixtures.sign(me, place, 1).fluentPut("hrefpath", "").put("imgpath", photoPath);
        }
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "listpath", photoPath);
        PoiFixtures.sign(me, other, 2);
        open(me);
        tap(place);
        onCards(R.id.sim).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScollImgActivity shown = Robolectric.buildActivity(ScollImgActivity.class, photo).setup().get();
        shown.findViewById(R.id.scoll_delete).performClick();
        shadowOf(activity).receiveResult(photo, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        confirm();
        AppTestSupport.idleUntil(() -> "删除成功".equals(PoiFixtures.lastToast()));

        cards().performClick();
        tap(other);
        // the head on the cards is the owner's, not the deleted photo
        String head = ((SimpleDraweeView) onCards(R.id.user_sim)).getController().toString();
        assertFalse(head, head.contains(photoPath));
    }

    @Test
    public void anotherUsersMapOffersNoPlaceButton() throws Exception {
        JSONObject other = PoiFixtures.user("别人家", 0);
        JSONObject place = PoiFixtures.place("别人的地方", 29.56, 106.55);
        PoiFixtures.sign(other, place, 1);
        PoiFixtures.loggedIn("访客");
        open(other);
        View last = placeButton(activity);
        tap(place);
        assertEquals(View.VISIBLE, cards().getVisibility());
        assertTrue(placeButton(activity) == last);
    }

    private static JSONObject placeOf(JSONObject sign) throws Exception {
        synchronized (AppTestSupport.store()) {
            for (JSONObject p : AppTestSupport.store().places) {
                if (p.getString("id").equals(sign.getString("addressid"))) {
                    return p;
                }
            }
        }
        return null;
    }
}
