package com.zenbeno.planet.social;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.ui.activity.MyFriendsActivity;
import com.zenbeno.planet.ui.activity.NewFriendActivity;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zenbeno.planet.AppTestSupport.follow;
import static com.zenbeno.planet.AppTestSupport.friend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /** The rows (letter shown or not, then name) of the friend list, header left out. */
    private static List<String> friends() {
        MyFriendsActivity a = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        ListView list = a.findViewById(R.id.country_lvcountry);
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 1; i < adapter.getCount(); i++) {
            rows.add(String.join(" ", AppTestSupport.texts(adapter.getView(i, null, list))));
        }
        return rows;
    }

    private static NewFriendActivity requests() {
        NewFriendActivity a = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> ((ListView) a.findViewById(R.id.friend_list)).getAdapter() != null);
        return a;
    }

    private static View row(NewFriendActivity a, int list, int i) {
        ListView l = a.findViewById(list);
        return l.getAdapter().getView(i, null, l);
    }

    @Test
    @Config(qualifiers = "h160dp")
    public void mutualFollowsBecomeFriendsSortedByLetterAndARequestIsAccepted() throws Exception {
        JSONObject me = AppTestSupport.me("我");
        for (String name : new String[]{"张三", "8号", "Anna", "李四"}) {
            JSONObject u = AppTestSupport.user(name);
            follow(me, u);
            follow(u, me);
        }
        follow(me, AppTestSupport.user("王五"));
        friend(AppTestSupport.user("赵六"), me, 0);

        assertEquals(Arrays.asList("A Anna", "L 李四", "Z 张三", "# 8号"), friends());

        MyFriendsActivity screen = Robolectric.buildActivity(MyFriendsActivity.class).setup().visible().get();
        ListView list = screen.findViewById(R.id.country_lvcountry);
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        // the letter bar: touching "Z" (the 26th of 27 letters) brings 张三's row to the top
        View bar = screen.findViewById(R.id.sidrbar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 25.5f / 27, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("张三", ((FriendBean.DataBean) list.getItemAtPosition(list.getFirstVisiblePosition())).getNickName());
        list.getAdapter().getView(0, null, list).findViewById(R.id.layout).performClick();
        assertEquals(NewFriendActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        NewFriendActivity a = requests();
        assertEquals("赵六", AppTestSupport.texts(row(a, R.id.friend_list, 0)).get(0));
        row(a, R.id.friend_list, 0).findViewById(R.id.adopt).performClick();
        AppTestSupport.idleUntil(() -> ((ListView) a.findViewById(R.id.history_list)).getAdapter() != null);
        assertEquals(Arrays.asList("赵六", "已通过"), AppTestSupport.texts(row(a, R.id.history_list, 0)));
        AppTestSupport.idleUntil(() -> a.findViewById(R.id.new_friend_layout).getVisibility() == View.GONE);
        assertEquals(0, ((ListView) a.findViewById(R.id.friend_list)).getAdapter().getCount());

        // same letter as 张三: no letter of its own
        assertEquals("赵六", friends().get(3));
    }

    @Test
    public void anIgnoredRequestGoesToHistoryButNotToFriends() throws Exception {
        JSONObject me = AppTestSupport.me("我");
        friend(AppTestSupport.user("钱七"), me, 0);
        NewFriendActivity a = requests();
        row(a, R.id.friend_list, 0).findViewById(R.id.ignore).performClick();
        AppTestSupport.idleUntil(() -> ((ListView) a.findViewById(R.id.history_list)).getAdapter() != null);
        assertEquals(Arrays.asList("钱七", "已忽略"), AppTestSupport.texts(row(a, R.id.history_list, 0)));
        assertEquals(0, friends().size());
    }

    @Test
    public void onceSavedTheListIsOnlyRead() throws Exception {
        JSONObject me = AppTestSupport.me("我");
        JSONObject u = AppTestSupport.user("孙八");
        follow(me, u);
        follow(u, me);
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "friend", true);
        assertEquals(0, friends().size());
    }
}
