package com.zenbeno.planet.mine;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.mine.ChangeEmailActivity;
import com.zenbeno.planet.ui.activity.mine.ChangePhoneActivity;
import com.zenbeno.planet.ui.activity.mine.CityActivity;
import com.zenbeno.planet.ui.activity.mine.CountryActivity;
import com.zenbeno.planet.ui.activity.mine.GetBeansAcitvity;
import com.zenbeno.planet.ui.activity.mine.PersonMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.newPhone;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.AppTestSupport.store;
import static com.zenbeno.planet.AppTestSupport.type;
import static com.zenbeno.planet.AppTestSupport.user;
import static com.zenbeno.planet.AppTestSupport.waitToast;
import static com.zenbeno.planet.mine.Mine.clickRight;
import static com.zenbeno.planet.mine.Mine.open;
import static com.zenbeno.planet.mine.Mine.pick;
import static com.zenbeno.planet.mine.Mine.returnResult;
import static com.zenbeno.planet.mine.Mine.text;
import static com.zenbeno.planet.mine.Mine.waitLoaded;
import static com.zenbeno.planet.mine.Mine.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the profile, phone, e-mail and place rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Test
    public void aProfileTheServerDoesNotKnowStaysHidden() {
        AppTestSupport.loggedInAs("no-such-user", "13000000000");
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitLoaded();
        assertEquals(View.GONE, p.findViewById(R.id.relat_show).getVisibility());
    }

    @Test
    public void savingOtherFieldsKeepsTheStoredPlaceAndAMunicipalityShowsWithoutItsCity() throws IOException {
        JSONObject me = me("Me");
        me.put("country", "中国");
        me.put("province", "北京");
        me.put("city", "北京");
        PersonMessageActivity p = profile();
        assertEquals("中国 北京", text(p, R.id.msg_place_text));
        clickRight(p);
        AppTestSupport.idleUntil(p::isFinishing);
        assertEquals("中国", me.getString("country"));
        assertEquals("北京", me.getString("province"));
        assertEquals("北京", me.getString("city"));
    }

    @Test
    public void onlyACompleteProfileGreysOutTheCompleteProfileTask() throws IOException {
        JSONObject me = me("Me");
        PersonMessageActivity first = profile();
        clickRight(first);
        AppTestSupport.idleUntil(first::isFinishing);
        assertEquals(0, me.getIntValue("ws"));
        GetBeansAcitvity beans = open(GetBeansAcitvity.class);
        waitLoaded();
        assertTrue(beans.findViewById(R.id.but3).isClickable());

        me.put("email", "me@mail.example");
        me.put("college", "北京大学");
        me.put("work", "学生");
        PersonMessageActivity second = profile();
        choosePlace(second, "广东省", "深圳市");
        clickRight(second);
        AppTestSupport.idleUntil(second::isFinishing);
        assertEquals(1, me.getIntValue("ws"));
        GetBeansAcitvity again = open(GetBeansAcitvity.class);
        AppTestSupport.idleUntil(() -> !again.findViewById(R.id.but3).isClickable());
    }

    @Test
    public void anAutonomousRegionLosesItsSuffixAndACountryOtherThanChinaComesAlone() throws IOException {
        me("Me");
        PersonMessageActivity p = profile();
        choosePlace(p, "广西壮族自治区", "南宁市");
        assertEquals("中国 广西 南宁", text(p, R.id.msg_place_text));

        click(p, R.id.msg_place_relat);
        Intent toCountry = started(p, CountryActivity.class);
        CountryActivity country = open(CountryActivity.class, toCountry);
        pick(country.findViewById(R.id.country_list), "日本");
        returnResult(p, toCountry, country);
        assertEquals("日本", text(p, R.id.msg_place_text));
    }

    @Test
    public void aWrongSmsCodeIsRefusedOnTheScreen() throws IOException {
        JSONObject me = me("Me");
        String phone = newPhone();
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        String code = askCode(change, "secret1", phone);
        type(change, R.id.edittext_verification, code.equals("0000") ? "1111" : "0000");
        click(change, R.id.but_sure_change);
        waitToast("验证码错误");
        assertFalse(change.isFinishing());
        assertFalse(phone.equals(me.getString("username")));
    }

    @Test
    public void aCodeTypedWithoutAskingForOneIsRefusedOnTheScreen() throws IOException {
        JSONObject me = me("Me");
        String mine = me.getString("username");
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        type(change, R.id.change_phone_password, "secret1");
        type(change, R.id.change_phone_number, newPhone());
        type(change, R.id.edittext_verification, "1234");
        click(change, R.id.but_sure_change);
        waitToast("验证码错误");
        AppTestSupport.settle();
        assertFalse(change.isFinishing());
        assertEquals(mine, me.getString("username"));
    }

    @Test
    public void theServerRefusesAWrongPasswordAndAPhoneSomeoneHas() throws IOException {
        JSONObject me = me("Me");
        String mine = me.getString("username");
        String theirs = user("Other").getString("username");
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        type(change, R.id.edittext_verification, askCode(change, "wrongpw1", newPhone()));
        click(change, R.id.but_sure_change);
        waitLoaded();
        ChangePhoneActivity again = open(ChangePhoneActivity.class);
        type(again, R.id.edittext_verification, askCode(again, "secret1", theirs));
        click(again, R.id.but_sure_change);
        waitLoaded();

        assertFalse(change.isFinishing() || again.isFinishing());
        assertEquals(mine, me.getString("username"));
    }

    @Test
    public void anInvalidEmailIsNotTakenBack() {
        ChangeEmailActivity email = open(ChangeEmailActivity.class);
        type(email, R.id.edit_change_email, "lan@mail");
        clickRight(email);
        waitToast("信息填写不正确哦~~");
        assertFalse(email.isFinishing());
    }

    // ---- helpers

    private static PersonMessageActivity profile() {
        PersonMessageActivity p = open(PersonMessageActivity.class);
        waitText(p, R.id.msg_nickname_text, "Me");
        return p;
    }

    /** Chooses China, then the province and city on the cascading menu. */
    private static void choosePlace(PersonMessageActivity p, String province, String city) {
        click(p, R.id.msg_place_relat);
        Intent toCountry = started(p, CountryActivity.class);
        CountryActivity country = open(CountryActivity.class, toCountry);
        pick(country.findViewById(R.id.country_list), "中国");
        Intent toCity = started(country, CityActivity.class);
        CityActivity cities = open(CityActivity.class, toCity);
        pick(cities.findViewById(R.id.menu_list1), province);
        pick(cities.findViewById(R.id.menu_list2), city);
        clickRight(cities);
        returnResult(country, toCity, cities);
        returnResult(p, toCountry, country);
    }

    /** Types the password and the new phone, asks for the code; the code the phone received. */
    private static String askCode(ChangePhoneActivity change, String password, String phone) throws IOException {
        type(change, R.id.change_phone_password, password);
        type(change, R.id.change_phone_number, phone);
        click(change, R.id.button_get_verification);
        Map<String, String> sms = store().smsCodes;
        AppTestSupport.idleUntil(() -> sms.containsKey(phone));
        waitToast("验证码已发送");
        return sms.get(phone);
    }
}
