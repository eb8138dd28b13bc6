package com.zenbeno.planet.social;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.WeShareActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.sharesdk.PopSharePager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static WeShareActivity share() throws Exception {
        JSONObject me = AppTestSupport.me("左边");
        Constants.nickName = "左边";
        JSONObject you = AppTestSupport.user("右边");
        String place = MatchingTest.checkIn(me, null, "中国", "杭州");
        MatchingTest.checkIn(you, place, null, null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeShareActivity.class)
                .putExtra("myimg", "http://203.0.113.10:8899/me.jpg").putExtra("youname", "右边")
                .putExtra("youimg", "/you.jpg").putExtra("youid", you.getString("id"));
        WeShareActivity a = Robolectric.buildActivity(WeShareActivity.class, i).setup().visible().get();
        AppTestSupport.idleUntil(() -> ((TextView) a.findViewById(R.id.country_name)).length() > 0);
        return a;
    }

    @Test
    public void theTwoUsersAndWhatTheyShareAreSharedToMoments() throws Exception {
        WeShareActivity a = share();
        assertEquals("左边", ((TextView) a.findViewById(R.id.name_my)).getText().toString());
        assertEquals("右边", ((TextView) a.findViewById(R.id.name_you)).getText().toString());
        assertEquals("杭州", ((TextView) a.findViewById(R.id.country_name)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.Wormhole)).getText().toString());
        assertEquals("2个星系", ((TextView) a.findViewById(R.id.galax_num)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.wego)).getText().toString().startsWith("本月你们最适合一起去"));

        a.findViewById(R.id.img_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTargetOfTheSharePagerReportsSuccessAndCloses() throws Exception {
        WeShareActivity a = share();
        ViewGroup content = a.findViewById(android.R.id.content);
        int[] targets = {R.id.share_qq, R.id.share_qzone, R.id.share_weixin, R.id.share_pengyouquan, R.id.share_weibo};
        for (int target : targets) {
            PopSharePager pager = new PopSharePager(a, "/sdcard/share.png");
            pager.show();
            assertEquals(2, content.getChildCount()); // the dimming layer over the screen
            ShadowToast.reset();
            pager.getContentView().findViewById(target).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            assertFalse(pager.isShowing());
            assertEquals(1, content.getChildCount());
        }
    }
}
