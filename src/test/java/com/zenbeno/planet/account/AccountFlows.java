package com.zenbeno.planet.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.ui.activity.login.SignActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.Store;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.AppTestSupport.store;
import static com.zenbeno.planet.AppTestSupport.type;

/** What the account tests do as a user: fill, read the SMS, follow the screens. */
final class AccountFlows {

    private AccountFlows() {
    }

    /**
     * Asks for the SMS code (tv_get_request_code), answers the picture-code dialog, waits for the
     * code the phone received and types it into the code field.
     */
    static void receiveSms(Activity a, String phone, int codeField) throws IOException {
        click(a, R.id.tv_get_request_code);
        answerCodeDialog(a, phone, codeField);
    }

    /** Answers the picture-code dialog (once it shows), waits for the SMS and types its code. */
    static void answerCodeDialog(Activity a, String phone, int codeField) throws IOException {
        AppTestSupport.idleUntil(() -> codeDialog() != null);
        Dialog dialog = codeDialog();
        ((EditText) dialog.findViewById(R.id.et_message)).setText(((TextView) dialog.findViewById(R.id.tvYan)).getText());
        dialog.findViewById(R.id.middle_btn).performClick();
        Store store = store();
        AppTestSupport.idleUntil(() -> store.smsCodes.containsKey(phone));
        type(a, codeField, store.smsCodes.get(phone));
    }

    private static Dialog codeDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tvYan) != null ? d : null;
    }

    /** Taps QQ on the log in screen, then gives the phone and its SMS code on the sign up screen. */
    static SignActivity signUpWithQq(String phone) throws IOException {
        LoginSignButtonActivity login = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
        click(login, R.id.iv_qq);
        SignActivity sign = next(login, SignActivity.class);
        type(sign, R.id.et_sgin_phone_number, phone);
        receiveSms(sign, phone, R.id.input_request_code);
        click(sign, R.id.btn_next);
        return sign;
    }

    /** Waits for the screen to start cls, and starts it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = started(from, cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The log in screen, phone and password typed, log in clicked. */
    static LoginSignButtonActivity logIn(String phone, String password) {
        AppTestSupport.insertSim();
        LoginSignButtonActivity login = Robolectric.buildActivity(LoginSignButtonActivity.class).setup().get();
        type(login, R.id.et_sgin_phone_number, phone);
        type(login, R.id.password_et, password);
        click(login, R.id.but_ok);
        return login;
    }

    /** Sets the password twice on PasswordActivity, accepts the terms and clicks next. */
    static void setPassword(Activity password, String pwd) {
        type(password, R.id.et_sgin_password, pwd);
        type(password, R.id.et_sgin_new_password, pwd);
        ((CheckBox) password.findViewById(R.id.check)).setChecked(true);
        click(password, R.id.btn_next);
    }
}
