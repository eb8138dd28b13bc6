package com.zenbeno.planet.poi;

import android.content.Intent;

import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.search.RelevantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One query fills the place grid and the user row (RelevantActivity). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static RelevantActivity search(String value) {
        return Robolectric.buildActivity(RelevantActivity.class, new Intent().putExtra("value", value)).setup().get();
    }

    private static List<String> places(RelevantActivity a) {
        return AppTestSupport.texts(a.findViewById(R.id.relevant_recy));
    }

    private static List<String> users(RelevantActivity a) {
        return AppTestSupport.texts(a.findViewById(R.id.relevant_user_recy));
    }

    @Test
    public void findsPlacesAndUsersByTheKeyword() throws Exception {
        PoiFixtures.loggedIn("星海搜索者");
        PoiFixtures.place("星海广场", 38.88, 121.68);
        PoiFixtures.place("老虎滩", 38.87, 121.67);
        PoiFixtures.user("星海少年", 1);
        PoiFixtures.user("海边", 0);

        RelevantActivity a = search("星海");
        AppTestSupport.idleUntil(() -> !places(a).isEmpty() && !users(a).isEmpty());
        assertEquals(Arrays.asList("星海广场"), places(a));
        // the searcher is not among the users found
        assertEquals(Arrays.asList("星海少年"), users(a));
    }

    @Test
    public void aKeywordWithoutMatchesShowsNothing() throws Exception {
        PoiFixtures.loggedIn("独行");
        RelevantActivity a = search("无此地无此人");
        AppTestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        // only the users' answer shows a toast (and it closes the loading dialog the places' answer
        // shares); the places' answer, with none found, leaves the screen's list of them set
        AppTestSupport.idleUntil(() -> ReflectionHelpers.getField(a, "addresses") != null);
        assertTrue(places(a).isEmpty());
        assertTrue(users(a).isEmpty());
        assertTrue(PoiFixtures.lastToast().startsWith("好像没有这个人") || PoiFixtures.lastToast().startsWith("没有数据了"));
    }

    @Test
    public void anEmptyKeywordSearchesNoPlace() throws Exception {
        PoiFixtures.loggedIn("空白");
        RelevantActivity a = search("");
        assertTrue(ShadowToast.showedToast("输入内容不能为空!"));
        AppTestSupport.idleUntil(() -> "没有数据了~~~~".equals(PoiFixtures.lastToast()));
        assertTrue(places(a).isEmpty());
        assertTrue(users(a).isEmpty());
    }
}
