package com.zenbeno.planet.posts;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.mine.AlbumActivity;
import com.zenbeno.planet.ui.activity.mine.CardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.zenbeno.planet.AppTestSupport.signsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A user's album (AlbumActivity) and the photo cards of one place in it (CardActivity). */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private static AlbumActivity album(JSONObject user) {
        return Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("userid", user.getString("id"))).setup().get();
    }

    private static RecyclerView rows(AlbumActivity a) {
        return a.findViewById(R.id.photo_rec);
    }

    /** Taps the photo of the album's first place, as the user does, and opens the cards it leads to. */
    private static ActivityController<CardActivity> cardsOfFirstPlace(JSONObject user) {
        AlbumActivity a = album(user);
        AppTestSupport.idleUntil(() -> rows(a).getAdapter() != null);
        ShadowLooper.idleMainLooper();
        RecyclerView places = rows(a).getChildAt(0).findViewById(R.id.photo);
        places.getChildAt(0).findViewById(R.id.photo_sim).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CardActivity.class, intent).setup();
    }

    private static int cards(CardActivity c) {
        return ((ViewPager) c.findViewById(R.id.viewPager)).getAdapter().getCount();
    }

    /** A user with two photos at 曲院风荷, newest, and one in Suzhou. */
    private static JSONObject traveller(String nickname) throws Exception {
        JSONObject u = AppTestSupport.user(nickname);
        long now = System.currentTimeMillis();
        Posts.post(u, Posts.place("拙政园" + nickname, "苏州市"), 2, "", now - 5000);
        JSONObject lake = Posts.place("曲院风荷" + nickname, "杭州市");
        Posts.post(u, lake, 2, "", now - 1000);
        Posts.post(u, lake, 2, "", now);
        return u;
    }

    @Test
    public void aUsersAlbumByCityThenPlace() throws Exception {
        AppTestSupport.me("访客甲");
        JSONObject u = traveller("旅行家");
        AlbumActivity a = album(u);
        AppTestSupport.idleUntil(() -> rows(a).getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("相册", "杭州市", "曲院风荷旅行家", "苏州市", "拙政园旅行家"),
                AppTestSupport.texts(a.getWindow().getDecorView()));
    }

    @Test
    public void anEmptyAlbumShowsNoRows() throws Exception {
        AppTestSupport.me("访客乙");
        AlbumActivity a = album(AppTestSupport.user("没去过哪"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(rows(a).getAdapter());
    }

    @Test
    public void theOwnerDeletesAPhotoCardAfterConfirming() throws Exception {
        JSONObject me = traveller("删照片的人");
        AppTestSupport.loggedInAs(me.getString("id"), me.getString("username"));
        ActivityController<CardActivity> controller = cardsOfFirstPlace(me);
        CardActivity c = controller.get();
        assertEquals(2, cards(c));
        assertEquals(Arrays.asList("杭州市", "杭州市 · 曲院风荷删照片的人"),
                Arrays.asList(text(c, R.id.title_tv), text(c, R.id.photo_place)));

        c.findViewById(R.id.ll_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.middle_btn).performClick();
        AppTestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cards(c));
        assertEquals(2, signsOf(me).size());
        controller.destroy();
    }

    @Test
    public void aCancelledDeleteKeepsThePhotoAndAnothersCardsOfferNone() throws Exception {
        JSONObject me = traveller("犹豫的人");
        AppTestSupport.loggedInAs(me.getString("id"), me.getString("username"));
        ActivityController<CardActivity> mine = cardsOfFirstPlace(me);
        mine.get().findViewById(R.id.ll_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, cards(mine.get()));
        assertEquals(3, signsOf(me).size());
        mine.destroy();

        ActivityController<CardActivity> others = cardsOfFirstPlace(traveller("别人"));
        assertEquals(View.INVISIBLE, others.get().findViewById(R.id.ll_right).getVisibility());
        others.destroy();
    }

    private static String text(CardActivity c, int id) {
        return ((android.widget.TextView) c.findViewById(id)).getText().toString();
    }
}
