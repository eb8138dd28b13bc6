package com.zenbeno.planet.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileRulesTest {

    @Test
    public void anUnknownUsersPageStaysEmpty() throws Exception {
        Home.me("看空者", "u");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("userid", "no-such-user");
        FragmentActivity a = Robolectric.buildActivity(PersonalInfoActivity.class, i).setup().visible().get();
        AppTestSupport.settle();
        assertEquals("", ProfileTest.text(a, R.id.user_nickname));
        assertEquals(2, ProfileTest.list(a).getCount());
        assertFalse(ProfileTest.page(a).findViewById(R.id.find_title).isShown());
    }

    @Test
    public void onesOwnPageHasNoFriendButtonsAndChoosesOnesSchool() throws Exception {
        Home.me("无校者", "");
        FragmentActivity a = ProfileTest.open(null, "无校者");
        assertFalse(ProfileTest.page(a).findViewById(R.id.add_or_friend).isShown());
        assertFalse(ProfileTest.page(a).findViewById(R.id.user_float).isShown());
        assertFalse(ProfileTest.page(a).findViewById(R.id.back_layout).isShown());

        ProfileTest.page(a).findViewById(R.id.img_school).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChooseSchoolActivity.class.getName(), asked.intent.getComponent().getClassName());
        ChooseSchoolActivity choose = Robolectric.buildActivity(ChooseSchoolActivity.class, asked.intent).setup().get();
        ListView schools = choose.findViewById(R.id.school_list);
        assertEquals("星河大学", schools.getAdapter().getItem(0));
        schools.performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("星河大学", ProfileTest.text(a, R.id.img_school));

        // without a real head uploaded, the head check opens the authentication
        ProfileTest.page(a).findViewById(R.id.face_friend).performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFriendsMessageButtonOpensTheChatWithThem() throws Exception {
        JSONObject other = Home.user("聊友", "", 0);
        JSONObject me = Home.me("发信者", "c");
        AppTestSupport.friend(me, other, 1);
        FragmentActivity a = ProfileTest.open(other.getString("id"), "聊友");
        AppTestSupport.idleUntil(() -> ProfileTest.page(a).findViewById(R.id.user_float).isShown());
        ProfileTest.page(a).findViewById(R.id.add_or_message).performClick();
        Intent chat = AppTestSupport.started(a);
        assertEquals(other.getString("id"), chat.getData().getQueryParameter("targetId"));
        assertEquals("聊友", chat.getData().getQueryParameter("title"));
    }

    @Test
    public void pullingThePageDownReloadsItsPostsAndAVideoPostPlays() throws Exception {
        JSONObject me = Home.me("拉者", "p");
        FragmentActivity a = ProfileTest.open(null, "拉者");
        assertEquals(2, ProfileTest.list(a).getCount());
        Home.sign(me, Home.place("新去处", "中国", "新市"), 3, "视频");

        ListView list = ProfileTest.list(a);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        AppTestSupport.idleUntil(() -> ProfileTest.list(a).getCount() == 3 && ProfileTest.row(a, 0) != null);

        ProfileTest.row(a, 0).findViewById(R.id.img_plact).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("拉者", video.getStringExtra("videoTitle"));
        assertTrue(video.getStringExtra("videoUri").endsWith(".mp4"));
    }
}
