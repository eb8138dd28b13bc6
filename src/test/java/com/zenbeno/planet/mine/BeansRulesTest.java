package com.zenbeno.planet.mine;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.love.ActRewardLovelist;
import com.zenbeno.planet.ui.activity.mine.AssociatorActivity;
import com.zenbeno.planet.ui.activity.mine.GetBeansAcitvity;
import com.zenbeno.planet.ui.activity.mine.SignInActivity;
import com.zenbeno.planet.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.idleFor;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.user;
import static com.zenbeno.planet.AppTestSupport.waitToast;
import static com.zenbeno.planet.mine.Mine.open;
import static com.zenbeno.planet.mine.Mine.rows;
import static com.zenbeno.planet.mine.Mine.waitLoaded;
import static com.zenbeno.planet.mine.Mine.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules beans, rewards and membership rest on. */
@RunWith(RobolectricTestRunner.class)
public class BeansRulesTest {

    @Test
    public void aDayHasOneSignIn() throws IOException {
        JSONObject me = me("Me");
        SignInActivity first = open(SignInActivity.class);
        click(first, R.id.sign_in_but);
        waitText(first, R.id.sign_in_but, "已签到");
        SignInActivity again = open(SignInActivity.class);
        waitText(again, R.id.sign_in_text, "今天已签到");
        assertFalse(again.findViewById(R.id.sign_in_but).isClickable());
        assertEquals(10, me.getIntValue("cdnum"));
    }

    @Test
    public void theStoreRatingPaysOnlyAfterTenSecondsAway() throws IOException {
        JSONObject me = me("Me");
        Application app = RuntimeEnvironment.getApplication();
        Constants.cacheHpTime(app, System.currentTimeMillis() - 5000);
        open(GetBeansAcitvity.class);
        waitLoaded();
        assertEquals(0, me.getIntValue("cdnum"));
        assertTrue(Constants.getHpTime(app) != 0);

        Constants.cacheHpTime(app, System.currentTimeMillis() - 20000);
        GetBeansAcitvity back = open(GetBeansAcitvity.class);
        // the page's own answers may show the 50 beans before the reward's answer is handled
        AppTestSupport.idleUntil(() -> Constants.getHpTime(app) == 0L);
        waitText(back, R.id.got_beans_text, "50咖豆");
        assertFalse(back.findViewById(R.id.but6).isClickable());
        assertEquals(0L, Constants.getHpTime(app));
    }

    @Test
    public void theStoreRatingPaysOnce() throws IOException {
        JSONObject me = me("Me");
        me.put("hpState", 1);
        me.put("cdnum", 50);
        Constants.cacheHpTime(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 20000);
        GetBeansAcitvity beans = open(GetBeansAcitvity.class);
        waitText(beans, R.id.got_beans_text, "50咖豆");
        // the page's answers share one loading dialog; the reward's, a refusal, changes nothing
        // one can wait for
        idleFor(500);
        assertFalse(beans.findViewById(R.id.but6).isClickable());
        assertEquals(50, me.getIntValue("cdnum"));
    }

    @Test
    public void beansBeyondWhatOneHasAreRefused() throws IOException {
        JSONObject me = me("Me");
        me.put("cdnum", 20);
        JSONObject her = user("Her");
        ActRewardLovelist rewards = rewardList(her);
        click(rewards, R.id.ll_bottom1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo)).setText("30");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_give));

        waitToast("咖豆不足");
        assertEquals(0, rows((PullToRefreshGridView) rewards.findViewById(R.id.list)));
        assertEquals(20, me.getIntValue("cdnum"));
        assertEquals(0, her.getIntValue("cdnum"));
    }

    @Test
    public void anAmountTooLargeForANumberIsRefusedAndGivesNothing() throws IOException {
        JSONObject me = me("Me");
        me.put("cdnum", 20);
        JSONObject her = user("Her");
        ActRewardLovelist rewards = rewardList(her);
        click(rewards, R.id.ll_bottom1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo)).setText("99999999999");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_give));

        waitToast("请输入金额");
        idleFor(500);
        assertFalse(rewards.isFinishing());
        assertEquals(20, me.getIntValue("cdnum"));
        assertEquals(0, her.getIntValue("cdnum"));
    }

    @Test
    public void oneCannotRewardOneself() throws IOException {
        JSONObject me = me("Me");
        ActRewardLovelist rewards = rewardList(me);
        click(rewards, R.id.ll_bottom1);
        waitToast("不能给自己打赏哦~~~~~");
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_give)); // no give dialog
    }

    @Test
    public void aMemberSeesThePlanAndWhenItEnds() throws IOException {
        JSONObject me = me("Me");
        me.put("hytype", 3);
        me.put("expiredtime", "2031-01-31 00:00:00");
        AssociatorActivity member = open(AssociatorActivity.class);
        waitText(member, R.id.text_is_associator, "您已开通年费会员，2031-01-31到期");
    }

    private static ActRewardLovelist rewardList(JSONObject of) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActRewardLovelist.class)
                .putExtra("viewed_userid", of.getString("id"));
        ActRewardLovelist rewards = open(ActRewardLovelist.class, intent);
        idleFor(500); // the beans one has and the list arrive
        return rewards;
    }
}
