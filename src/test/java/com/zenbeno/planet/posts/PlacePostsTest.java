package com.zenbeno.planet.posts;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.GalaxyActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.poi.PoiCreateAndSignAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A place's posts (ThendDetailsActivity): the cards, the list and the ways on from them. */
@RunWith(RobolectricTestRunner.class)
public class PlacePostsTest {

    /** Opens the place's posts as the map's place cards do. */
    static ThendDetailsActivity open(JSONObject place, boolean listFirst) {
        Intent intent = new Intent().putExtra("place", place.getString("address"))
                .putExtra("addressid", place.getString("id")).putExtra("flag", listFirst);
        return Robolectric.buildActivity(ThendDetailsActivity.class, intent).setup().get();
    }

    static ViewPager cards(ThendDetailsActivity a) {
        return a.findViewById(R.id.viewPager);
    }

    static RecyclerView list(ThendDetailsActivity a) {
        return a.findViewById(R.id.weatherpull);
    }

    /** The texts of the screen's posts (cards or list rows), in their order. */
    static List<String> shown(ThendDetailsActivity a) {
        ViewGroup posts = cards(a) != null ? cards(a) : list(a);
        return AppTestSupport.texts(posts);
    }

    static int drawable(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thePostsAsCardsThenAsAListAndBack() throws Exception {
        JSONObject place = Posts.place("断桥残雪", "杭州市");
        AppTestSupport.me("游客");
        JSONObject author = AppTestSupport.user("摄影师");
        long now = System.currentTimeMillis();
        Posts.post(author, place, 2, "雪后的断桥", now - 1000);
        Posts.post(author, place, 2, "晚霞", now);
        ThendDetailsActivity a = open(place, false);
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("摄影师", "晚霞", "0", "私信", "摄影师", "雪后的断桥", "0", "私信"), shown(a));

        a.findViewById(R.id.rl_btn_left).performClick();
        AppTestSupport.idleUntil(() -> list(a) != null && shown(a).contains("雪后的断桥"));
        assertEquals(Arrays.asList("下拉刷新", "断桥残雪", "这里的人 >", "晚霞", "摄影师", "0", "雪后的断桥", "摄影师", "0"),
                shown(a).subList(0, 9));

        a.findViewById(R.id.rl_btn_left).performClick();
        AppTestSupport.idleUntil(() -> cards(a) != null && cards(a).getAdapter().getCount() == 2);
    }

    /** The shown card of the post with the note. */
    static View card(ThendDetailsActivity a, String note) {
        for (int i = 0; i < cards(a).getChildCount(); i++) {
            if (AppTestSupport.texts(cards(a).getChildAt(i)).contains(note)) {
                return cards(a).getChildAt(i);
            }
        }
        return null;
    }

    /** After 综合 then 最新 the cards are refilled in another order; a card's buttons act on the post it shows. */
    @Test
    public void likeAPostAndFollowItsAuthorFromTheCardAfterTheOrderChanged() throws Exception {
        JSONObject place = Posts.place("鼓浪屿", "厦门市");
        JSONObject me = AppTestSupport.me("粉丝");
        JSONObject author = AppTestSupport.user("岛上的人");
        long now = System.currentTimeMillis();
        Posts.post(author, place, 2, "钢琴码头", now - 1000, AppTestSupport.user("游人"));
        JSONObject post = Posts.post(author, place, 2, "日光岩", now);
        ThendDetailsActivity a = open(place, false);
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 2);
        PostsRulesTest.choose(a, R.id.on_ever);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(cards(a)).indexOf("钢琴码头") < AppTestSupport.texts(cards(a)).indexOf("日光岩"));
        PostsRulesTest.choose(a, R.id.on_today);
        AppTestSupport.idleUntil(() -> AppTestSupport.texts(cards(a)).indexOf("日光岩") < AppTestSupport.texts(cards(a)).indexOf("钢琴码头"));

        card(a, "日光岩").findViewById(R.id.dz_img).performClick();
        AppTestSupport.idleUntil(() -> drawable(card(a, "日光岩").findViewById(R.id.dz_img)) == R.drawable.rmtj_btn_drfb_dz_s);
        assertEquals(Arrays.asList(me.getString("id")), Posts.sign(post.getString("id")).getJSONArray("zans"));
        assertEquals("1", ((TextView) card(a, "日光岩").findViewById(R.id.dz_text)).getText().toString());

        card(a, "日光岩").findViewById(R.id.img_gz).performClick();
        AppTestSupport.idleUntil(() -> drawable(card(a, "日光岩").findViewById(R.id.img_gz)) == R.drawable.rmtj_btn_gz_s);
        assertNotNull(AppTestSupport.store().follow(me.getString("id"), author.getString("id")));
    }

    @Test
    public void thePlacesPeopleFromCardsAndListAndTheCreateButton() throws Exception {
        JSONObject place = Posts.place("798艺术区", "北京市");
        AppTestSupport.me("看展的人");
        ThendDetailsActivity a = open(place, false);
        a.findViewById(R.id.comeo_img).performClick();
        Intent people = shadowOf(a).getNextStartedActivity();
        assertEquals(GalaxyActivity.class.getName(), people.getComponent().getClassName());
        assertEquals(place.getString("id"), people.getStringExtra("addressid"));
        assertEquals("798艺术区", people.getStringExtra("address"));

        ViewGroup content = a.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(PoiCreateAndSignAct.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // ButterKnife takes no second click until the looper has run
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.rl_btn_left).performClick();
        AppTestSupport.idleUntil(() -> list(a) != null && list(a).getChildCount() > 1);
        // the list's head: the place, on to its people
        list(a).getChildAt(1).performClick();
        people = shadowOf(a).getNextStartedActivity();
        assertEquals(GalaxyActivity.class.getName(), people.getComponent().getClassName());
        assertEquals(place.getString("id"), people.getStringExtra("addressid"));
    }
}
