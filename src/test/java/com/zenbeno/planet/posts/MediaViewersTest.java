package com.zenbeno.planet.posts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.IMGdetailsActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zenbeno.planet.posts.PlacePostsTest.cards;
import static com.zenbeno.planet.posts.PlacePostsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's photo full screen (IMGdetailsActivity) and its video (VideoActivity), from a place's cards. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    private static View firstCard(JSONObject place) {
        ThendDetailsActivity a = open(place, false);
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 1);
        return cards(a).getChildAt(0);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static IMGdetailsActivity show(Intent intent) {
        return Robolectric.buildActivity(IMGdetailsActivity.class, intent).setup().get();
    }

    private static String text(IMGdetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardsPhotoOpensFullScreenWithItsNote() throws Exception {
        AppTestSupport.me("看图的人");
        JSONObject place = Posts.place("玉龙雪山", "丽江市");
        Posts.post(AppTestSupport.user("登山者"), place, 2, "山顶的云", System.currentTimeMillis());
        View card = firstCard(place);
        card.findViewById(R.id.sim_place).performClick();
        Intent intent = started();
        assertEquals(IMGdetailsActivity.class.getName(), intent.getComponent().getClassName());

        IMGdetailsActivity a = show(intent);
        assertEquals("玉龙雪山", text(a, R.id.img_title));
        AppTestSupport.idleUntil(() -> "山顶的云".equals(text(a, R.id.img_beizhu)));
        a.findViewById(R.id.img_details).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aVideoPostPlaysFromItsCard() throws Exception {
        AppTestSupport.me("看视频的人");
        JSONObject place = Posts.place("洱海", "大理市");
        JSONObject post = Posts.post(AppTestSupport.user("骑行者"), place, 3, "环湖", System.currentTimeMillis());
        View card = firstCard(place);
        assertEquals(View.VISIBLE, card.findViewById(R.id.play).getVisibility());
        card.findViewById(R.id.play).performClick();
        Intent video = started();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoUri").endsWith(post.getString("hrefpath")));
        assertEquals("骑行者", video.getStringExtra("videoTitle"));
    }

    @Test
    public void aPostDeletedMeanwhileShowsTheServersAnswer() throws Exception {
        AppTestSupport.me("迟到的人");
        JSONObject place = Posts.place("古城", "大理市");
        JSONObject post = Posts.post(AppTestSupport.user("删帖的人"), place, 2, "", System.currentTimeMillis());
        synchronized (AppTestSupport.store()) {
            AppTestSupport.store().signs.remove(post);
        }
        IMGdetailsActivity a = show(new Intent().putExtra("signid", post.getString("id")).putExtra("address", "古城"));
        AppTestSupport.idleUntil(() -> "签到不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a, R.id.img_beizhu));
    }
}
