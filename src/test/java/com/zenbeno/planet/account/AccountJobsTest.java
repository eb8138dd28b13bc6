package com.zenbeno.planet.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.login.CopyrightActivity;
import com.zenbeno.planet.ui.activity.login.FinishDataActivity;
import com.zenbeno.planet.ui.activity.login.ForgetPasswordActivity;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.ui.activity.login.PasswordActivity;
import com.zenbeno.planet.ui.activity.login.SignActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.newPhone;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.AppTestSupport.store;
import static com.zenbeno.planet.AppTestSupport.type;
import static com.zenbeno.planet.AppTestSupport.waitToast;
import static com.zenbeno.planet.account.AccountFlows.logIn;
import static com.zenbeno.planet.account.AccountFlows.next;
import static com.zenbeno.planet.account.AccountFlows.receiveSms;
import static com.zenbeno.planet.account.AccountFlows.setPassword;
import static com.zenbeno.planet.account.AccountFlows.signUpWithQq;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from its screen as a user does it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInStoresTheUserSetsThePushAliasConnectsTheChatAndOpensTheMainScreen() throws IOException {
        String phone = newPhone();
        JSONObject user = store().addUser(phone, "secret1", "Lin" + phone);
        String id = user.getString("id");

        LoginSignButtonActivity login = logIn(phone, "secret1");

        started(login, HomePagerActivity.class);
        AppTestSupport.idleUntil(login::isFinishing);
        assertEquals(id, Constants.userId);
        assertEquals(id, SharedPreferenceUtil.getParam(login, "userid", ""));
        assertEquals("secret1", Constants.getCachedUserPsw(login).getPassword());
        assertEquals(id, login.getSharedPreferences("jpush", 0).getString("alias", null));
        AppTestSupport.idleUntil(() -> id.equals(RongIMClient.getInstance().getCurrentUserId())
                && ("Lin" + phone).equals(Constants.nickName));
    }

    @Test
    public void registeringTakesTheSmsCodeAPasswordAndTheProfileThenOpensTheMainScreen() throws IOException {
        String phone = newPhone();
        LoginSignButtonActivity login = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
        click(login, R.id.tv_sigin);
        SignActivity sign = next(login, SignActivity.class);
        click(sign, R.id.sign_layout_text_webview);
        started(sign, CopyrightActivity.class);
        type(sign, R.id.et_sgin_phone_number, phone);
        receiveSms(sign, phone, R.id.input_request_code);
        click(sign, R.id.btn_next);
        setPassword(next(sign, PasswordActivity.class), "secret2");

        FinishDataActivity finish = next(sign, FinishDataActivity.class);
        type(finish, R.id.et_finish_date_nickname, "Mei");
        pickAvatar(finish);
        click(finish, R.id.tv_finish_date_men);
        click(finish, R.id.et_finish_date_birthday);
        String birthday = ((TextView) finish.findViewById(R.id.et_finish_date_birthday)).getText().toString();
        click(finish, R.id.et_finish_date_school);
        Intent choose = started(finish, ChooseSchoolActivity.class);
        ChooseSchoolActivity school = Robolectric.buildActivity(ChooseSchoolActivity.class, choose).setup().get();
        ListView schools = school.findViewById(R.id.school_list);
        String schoolName = (String) schools.getAdapter().getItem(0);
        schools.performItemClick(null, 0, 0);
        shadowOf(finish).receiveResult(choose, shadowOf(school).getResultCode(), shadowOf(school).getResultIntent());
        click(finish, R.id.btn_finish_date_sure);

        started(finish, HomePagerActivity.class);
        JSONObject user = store().userByName(phone);
        assertEquals(user.getString("id"), Constants.userId);
        assertEquals("secret2", user.getString("password"));
        assertEquals("Mei", user.getString("nickname"));
        assertEquals(1, user.getIntValue("sex"));
        assertEquals(birthday, user.getString("birthday"));
        assertEquals(schoolName, user.getString("college"));
        assertNotNull(AppTestSupport.backend().file(user.getString("headimgPath")));
    }

    @Test
    public void finishingRegistrationWithoutChoosingASexAsksForItAndRegistersNoOne() throws IOException {
        String phone = newPhone();
        assertNull(store().userByName(phone));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishDataActivity.class)
                .putExtra("phone", phone).putExtra("pwd", "secret2");
        FinishDataActivity finish = Robolectric.buildActivity(FinishDataActivity.class, intent).setup().get();
        type(finish, R.id.et_finish_date_nickname, "Mei");
        pickAvatar(finish);
        click(finish, R.id.btn_finish_date_sure);

        waitToast("请选择性别");
        AppTestSupport.settle();
        assertNull(shadowOf(finish).getNextStartedActivity());
        assertFalse(finish.isFinishing());
        assertNull(store().userByName(phone));
    }

    /** Picks a photo from the album and answers the crop. */
    private static void pickAvatar(Activity finish) throws IOException {
        click(finish, R.id.finish_data_person_img);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.finish_data_item_but_photos).performClick();
        AppTestSupport.cropFromAlbum(finish);
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheSmsCodeAndOnlyTheNewOneLogsIn() throws IOException {
        String phone = newPhone();
        store().addUser(phone, "oldpass1", "Qi");
        LoginSignButtonActivity login = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
        click(login, R.id.forget_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone_number, phone);
        receiveSms(forget, phone, R.id.et_inpu_verification);
        click(forget, R.id.btn_next);
        setPassword(next(forget, PasswordActivity.class), "newpass1");

        started(forget, LoginSignButtonActivity.class);
        LoginSignButtonActivity withOld = logIn(phone, "oldpass1");
        waitToast("密码错误");
        assertFalse(withOld.isFinishing());
        LoginSignButtonActivity withNew = logIn(phone, "newpass1");
        AppTestSupport.idleUntil(withNew::isFinishing);
    }

    @Test
    public void aNewQqUserBindsAPhoneRegistersAndThenLogsInStraightAway() throws IOException {
        String phone = newPhone();
        ShareSDK.setAccount(QQ.NAME, "qq" + phone, "QQ" + phone, "", "1");
        try {
            SignActivity sign = signUpWithQq(phone);
            setPassword(next(sign, PasswordActivity.class), "secret4");

            started(sign, HomePagerActivity.class);
            JSONObject user = store().userByName(phone);
            assertEquals("QQ" + phone, user.getString("nickname"));
            assertEquals("secret4", user.getString("password"));

            LoginSignButtonActivity again = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
            click(again, R.id.iv_qq);
            started(again, HomePagerActivity.class);
            AppTestSupport.idleUntil(again::isFinishing);
            assertEquals(user.getString("id"), Constants.userId);
        } finally {
            ShareSDK.setAccount(QQ.NAME, null, null, null, null);
        }
    }

    @Test
    public void aNewQqUserWithAPictureRegistersWithThatPictureUploaded() throws Exception {
        String phone = newPhone();
        // large enough that its download and saving take a while
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String icon = HttpAPI.IMAGE + AppTestSupport.backend().keepFile("qq.png", png.toByteArray());
        ShareSDK.setAccount(QQ.NAME, "qq" + phone, "QQ" + phone, icon, "1");
        try {
            SignActivity sign = signUpWithQq(phone);
            PasswordActivity password = next(sign, PasswordActivity.class);
            // the device's picture path, here in the test's own folder
            Field picture = PasswordActivity.class.getDeclaredField("pictureName");
            picture.setAccessible(true);
            picture.set(password, new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.jpg").getPath());
            setPassword(password, "secret6");

            started(sign, HomePagerActivity.class);
            assertNotNull(AppTestSupport.backend().file(store().userByName(phone).getString("headimgPath")));
        } finally {
            ShareSDK.setAccount(QQ.NAME, null, null, null, null);
        }
    }

    @Test
    public void beingKickedOffByAnotherDeviceOpensLogInWithTheMessageAndClosesTheScreens() throws IOException {
        String phone = newPhone();
        JSONObject user = store().addUser(phone, "secret5", "Kai");
        logIn(phone, "secret5");
        AppTestSupport.idleUntil(() -> user.getString("id").equals(RongIMClient.getInstance().getCurrentUserId()));
        CopyrightActivity open = Robolectric.buildActivity(CopyrightActivity.class).setup().get();

        // the same user connects on another device (a refusal would throw)
        assertEquals(user.getString("id"),
                AppTestSupport.imPost("connect", "token", user.getString("token"), "session", "another-device"));

        AppTestSupport.idleUntil(open::isFinishing);
        Intent intent = started(open, LoginSignButtonActivity.class);
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        Robolectric.buildActivity(LoginSignButtonActivity.class, intent).setup();
        waitToast("您的帐号已在其他设备登陆，您已被迫下线");
    }
}
