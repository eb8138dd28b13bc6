package com.zenbeno.planet.posts;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.fragment.Thend_cardFragemnt;
import com.zenbeno.planet.ui.fragment.Thend_pullFragment;
import com.zenbeno.planet.ui.medal.AllBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.zenbeno.planet.posts.PlacePostsTest.cards;
import static com.zenbeno.planet.posts.PlacePostsTest.list;
import static com.zenbeno.planet.posts.PlacePostsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a place's posts rest on: the three orders, paging, refresh, an empty place, a like taken back. */
@RunWith(RobolectricTestRunner.class)
public class PostsRulesTest {

    /** The posts in the list (its rows less the refresh header, the place's head and the footer). */
    private static int rows(ThendDetailsActivity a) {
        return list(a).getAdapter().getItemCount() - 3;
    }

    /** The note of the row's post; row 0 is the first post. */
    private static String note(ThendDetailsActivity a, int row) {
        RecyclerView l = list(a);
        return ((TextView) l.findViewHolderForAdapterPosition(row + 2).itemView.findViewById(R.id.all_text)).getText().toString();
    }

    static void choose(ThendDetailsActivity a, int choice) {
        a.findViewById(R.id.rl_btn_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static JSONObject placeWithPosts(String address, int n) throws Exception {
        JSONObject place = Posts.place(address, "成都市");
        JSONObject author = AppTestSupport.user("记录者");
        long now = System.currentTimeMillis();
        for (int i = 1; i <= n; i++) {
            Posts.post(author, place, 2, "第" + i + "张", now - 1000 * (n - i));
        }
        return place;
    }

    @Test
    public void newestFirstRoleModelsAreTheLikedOnesAndTheMixWeighsLikesAndComments() throws Exception {
        AppTestSupport.me("挑选者");
        JSONObject place = Posts.place("宽窄巷子", "成都市");
        JSONObject author = AppTestSupport.user("街拍");
        JSONObject fan1 = AppTestSupport.user("粉丝一"), fan2 = AppTestSupport.user("粉丝二");
        long now = System.currentTimeMillis();
        Posts.post(author, place, 2, "最早", now - 2000, fan1, fan2);
        Posts.post(author, place, 2, "中间", now - 1000, fan1);
        JSONObject newest = Posts.post(author, place, 2, "最新", now);
        for (int i = 0; i < 2; i++) {
            AppTestSupport.comment(fan1, newest, "赞");
        }
        ThendDetailsActivity a = open(place, true);
        AppTestSupport.idleUntil(() -> rows(a) == 3);
        assertEquals("最新 中间 最早", note(a, 0) + " " + note(a, 1) + " " + note(a, 2));

        choose(a, R.id.in_place);
        AppTestSupport.idleUntil(() -> rows(a) == 2);
        assertEquals("最早 中间", note(a, 0) + " " + note(a, 1));

        choose(a, R.id.on_ever);
        AppTestSupport.idleUntil(() -> rows(a) == 3 && "最新".equals(note(a, 0)));
        assertEquals("最新 最早 中间", note(a, 0) + " " + note(a, 1) + " " + note(a, 2));
    }

    @Test
    public void theCardsLoadTheNextPageNearTheirEnd() throws Exception {
        ThendDetailsActivity a = open(placeWithPosts("春熙路", 12), false);
        AppTestSupport.me("翻卡片");
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 10);
        cards(a).setCurrentItem(8);
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 12);
    }

    /** The notes of the cards the card fragment holds, in their order. */
    private static String cardNotes(ThendDetailsActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.thend_content);
        StringBuilder notes = new StringBuilder();
        for (AllBean post : ReflectionHelpers.<List<AllBean>>getField(f, "data")) {
            notes.append(post.getBeizhu()).append(' ');
        }
        return notes.toString().trim();
    }

    @Test
    public void theCardsPageOnInTheOrderChosen() throws Exception {
        AppTestSupport.me("换着看");
        JSONObject place = Posts.place("洪崖洞", "重庆市");
        JSONObject author = AppTestSupport.user("拍客");
        JSONObject fan1 = AppTestSupport.user("粉丝一"), fan2 = AppTestSupport.user("粉丝二");
        long now = System.currentTimeMillis();
        JSONObject[] posts = new JSONObject[13];
        // all liked, p1 and p2 twice; p3 and p4 commented twice
        for (int i = 1; i <= 12; i++) {
            posts[i] = Posts.post(author, place, 2, "p" + i, now - 1000 * (12 - i), i <= 2 ? new JSONObject[]{fan1, fan2} : new JSONObject[]{fan1});
        }
        for (int i = 0; i < 2; i++) {
            AppTestSupport.comment(fan1, posts[3], "好");
            AppTestSupport.comment(fan1, posts[4], "好");
        }
        ThendDetailsActivity a = open(place, false);
        AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 10);
        // 榜样 most liked first, 最新 newest first, 综合 likes and comments together first
        int[] choices = {R.id.in_place, R.id.on_today, R.id.on_ever};
        String[] pages = {"p2 p1 p12 p11 p10 p9 p8 p7 p6 p5| p4 p3", "p12 p11 p10 p9 p8 p7 p6 p5 p4 p3| p2 p1",
                "p4 p3 p2 p1 p12 p11 p10 p9 p8 p7| p6 p5"};
        for (int i = 0; i < 3; i++) {
            String[] page = pages[i].split("\\|");
            choose(a, choices[i]);
            AppTestSupport.idleUntil(() -> page[0].equals(cardNotes(a)));
            cards(a).setCurrentItem(0);
            cards(a).setCurrentItem(8);
            AppTestSupport.idleUntil(() -> cards(a).getAdapter().getCount() == 12);
            assertEquals(page[0] + page[1], cardNotes(a));
        }
    }

    @Test
    public void leavingTheCardsBeforeTheChosenOrderComesIsNoCrash() throws Exception {
        AppTestSupport.me("急性子");
        JSONObject place = Posts.place("解放碑", "重庆市");
        Posts.post(AppTestSupport.user("路人"), place, 2, "夜景", System.currentTimeMillis(), AppTestSupport.user("点赞的"));
        ThendDetailsActivity a = open(place, false);
        for (int choice : new int[]{R.id.in_place, R.id.on_ever}) {
            AppTestSupport.idleUntil(() -> cards(a) != null && cards(a).getAdapter().getCount() == 1);
            AppTestSupport.click(a, R.id.rl_btn_right);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
            // on to the list, the cards' view gone, before the answer comes
            a.findViewById(R.id.rl_btn_left).performClick();
            a.getSupportFragmentManager().executePendingTransactions();
            AppTestSupport.settle();
            AppTestSupport.click(a, R.id.rl_btn_left);
        }
    }

    @Test
    public void theListLoadsMoreAtItsEndAndAPullStartsOver() throws Exception {
        AppTestSupport.me("刷列表");
        JSONObject place = placeWithPosts("锦里", 12);
        ThendDetailsActivity a = open(place, true);
        AppTestSupport.idleUntil(() -> rows(a) == 10);
        list(a).smoothScrollToPosition(list(a).getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> rows(a) == 12);

        Posts.post(AppTestSupport.user("后来者"), place, 2, "刚发的", System.currentTimeMillis() + 1000);
        list(a).scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        pullDown(list(a));
        AppTestSupport.idleUntil(() -> rows(a) == 10 && "刚发的".equals(note(a, 0)));
    }

    /**
     * Waits for the first answer of the posts fragment shown: an empty page shows nothing, but the
     * fragment keeps the page it got.
     */
    private static void answered(ThendDetailsActivity a, Class<? extends Fragment> shown) {
        AppTestSupport.idleUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.thend_content);
            return shown.isInstance(f) && ReflectionHelpers.getField(f, "Alldata") != null;
        });
    }

    private static void pullDown(RecyclerView v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 600; y += 50) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void aPlaceWithoutPostsShowsNoCardsAndAnEmptyList() throws Exception {
        AppTestSupport.me("先到者");
        JSONObject place = Posts.place("空荡荡的广场", "成都市");
        ThendDetailsActivity a = open(place, false);
        answered(a, Thend_cardFragemnt.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, cards(a).getAdapter().getCount());
        a.findViewById(R.id.rl_btn_left).performClick();
        // the list and its adapter are there before the answer
        answered(a, Thend_pullFragment.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, rows(a));
        assertTrue(AppTestSupport.texts(list(a)).contains("空荡荡的广场"));
    }

    @Test
    public void aSecondTapTakesTheLikeBack() throws Exception {
        JSONObject me = AppTestSupport.me("手滑");
        JSONObject place = Posts.place("人民公园", "成都市");
        JSONObject post = Posts.post(AppTestSupport.user("喝茶的"), place, 2, "盖碗茶", System.currentTimeMillis());
        ThendDetailsActivity a = open(place, true);
        AppTestSupport.idleUntil(() -> rows(a) == 1);
        TextView count = list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.all_good_text);

        list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.all_good_img).performClick();
        AppTestSupport.idleUntil(() -> "1".equals(count.getText().toString()));
        assertTrue(Posts.sign(post.getString("id")).getJSONArray("zans").contains(me.getString("id")));

        list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.all_good_img).performClick();
        AppTestSupport.idleUntil(() -> "0".equals(count.getText().toString()));
        assertTrue(Posts.sign(post.getString("id")).getJSONArray("zans").isEmpty());
    }

    @Test
    public void theListLoadsAThirdPageAfterTheSecond() throws Exception {
        AppTestSupport.me("翻到底");
        ThendDetailsActivity a = open(placeWithPosts("太古里", 25), true);
        AppTestSupport.idleUntil(() -> rows(a) == 10);
        list(a).smoothScrollToPosition(list(a).getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> rows(a) == 20);
        list(a).smoothScrollToPosition(list(a).getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppTestSupport.idleUntil(() -> rows(a) == 25);
    }

    @Test
    public void tappingAPostersAvatarInTheListOpensTheirProfile() throws Exception {
        // the manifest's target (34), which this host's resource build does not pass on: from there on a
        // start from outside an activity needs a new task
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 34;
        AppTestSupport.me("好奇的人");
        JSONObject place = Posts.place("杜甫草堂", "成都市");
        JSONObject author = AppTestSupport.user("诗人");
        Posts.post(author, place, 2, "茅屋", System.currentTimeMillis());
        ThendDetailsActivity a = open(place, true);
        AppTestSupport.idleUntil(() -> rows(a) == 1);

        list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.all_sim).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.getString("id"), profile.getStringExtra("userid"));
    }
}
