package com.zenbeno.planet;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.login.LoadingActivity;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void firstStartShowsTheGuideAndItsLastPageOpensLogIn() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.guide_pager);
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.bg_img).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignButtonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the guide is not shown again
        assertFalse((Boolean) SharedPreferenceUtil.getParam(activity, "isfrist", true));
    }

    @Test
    public void laterStartWithAStoredUserOpensTheMainScreenAfterTwoSeconds() {
        AppTestSupport.loggedInAs("1000", "13800000000");
        SharedPreferenceUtil.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "isfrist", false);
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        LoadingActivity activity = controller.get();
        assertNull(activity.findViewById(R.id.guide_pager));

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomePagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterStartWithoutAStoredUserOpensLogIn() {
        SharedPreferenceUtil.setParam(org.robolectric.RuntimeEnvironment.getApplication(), "isfrist", false);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignButtonActivity.class.getName(), next.getComponent().getClassName());
    }
}
