package com.zenbeno.planet.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.journey.BuyBeanActivity;
import com.zenbeno.planet.ui.activity.love.ActRewardLovelist;
import com.zenbeno.planet.ui.activity.love.ActVoice;
import com.zenbeno.planet.ui.activity.mine.AboutUsActivity;
import com.zenbeno.planet.ui.activity.mine.AssociatorActivity;
import com.zenbeno.planet.ui.activity.mine.AttentionActivity;
import com.zenbeno.planet.ui.activity.mine.ChangeEmailActivity;
import com.zenbeno.planet.ui.activity.mine.ChangePhoneActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.ui.activity.mine.CityActivity;
import com.zenbeno.planet.ui.activity.mine.CountryActivity;
import com.zenbeno.planet.ui.activity.mine.GetBeansAcitvity;
import com.zenbeno.planet.ui.activity.mine.GradeActivity;
import com.zenbeno.planet.ui.activity.mine.GradeRecordActivity;
import com.zenbeno.planet.ui.activity.mine.MedalRule;
import com.zenbeno.planet.ui.activity.mine.PersonMessageActivity;
import com.zenbeno.planet.ui.activity.mine.SignInActivity;
import com.zenbeno.planet.ui.activity.mine.WeChatActivity;
import com.zenbeno.planet.ui.fragment.BeansRecordFragment;
import com.zenbeno.planet.ui.fragment.GetBeansFragment;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.cropFromAlbum;
import static com.zenbeno.planet.AppTestSupport.follow;
import static com.zenbeno.planet.AppTestSupport.idleFor;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.AppTestSupport.store;
import static com.zenbeno.planet.AppTestSupport.type;
import static com.zenbeno.planet.AppTestSupport.user;
import static com.zenbeno.planet.AppTestSupport.waitToast;
import static com.zenbeno.planet.mine.Mine.clickRight;
import static com.zenbeno.planet.mine.Mine.open;
import static com.zenbeno.planet.mine.Mine.pick;
import static com.zenbeno.planet.mine.Mine.returnResult;
import static com.zenbeno.planet.mine.Mine.rows;
import static com.zenbeno.planet.mine.Mine.text;
import static com.zenbeno.planet.mine.Mine.waitLoaded;
import static com.zenbeno.planet.mine.Mine.waitText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account page jobs, each from its screen as a user does it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Test
    public void theProfileShowsWhatTheServerHoldsAndSavesTheEditedFields() throws IOException {
        JSONObject me = me("Me");
        me.put("sex", 0);
        me.put("birthday", "2001-03-04 00:00:00");
        me.put("headimgPath", "/upload/me.jpg");
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitText(p, R.id.msg_nickname_text, "Me");
        assertEquals(me.getString("username"), text(p, R.id.msg_phone_text));
        assertEquals("女", text(p, R.id.msg_sex_text));
        assertEquals("2001-03-04", text(p, R.id.msg_birthday_text));
        assertEquals("请设置", text(p, R.id.msg_college_text));

        click(p, R.id.msg_nickname_relat);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.msg_dialog_edit)).setText("Lan");
        click(d.findViewById(R.id.msg_dialog_but_sure));
        click(p, R.id.msg_introduction_relat);
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.msg_dialog_edit)).setText("Hello");
        click(d.findViewById(R.id.msg_dialog_but_sure));
        click(p, R.id.msg_email_relat);
        Intent toEmail = started(p, ChangeEmailActivity.class);
        ChangeEmailActivity email = open(ChangeEmailActivity.class, toEmail);
        type(email, R.id.edit_change_email, "lan@mail.example");
        clickRight(email);
        returnResult(p, toEmail, email);
        click(p, R.id.msg_college_relat);
        Intent toSchool = started(p, ChooseSchoolActivity.class);
        ChooseSchoolActivity school = open(ChooseSchoolActivity.class, toSchool);
        ListView schools = school.findViewById(R.id.school_list);
        String schoolName = (String) schools.getAdapter().getItem(1);
        schools.performItemClick(null, 1, 1);
        returnResult(p, toSchool, school);
        clickRight(p);

        AppTestSupport.idleUntil(p::isFinishing);
        assertEquals("Lan", shadowOf(p).getResultIntent().getStringExtra("name"));
        assertEquals("Lan", me.getString("nickname"));
        assertEquals("lan@mail.example", me.getString("email"));
        assertEquals(schoolName, me.getString("college"));
        assertEquals("2001-03-04 00:00:00", me.getString("birthday"));
        assertEquals(HttpAPI.IMAGE + "/upload/me.jpg", Constants.getCachedUserInfo(p).getHeadimgPath());
        assertEquals("Hello", me.getString("mark"));
        waitText(open(PersonMessageActivity.class), R.id.msg_introduction_text, "Hello");
    }

    @Test
    public void anAvatarAndAPhotoFromTheAlbumAreCroppedAndUploaded() throws IOException {
        JSONObject me = me("Me");
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitText(p, R.id.msg_nickname_text, "Me");

        click(p, R.id.msg_img_relat);
        clickPopup(R.id.finish_data_item_but_photos);
        cropFromAlbum(p);
        GridView grid = p.findViewById(R.id.grid_img);
        click(cell(grid, 0).findViewById(R.id.user_upload_img)); // the add cell
        clickPopup(R.id.finish_data_item_but_photos);
        cropFromAlbum(p);
        assertEquals(2, grid.getAdapter().getCount()); // the photo and the add cell
        clickRight(p);

        AppTestSupport.idleUntil(p::isFinishing);
        assertTrue(AppTestSupport.backend().file(me.getString("headimgPath")).length > 0);
        String photo = me.getJSONArray("userDocuments").getJSONObject(0).getString("filePath");
        assertTrue(AppTestSupport.backend().file(photo).length > 0);
        PersonMessageActivity again = open(PersonMessageActivity.class);
        waitText(again, R.id.msg_nickname_text, "Me");
        assertEquals(2, ((GridView) again.findViewById(R.id.grid_img)).getAdapter().getCount());
    }

    @Test
    public void aNewPhoneIsConfirmedWithTheSmsCodeAndTheAccountPassword() throws IOException {
        JSONObject me = me("Me");
        String newPhone = AppTestSupport.newPhone();
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitText(p, R.id.msg_nickname_text, "Me");
        click(p, R.id.msg_phone_relat);
        Intent toPhone = started(p, ChangePhoneActivity.class);
        ChangePhoneActivity change = open(ChangePhoneActivity.class, toPhone);
        type(change, R.id.change_phone_password, "secret1");
        type(change, R.id.change_phone_number, newPhone);
        click(change, R.id.button_get_verification);
        java.util.Map<String, String> sms = store().smsCodes;
        AppTestSupport.idleUntil(() -> sms.containsKey(newPhone));
        type(change, R.id.edittext_verification, sms.get(newPhone));
        waitToast("验证码已发送");
        click(change, R.id.but_sure_change);

        AppTestSupport.idleUntil(change::isFinishing);
        assertEquals(newPhone, me.getString("username"));
        returnResult(p, toPhone, change);
        assertEquals(newPhone, text(p, R.id.msg_phone_text));
    }

    @Test
    public void aCityIsChosenFromTheCascadingMenuAndSavedWithTheProfile() throws IOException {
        JSONObject me = me("Me");
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitText(p, R.id.msg_nickname_text, "Me");
        click(p, R.id.msg_place_relat);
        Intent toCountry = started(p, CountryActivity.class);
        CountryActivity country = open(CountryActivity.class, toCountry);
        pick(country.findViewById(R.id.country_list), "中国");
        Intent toCity = started(country, CityActivity.class);
        CityActivity city = open(CityActivity.class, toCity);
        pick(city.findViewById(R.id.menu_list1), "广东省");
        pick(city.findViewById(R.id.menu_list2), "广州市");
        ListView districts = city.findViewById(R.id.menu_list3);
        assertTrue(districts.getAdapter().getCount() > 0);
        clickRight(city);
        returnResult(country, toCity, city);
        returnResult(p, toCountry, country);

        assertEquals("中国 广东 广州", text(p, R.id.msg_place_text));
        clickRight(p);
        AppTestSupport.idleUntil(p::isFinishing);
        assertEquals("中国", me.getString("country"));
        assertEquals("广东", me.getString("province"));
        assertEquals("广州", me.getString("city"));
    }

    @Test
    public void signingInEarnsBeansThatTheBeansPagesAndTheRecordShow() throws IOException {
        me("Me");
        ActivityController<GetBeansAcitvity> page = Robolectric.buildActivity(GetBeansAcitvity.class).setup();
        GetBeansAcitvity beans = page.get();
        waitText(beans, R.id.got_beans_text, "0咖豆");
        click(beans, R.id.but1);
        SignInActivity sign = open(SignInActivity.class, started(beans, SignInActivity.class));
        click(sign, R.id.sign_in_but);
        waitText(sign, R.id.sign_in_but, "已签到");
        sign.finish();

        page.pause().stop().restart().start().resume(); // back on the beans page
        waitText(beans, R.id.got_beans_text, "10咖豆");
        Fragment total = host(new GetBeansFragment());
        AppTestSupport.idleUntil(() -> "10.0原力".equals(fragmentText(total, R.id.got_beans_text)));
        PullToRefreshListView record = host(new BeansRecordFragment()).getView().findViewById(R.id.bean_record_list);
        AppTestSupport.idleUntil(() -> rows(record) == 1);
        View row = record.getRefreshableView().getAdapter().getView(1, null, record.getRefreshableView());
        assertEquals("签到获得原力0.01", ((TextView) row.findViewById(R.id.bean_reocrd_type)).getText().toString());
    }

    @Test
    public void buyingBeansGoesToThePaymentWhichLeavesThemUnpaid() throws IOException {
        JSONObject me = me("Me");
        me.put("cdnum", 25);
        BuyBeanActivity buy = open(BuyBeanActivity.class);
        waitText(buy, R.id.got_beans_text, "25咖豆");
        click(buy, R.id.buy_but2);
        waitToast("支付失败");
        assertEquals(25, me.getIntValue("cdnum"));
    }

    @Test
    public void theGradePageShowsThePointsRecordAndTheMedalRulesPage() throws IOException {
        me("Me");
        SignInActivity sign = open(SignInActivity.class);
        click(sign, R.id.sign_in_but);
        waitText(sign, R.id.sign_in_but, "已签到");
        GradeActivity grade = open(GradeActivity.class);
        AppTestSupport.idleUntil(() -> grade.findViewById(R.id.grade_linear_visiable).getVisibility() == View.VISIBLE);
        // 5 points of the level's 100: 5 * 220 / 100 = 11 dp
        assertEquals(CommonUtil.dip2px(grade, 11), grade.findViewById(R.id.grade_bar).getLayoutParams().width);
        clickRight(grade);
        GradeRecordActivity record = open(GradeRecordActivity.class, started(grade, GradeRecordActivity.class));
        PullToRefreshListView list = record.findViewById(R.id.bean_record_list);
        AppTestSupport.idleUntil(() -> rows(list) == 1);
        View row = list.getRefreshableView().getAdapter().getView(1, null, list.getRefreshableView());
        assertEquals("签到获得积分5", ((TextView) row.findViewById(R.id.bean_reocrd_type)).getText().toString());

        MedalRule rule = open(MedalRule.class);
        String url = shadowOf((WebView) rule.findViewById(R.id.rule_webview)).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
        assertTrue(new String(page.getInputStream().readAllBytes(), "UTF-8").contains("每日签到得10咖豆"));
    }

    @Test
    public void theMembershipPageShowsNoMembershipAndAPlanBoughtStaysUnpaid() throws IOException {
        me("Me");
        ActivityController<AssociatorActivity> page = Robolectric.buildActivity(AssociatorActivity.class).setup();
        AssociatorActivity member = page.get();
        waitText(member, R.id.text_is_associator, "您尚未开通会员");
        assertEquals("Me", text(member, R.id.name_text));
        click(member, R.id.buy_but3);
        waitToast("支付失败");
        page.pause().resume(); // back from the payment: the page asks again
        waitLoaded();
        assertEquals("您尚未开通会员", text(member, R.id.text_is_associator));
    }

    @Test
    public void theFollowListShowsTheFollowedUsersAndOnesOwnEntryOpensTheMainScreen() throws IOException {
        JSONObject me = me("Me");
        JSONObject her = user("Her");
        follow(her, me);
        follow(her, user("Third"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userid", her.getString("id"));
        AttentionActivity list = open(AttentionActivity.class, intent);
        PullToRefreshListView lv = list.findViewById(R.id.attention_list);
        AppTestSupport.idleUntil(() -> rows(lv) == 2);

        View mine = lv.getRefreshableView().getAdapter().getView(2, null, lv.getRefreshableView());
        assertEquals("Me", ((TextView) mine.findViewById(R.id.attention_name_text)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.relat_relationship).getVisibility());
        lv.getRefreshableView().performItemClick(mine, 2, 0);
        Intent home = started(list, HomePagerActivity.class);
        assertEquals(me.getString("id"), home.getStringExtra("userid"));
    }

    /**
     * Taps the relationship on one's own follow list: saveUserFans (the social part's endpoint,
     * not merged here yet) undoes the follow, and the row goes.
     */
    @Test
    public void tappingTheRelationshipOnOnesOwnListUnfollows() throws IOException {
        JSONObject me = me("Me");
        JSONObject her = user("Her");
        follow(me, her);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userid", me.getString("id"));
        AttentionActivity list = open(AttentionActivity.class, intent);
        PullToRefreshListView lv = list.findViewById(R.id.attention_list);
        AppTestSupport.idleUntil(() -> rows(lv) == 1);
        View row = lv.getRefreshableView().getAdapter().getView(1, null, lv.getRefreshableView());
        click(row.findViewById(R.id.relat_relationship));

        AppTestSupport.idleUntil(() -> rows(lv) == 0);
        assertNull(store().follow(me.getString("id"), her.getString("id")));
    }

    @Test
    public void tappingTheRelationshipOfTwoRowsBeforeAnyReplyUnfollowsBoth() throws IOException {
        JSONObject me = me("Me");
        JSONObject her = user("Her");
        JSONObject him = user("Him");
        follow(me, her);
        follow(me, him);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userid", me.getString("id"));
        AttentionActivity list = open(AttentionActivity.class, intent);
        PullToRefreshListView lv = list.findViewById(R.id.attention_list);
        AppTestSupport.idleUntil(() -> rows(lv) == 2);
        View first = lv.getRefreshableView().getAdapter().getView(1, null, lv.getRefreshableView());
        View second = lv.getRefreshableView().getAdapter().getView(2, null, lv.getRefreshableView());
        first.findViewById(R.id.relat_relationship).performClick();
        second.findViewById(R.id.relat_relationship).performClick();

        AppTestSupport.idleUntil(() -> rows(lv) == 0);
        AppTestSupport.settle();
        assertEquals(0, rows(lv));
        assertNull(store().follow(me.getString("id"), her.getString("id")));
        assertNull(store().follow(me.getString("id"), him.getString("id")));
    }

    @Test
    public void beansGivenOnARewardListLeaveOnesOwnAndShowOnTheList() throws IOException {
        JSONObject me = me("Me");
        me.put("cdnum", 100);
        JSONObject her = user("Her");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActRewardLovelist.class)
                .putExtra("viewed_userid", her.getString("id"));
        ActRewardLovelist rewards = open(ActRewardLovelist.class, intent);
        idleFor(500); // the beans one has and the list arrive
        click(rewards, R.id.ll_bottom1);
        Dialog give = ShadowDialog.getLatestDialog();
        assertEquals("现有100咖豆", ((TextView) give.findViewById(R.id.tvNumber)).getText().toString());
        ((EditText) give.findViewById(R.id.btn_take_photo)).setText("30");
        click(give.findViewById(R.id.button_give));

        PullToRefreshGridView grid = rewards.findViewById(R.id.list);
        AppTestSupport.idleUntil(() -> rows(grid) == 1);
        View cell = grid.getRefreshableView().getAdapter().getView(0, null, grid.getRefreshableView());
        assertEquals("30咖豆", ((TextView) cell.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(70, me.getIntValue("cdnum"));
        assertEquals(30, her.getIntValue("cdnum"));
    }

    @Test
    public void aRecordedVoiceGreetingPlaysAndIsUploaded() throws IOException {
        JSONObject me = me("Me");
        JSONObject her = user("Her");
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "greeting" + me.getString("id") + ".amr");
        byte[] recorded = "#!AMR\n recorded voice".getBytes("UTF-8");
        Files.write(clip.toPath(), recorded);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActVoice.class)
                .putExtra("path", clip.getPath()).putExtra("userid", her.getString("id")).putExtra("recLen", 3);
        ActVoice voice = open(ActVoice.class, intent);

        click(voice, R.id.img);
        assertEquals(R.drawable.ic_action_video_buttom, background(voice, R.id.img));
        click(voice, R.id.img);
        assertEquals(R.drawable.stop_icon, background(voice, R.id.img));
        click(voice, R.id.tv2);

        AppTestSupport.idleUntil(voice::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        assertFalse(clip.exists());
        JSONObject saved = store().voices.stream().filter(v -> her.getString("id").equals(v.getString("userid"))).findFirst().get();
        assertEquals(me.getString("id"), saved.getString("yyUserid"));
        assertEquals(3, saved.getIntValue("herfsize"));
        assertArrayEquals(recorded, AppTestSupport.backend().file(saved.getString("hrefpath")));
    }

    @Test
    public void aboutUsFollowsTheWeiboAccountAndOpensTheWeChatPage() {
        AboutUsActivity about = open(AboutUsActivity.class);
        click(about, R.id.relat_sina);
        AppTestSupport.idleUntil(() -> ShadowLog.getLogsForTag("Logs").stream().anyMatch(l -> "onComplete".equals(l.msg)));
        click(about, R.id.relat_wechat);
        WeChatActivity weChat = open(WeChatActivity.class, started(about, WeChatActivity.class));
        assertTrue(AppTestSupport.texts(weChat.getWindow().getDecorView()).contains("打开微信，搜索公众号即可关注"));
    }

    // ---- helpers

    private static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private static void clickPopup(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Shows the fragment in a screen of its own, as a host screen would. */
    private static Fragment host(Fragment fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static String fragmentText(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static int background(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
