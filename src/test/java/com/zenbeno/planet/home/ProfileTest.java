package com.zenbeno.planet.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.GeoJsonClusteringActivity;
import com.zenbeno.planet.ui.activity.ReportAct;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.ui.activity.mine.AlbumActivity;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonMessageActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.activity.mine.SettingActivity;
import com.zenbeno.planet.ui.fragment.home3.UserInfoFragment;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileTest {

    /** Another user's page, or one's own (MyActivity) when userid is null, with its card loaded. */
    static FragmentActivity open(String userid, String nickname) {
        FragmentActivity a = userid == null ? Robolectric.buildActivity(MyActivity.class).setup().visible().get()
                : Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("userid", userid)).setup().visible().get();
        AppTestSupport.idleUntil(() -> nickname.contentEquals(text(a, R.id.user_nickname)));
        // the page's other first answers (friendship, fans, posts)
        AppTestSupport.settle();
        return a;
    }

    static View page(FragmentActivity a) {
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        return f.getView();
    }

    static String text(FragmentActivity a, int id) {
        View v = page(a) == null ? null : page(a).findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static ListView list(FragmentActivity a) {
        return page(a).findViewById(R.id.user_Scroll);
    }

    @Test
    public void theOwnPageShowsTheCardCountsAndPostsAndOpensSettings() throws Exception {
        JSONObject me = Home.me("自己", "星河大学");
        JSONObject friend = Home.user("好友", "x", 0);
        AppTestSupport.friend(me, friend, 1);
        Home.sign(me, Home.place("甲地", "中国", "甲市"), 2, "第一次");
        Home.sign(me, Home.place("乙地", "日本", "东京"), 2, "");
        FragmentActivity a = open(null, "自己");
        AppTestSupport.idleUntil(() -> "2".equals(text(a, R.id.tv_chat_or_wallet)));
        assertEquals("星河大学", text(a, R.id.img_school));
        assertEquals("1", text(a, R.id.user_fans_count));
        assertEquals("2", text(a, R.id.text_country));
        assertEquals("70%", text(a, R.id.text_percun));
        assertFalse(page(a).findViewById(R.id.star_layout).isShown());
        assertEquals("进入自己的星球", text(a, R.id.text_room));

        page(a).findViewById(R.id.img_right).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("自己", settings.getStringExtra("name"));
    }

    @Test
    public void anothersPageShowsTheirCardAndMatchBlockAndCountsTheVisit() throws Exception {
        JSONObject other = Home.user("别人", "", 0);
        JSONObject me = Home.me("访者", "y");
        FragmentActivity a = open(other.getString("id"), "别人");
        assertTrue(page(a).findViewById(R.id.star_layout).isShown());
        assertEquals("是否匹配你与别人的契合度", text(a, R.id.mine_nexus));
        assertFalse(page(a).findViewById(R.id.img_school).isShown());
        assertTrue(page(a).findViewById(R.id.back_layout).isShown());

        AppTestSupport.loggedInAs(other.getString("id"), other.getString("username"));
        FragmentActivity own = open(null, "别人");
        AppTestSupport.idleUntil(() -> "1".equals(text(own, R.id.user_vistor_count)));
    }

    /** The row of the i-th post (the list has two header rows before the posts). */
    static View row(FragmentActivity a, int i) {
        ListView l = list(a);
        return l.getChildAt(2 + i - l.getFirstVisiblePosition());
    }

    static String rowText(FragmentActivity a, int i, int id) {
        return ((TextView) row(a, i).findViewById(id)).getText().toString();
    }

    @Test
    public void onAnothersPostsOneLikesCommentsAndViewsThePhoto() throws Exception {
        JSONObject other = Home.user("发帖人", "", 0);
        JSONObject me = Home.me("路人", "z");
        JSONObject sign = Home.sign(other, Home.place("海边", "中国", "海市"), 2, "风景");
        AppTestSupport.comment(Home.user("评论者", "", 0), sign, "好看");
        FragmentActivity a = open(other.getString("id"), "发帖人");
        AppTestSupport.idleUntil(() -> list(a).getCount() == 3 && row(a, 0) != null);
        assertEquals("海边", rowText(a, 0, R.id.label_dr));
        assertEquals("风景", rowText(a, 0, R.id.text_view));
        assertEquals("评论者", rowText(a, 0, R.id.commentname1));
        assertEquals("1", rowText(a, 0, R.id.text_comm_num));

        row(a, 0).findViewById(R.id.text_give_num).performClick();
        AppTestSupport.idleUntil(() -> "1".equals(rowText(a, 0, R.id.text_give_num)));
        assertEquals("[" + me.getString("id") + "]", sign.getJSONArray("zans").toString().replace("\"", ""));

        row(a, 0).findViewById(R.id.text_comm_num).performClick();
        PopupWindow popup = UserInfoFragment.mpopupWindow;
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.commentEdit)).setText("我也来");
        popup.getContentView().findViewById(R.id.commentButton).performClick();
        AppTestSupport.idleUntil(() -> "2".equals(rowText(a, 0, R.id.text_comm_num)));
        assertEquals("我也来", AppTestSupport.store().comments.get(AppTestSupport.store().comments.size() - 1).getString("content"));

        row(a, 0).findViewById(R.id.img_plact).performClick();
        assertTrue(a.findViewById(R.id.v_image_watcher).isShown());
    }

    @Test
    public void onOnesOwnPostsOneDeletesOnesCommentAndThePost() throws Exception {
        JSONObject me = Home.me("删帖人", "d");
        JSONObject sign = Home.sign(me, Home.place("林间", "中国", "林市"), 2, "");
        AppTestSupport.comment(me, sign, "自评");
        FragmentActivity a = open(null, "删帖人");
        AppTestSupport.idleUntil(() -> list(a).getCount() == 3 && row(a, 0) != null);
        assertEquals(" : 自评", rowText(a, 0, R.id.commentcent1));

        row(a, 0).findViewById(R.id.comment1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "0".equals(rowText(a, 0, R.id.text_comm_num)));
        assertTrue(AppTestSupport.store().comments.stream().noneMatch(c -> sign.getString("id").equals(c.getString("signid"))));

        row(a, 0).findViewById(R.id.img_delete).performClick();
        row(a, 0).findViewById(R.id.pop_delete).performClick();
        AppTestSupport.idleUntil(() -> list(a).getCount() == 2);
        assertFalse(AppTestSupport.store().signs.contains(sign));
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void oneAsksAnotherToBeAFriendAndEndsAFriendship() throws Exception {
        JSONObject other = Home.user("陌生人", "", 0);
        JSONObject me = Home.me("交友者", "f");
        FragmentActivity a = open(other.getString("id"), "陌生人");
        View add = page(a).findViewById(R.id.add_or_friend);
        AppTestSupport.idleUntil(add::isShown);
        add.performClick();
        AppTestSupport.idleUntil(() -> !add.isShown());
        assertTrue(ShadowToast.showedToast("请求已发送,待确认"));
        assertEquals(0, friendship(me, other).getIntValue("status"));

        friendship(me, other).put("status", 1);
        AppTestSupport.friend(other, me, 1);
        FragmentActivity b = open(other.getString("id"), "陌生人");
        AppTestSupport.idleUntil(() -> page(b).findViewById(R.id.user_float).isShown());
        assertFalse(page(b).findViewById(R.id.add_or_friend).isShown());
        page(b).findViewById(R.id.img_right).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(sheet.findViewById(R.id.dele_layout).isShown());
        sheet.findViewById(R.id.finish_data_item_but_friend).performClick();
        AppTestSupport.idleUntil(() -> page(b).findViewById(R.id.add_or_friend).isShown());
        assertEquals(null, friendship(me, other));
    }

    @Test
    public void settingsShowOnesNameAndLogOut() throws Exception {
        JSONObject me = Home.me("设置者", "s");
        FragmentActivity a = open(null, "设置者");
        page(a).findViewById(R.id.img_right).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("设置者", ((TextView) settings.findViewById(R.id.setting_name)).getText().toString());

        settings.findViewById(R.id.setting_info_layout).performClick();
        assertEquals(PersonMessageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.setting_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // once the server has logged the user out, the log in screen opens
        AppTestSupport.started(settings, LoginSignButtonActivity.class);
        assertEquals("", SharedPreferenceUtil.getParam(settings, "username", "x"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theMatchBlockShowsWhatTwoShareAndThePageOpensTheAlbumMapAndReport() throws Exception {
        JSONObject other = Home.user("对方", "", 0);
        JSONObject me = Home.me("匹配者", "m");
        JSONObject place = Home.place("共同地", "中国", "共市");
        Home.sign(other, place, 2, "");
        Home.sign(me, place, 2, "");
        FragmentActivity a = open(other.getString("id"), "对方");
        page(a).findViewById(R.id.mine_mate).performClick();
        AppTestSupport.idleUntil(() -> matchCard() != null);
        List<String> card = AppTestSupport.texts(matchCard().getWindow().getDecorView());
        assertTrue(card.toString(), card.contains("进入对方的星球") && card.contains("1个国家") && card.contains("1个城市"));
        assertEquals("2", ((TextView) matchCard().findViewById(R.id.Wormhole)).getText().toString());

        page(a).findViewById(R.id.rl_chat_or_photo).performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        page(a).findViewById(R.id.bt_room).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(GeoJsonClusteringActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(other.getString("id"), map.getStringExtra("userid"));
        page(a).findViewById(R.id.img_right).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertFalse(sheet.findViewById(R.id.dele_layout).isShown());
        sheet.findViewById(R.id.finish_data_item_but_report).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportAct.class.getName(), report.getComponent().getClassName());
        assertEquals(other.getString("id"), report.getStringExtra("userid"));
    }

    /** The match card dialog once shown. */
    private static Dialog matchCard() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.Wormhole) != null) {
                return d;
            }
        }
        return null;
    }

    private static JSONObject friendship(JSONObject a, JSONObject b) throws Exception {
        for (JSONObject f : AppTestSupport.store().friends) {
            if (a.getString("id").equals(f.getString("userid")) && b.getString("id").equals(f.getString("friendid"))) {
                return f;
            }
        }
        return null;
    }
}
