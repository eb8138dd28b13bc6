package com.zenbeno.planet.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.love.ActVoiceList;
import com.zenbeno.planet.ui.activity.mine.FansActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.activity.mine.VisitorActivity;
import com.zenbeno.planet.util.HttpAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.http.HttpCallBack;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileListsTest {

    /** Taps a count of the profile's nav header and starts the list screen it opens. */
    private static <T extends FragmentActivity> T openList(FragmentActivity profile, int id, Class<T> screen) {
        ProfileTest.page(profile).findViewById(id).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The rows of the list once loaded, each row's texts joined. */
    private static List<String> rows(FragmentActivity a, int listId) {
        AbsListView list = a.findViewById(listId);
        AppTestSupport.idleUntil(() -> list.getAdapter().getCount() > 0);
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(String.join(" ", AppTestSupport.texts(adapter.getView(i, null, list))));
        }
        return out;
    }

    @Test
    public void voicesLeftOnAPageAreListedWithTheSpeakersLikeLevel() throws Exception {
        JSONObject owner = Home.user("听者", "", 0);
        JSONObject speaker = Home.me("说者", "v");
        JSONObject sign = Home.sign(speaker, Home.place("桥头", "中国", "桥市"), 2, "");
        sign.getJSONArray("zans").add(owner.getString("id"));
        sign.getJSONArray("zans").add("1");
        File voice = File.createTempFile("voice", ".amr");
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        final String[] answer = {null};
        HttpAPI.saveUserSiVoice(owner.getString("id"), 12, "", voice, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                answer[0] = t;
            }
        });
        AppTestSupport.idleUntil(() -> answer[0] != null);
        assertEquals("100", JSON.parseObject(answer[0]).getString("code"));

        AppTestSupport.loggedInAs(owner.getString("id"), owner.getString("username"));
        FragmentActivity profile = ProfileTest.open(null, "听者");
        AppTestSupport.idleUntil(() -> "1".equals(ProfileTest.text(profile, R.id.user_words_count)));
        ActVoiceList voices = openList(profile, R.id.rl_words, ActVoiceList.class);
        assertEquals("[12s]", rows(voices, R.id.voice_grid).toString());
        AbsListView grid = voices.findViewById(R.id.voice_grid);
        View head = grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_hear);
        assertEquals((int) (50 * voices.getResources().getDisplayMetrics().density + 0.5f), head.getLayoutParams().width);
    }

    @Test
    public void visitorsOfAPageAreListedLatestFirst() throws Exception {
        JSONObject owner = Home.user("被访者", "", 0);
        JSONObject first = Home.me("先访者", "w");
        first.put("mark", "爱旅行");
        ProfileTest.open(owner.getString("id"), "被访者");
        Home.me("后访者", "w");
        ProfileTest.open(owner.getString("id"), "被访者");

        AppTestSupport.loggedInAs(owner.getString("id"), owner.getString("username"));
        FragmentActivity profile = ProfileTest.open(null, "被访者");
        AppTestSupport.idleUntil(() -> "2".equals(ProfileTest.text(profile, R.id.user_vistor_count)));
        VisitorActivity visitors = openList(profile, R.id.rl_visitor, VisitorActivity.class);
        assertEquals("[后访者, 先访者 爱旅行]", rows(visitors, R.id.visitor_list).toString());
    }

    @Test
    public void friendsAreListedAsFansAndARowOpensTheirPage() throws Exception {
        JSONObject me = Home.me("有粉者", "f");
        JSONObject fan = Home.user("粉丝甲", "", 0);
        AppTestSupport.friend(me, fan, 1);
        FragmentActivity profile = ProfileTest.open(null, "有粉者");
        FansActivity fans = openList(profile, R.id.ll_friend, FansActivity.class);
        assertEquals("[粉丝甲]", rows(fans, R.id.fans_list).toString());

        AbsListView list = fans.findViewById(R.id.fans_list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.fans_item_relat).performClick();
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fan.getString("id"), next.getStringExtra("userid"));
    }

    @Test
    public void noVisitorsShowsTheEmptyList() throws Exception {
        JSONObject me = Home.me("无访客", "e");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VisitorActivity.class).putExtra("userid", me.getString("id"));
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class, i).setup().visible().get();
        AppTestSupport.settle();
        assertTrue(visitors.findViewById(R.id.visitor_empty).isShown());
    }
}
