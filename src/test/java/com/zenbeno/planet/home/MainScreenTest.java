package com.zenbeno.planet.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.view.TagCloudView;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.util.RongInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void theHomeTabShowsTheSchoolThenTheOwnProfileTabShowsMeAndATappedPhotoFullScreen() throws Exception {
        String school = "main" + System.nanoTime();
        JSONObject me = Home.me("主页我", school);
        Home.user("同学甲", school, 0);
        HomePagerActivity.isConnect = false;
        HomePagerActivity a = Robolectric.buildActivity(HomePagerActivity.class).setup().visible().get();
        TagCloudView cloud = a.findViewById(R.id.tag_cloud);
        AppTestSupport.idleUntil(() -> cloud.getChildCount() == 1);
        assertEquals("[同学甲]", AppTestSupport.texts(cloud).toString());

        a.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        Fragment mine = a.getSupportFragmentManager().findFragmentByTag("mine");
        AppTestSupport.idleUntil(() -> mine.getView() != null
                && "主页我".contentEquals(((TextView) mine.getView().findViewById(R.id.user_nickname)).getText()));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("home").isHidden());

        View watcher = a.findViewById(R.id.v_image_watcher);
        assertFalse(watcher.isShown());
        mine.getView().findViewById(R.id.user_head_img).performClick();
        assertTrue(watcher.isShown());
        a.onBackPressed();
        assertFalse(watcher.isShown());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tab_home).performClick();
        AppTestSupport.idleUntil(() -> mine.isHidden());
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("home").isHidden());

        new RongInit(a, null, null, null).getToken();
        AppTestSupport.idleUntil(() -> HomePagerActivity.isConnect);
    }

    @Test
    public void openedWithAUseridItShowsTheProfileTab() throws Exception {
        JSONObject me = Home.me("直达我", "school" + System.nanoTime());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomePagerActivity.class).putExtra("userid", me.getString("id"));
        HomePagerActivity a = Robolectric.buildActivity(HomePagerActivity.class, i).setup().get();
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.tab_mine)).isChecked());
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("home"));
        View mine = a.getSupportFragmentManager().findFragmentByTag("mine").getView();
        AppTestSupport.idleUntil(() -> "直达我".contentEquals(((TextView) mine.findViewById(R.id.user_nickname)).getText()));
    }
}
