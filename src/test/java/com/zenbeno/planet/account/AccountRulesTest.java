package com.zenbeno.planet.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.login.ForgetPasswordActivity;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.ui.activity.login.PasswordActivity;
import com.zenbeno.planet.ui.activity.login.SignActivity;
import com.zenbeno.planet.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.newPhone;
import static com.zenbeno.planet.AppTestSupport.store;
import static com.zenbeno.planet.AppTestSupport.type;
import static com.zenbeno.planet.AppTestSupport.waitToast;
import static com.zenbeno.planet.account.AccountFlows.logIn;
import static com.zenbeno.planet.account.AccountFlows.next;
import static com.zenbeno.planet.account.AccountFlows.receiveSms;
import static com.zenbeno.planet.account.AccountFlows.setPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the account jobs rest on: empty fields, wrong code, registered phones, binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void emptyFieldsAndDifferingPasswordsShowTheirToastsAndGoNoFurther() {
        assertFalse(logIn("", "secret").isFinishing());
        waitToast("请输入手机号");
        assertFalse(logIn(newPhone(), "").isFinishing());
        waitToast("请输入密码");

        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        type(sign, R.id.et_sgin_phone_number, newPhone());
        click(sign, R.id.btn_next);
        waitToast("请输入验证码");

        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class,
                new Intent().putExtra("islogin", true).putExtra("phone", newPhone())).setup().get();
        type(password, R.id.et_sgin_password, "secret1");
        type(password, R.id.et_sgin_new_password, "secret2");
        ((CheckBox) password.findViewById(R.id.check)).setChecked(true);
        click(password, R.id.btn_next);
        waitToast("两次输入的密码不一致");
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws IOException {
        String phone = newPhone();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        type(sign, R.id.et_sgin_phone_number, phone);
        receiveSms(sign, phone, R.id.input_request_code);
        String sent = store().smsCodes.get(phone);
        type(sign, R.id.input_request_code, String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
        click(sign, R.id.btn_next);

        waitToast("验证码错误");
        assertFalse(sign.isFinishing());
    }

    @Test
    public void anAlreadyRegisteredPhoneCannotRegisterAgain() throws IOException {
        String phone = newPhone();
        store().addUser(phone, "secret1", "Ann");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        type(sign, R.id.et_sgin_phone_number, phone);
        receiveSms(sign, phone, R.id.input_request_code);
        click(sign, R.id.btn_next);

        waitToast("该手机号已注册");
        assertFalse(sign.isFinishing());
    }

    @Test
    public void aPasswordResetForAnUnregisteredPhoneShowsTheServersMessage() throws IOException {
        String phone = newPhone();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_phone_number, phone);
        receiveSms(forget, phone, R.id.et_inpu_verification);
        click(forget, R.id.btn_next);
        PasswordActivity password = next(forget, PasswordActivity.class);
        setPassword(password, "secret1");

        waitToast("该手机号未注册");
        assertFalse(password.isFinishing());
        assertNull(store().userByName(phone));
    }

    @Test
    public void aWechatUserWithARegisteredPhoneIsBoundToThatAccountOnConfirming() throws IOException {
        String phone = newPhone();
        JSONObject user = store().addUser(phone, "secret1", "Bo");
        ShareSDK.setAccount(Wechat.NAME, "wx" + phone, "WX" + phone, "", "0");
        try {
            LoginSignButtonActivity login = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
            click(login, R.id.iv_wechat);
            SignActivity sign = next(login, SignActivity.class);
            type(sign, R.id.et_sgin_phone_number, phone);
            click(sign, R.id.tv_get_request_code);
            AppTestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            AccountFlows.answerCodeDialog(sign, phone, R.id.input_request_code);
            click(sign, R.id.btn_next);
            PasswordActivity password = next(sign, PasswordActivity.class);
            setPassword(password, "anything1");

            AppTestSupport.idleUntil(password::isFinishing);
            assertEquals(user.getString("id"), Constants.userId);
            assertEquals("secret1", user.getString("password"));
            LoginSignButtonActivity again = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
            Constants.userId = "";
            click(again, R.id.iv_wechat);
            AppTestSupport.idleUntil(again::isFinishing);
            assertEquals(user.getString("id"), Constants.userId);
        } finally {
            ShareSDK.setAccount(Wechat.NAME, null, null, null, null);
        }
    }
}
