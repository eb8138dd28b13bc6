package com.zenbeno.planet.home;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.CameraActivity;
import com.zenbeno.planet.camera.view.TagCloudView;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.MatchingActivity;
import com.zenbeno.planet.ui.activity.login.FaceUpActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static HomePagerActivity open() {
        return Robolectric.buildActivity(HomePagerActivity.class).setup().visible().get();
    }

    /** The names in the cloud, sorted. */
    private static List<String> cloud(HomePagerActivity a) {
        List<String> names = new ArrayList<>(AppTestSupport.texts(a.findViewById(R.id.tag_cloud)));
        Collections.sort(names);
        return names;
    }

    private static void waitForCloud(HomePagerActivity a, int count) {
        TagCloudView cloud = a.findViewById(R.id.tag_cloud);
        AppTestSupport.idleUntil(() -> cloud.getChildCount() == count);
    }

    private static void shake(float x) {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = sensors.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, 0, 9.8f}).build());
    }

    private static void addAccelerometer() {
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** Me and 31 schoolmates, a phone that can be shaken, and the cloud of the first 30 shown. */
    private static HomePagerActivity cloudOfThirtyOne() throws Exception {
        String school = "shake" + System.nanoTime();
        Home.me("摇者", school);
        for (int i = 0; i < 31; i++) {
            Home.user("同学" + i, school, i % 2);
        }
        addAccelerometer();
        HomePagerActivity a = open();
        waitForCloud(a, 30);
        return a;
    }

    @Test
    public void theCloudShowsThirtyOfTheSchoolAndAShakeTheNextOnes() throws Exception {
        HomePagerActivity a = cloudOfThirtyOne();
        assertTrue(a.findViewById(R.id.shake).isShown());

        shake(5);
        AppTestSupport.settle();
        assertEquals(30, cloud(a).size());
        shake(20);
        waitForCloud(a, 1);
        assertEquals("[同学30]", cloud(a).toString());
        assertFalse(a.findViewById(R.id.shake).isShown());
        assertTrue((Boolean) SharedPreferenceUtil.getParam(a, "isstop", false));
    }

    @Test
    public void oneShakeOfTwoReadingsTurnsOnePage() throws Exception {
        HomePagerActivity a = cloudOfThirtyOne();

        shake(20);
        shake(-20);
        waitForCloud(a, 1);
        AppTestSupport.settle();
        assertEquals("[同学30]", cloud(a).toString());
        assertFalse(ShadowToast.showedToast("该院校暂未达到开放条件,敬请期待"));
    }

    @Test
    public void theGenderButtonShowsWomenThenMenThenAll() throws Exception {
        String school = "sex" + System.nanoTime();
        Home.me("筛者", school);
        Home.user("女生", school, 0);
        Home.user("男生", school, 1);
        HomePagerActivity a = open();
        waitForCloud(a, 2);

        AppTestSupport.click(a.findViewById(R.id.face_right));
        waitForCloud(a, 1);
        assertEquals("[女生]", cloud(a).toString());
        AppTestSupport.click(a.findViewById(R.id.face_right));
        AppTestSupport.idleUntil(() -> cloud(a).contains("男生"));
        assertEquals("[男生]", cloud(a).toString());
        AppTestSupport.click(a.findViewById(R.id.face_right));
        waitForCloud(a, 2);
    }

    @Test
    public void aChosenSchoolShowsItsPeople() throws Exception {
        Home.me("选校者", "own" + System.nanoTime());
        HomePagerActivity a = open();
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("该院校暂未达到开放条件,敬请期待"));

        AppTestSupport.click(a.findViewById(R.id.img_school));
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChooseSchoolActivity.class.getName(), asked.intent.getComponent().getClassName());
        ChooseSchoolActivity choose = Robolectric.buildActivity(ChooseSchoolActivity.class, asked.intent).setup().get();
        ListView schools = choose.findViewById(R.id.school_list);
        String school = (String) schools.getAdapter().getItem(5);
        JSONObject there = Home.user("外校" + System.nanoTime(), school, 0);
        schools.performItemClick(null, 5, 5);
        shadowOf(a).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppTestSupport.idleUntil(() -> cloud(a).contains(there.getString("nickname")));
    }

    @Test
    public void theMatchButtonOpensMatchingWithTheLatestActiveOfTheSchool() throws Exception {
        String school = "m" + System.nanoTime();
        JSONObject me = Home.me("配者", school);
        JSONObject place = Home.place("配对地", "中国", "配对市");
        JSONObject before = Home.user("先来过", school, 0);
        Home.sign(before, place, 2, "");
        JSONObject other = Home.user("刚来过", school, 0);
        Home.sign(other, place, 2, "");
        Home.sign(Home.user("外校刚来过", "elsewhere", 0), place, 2, "");
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "matchid", "");
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "matchCount", 0);
        HomePagerActivity a = open();

        AppTestSupport.click(a.findViewById(R.id.push));
        Intent next = AppTestSupport.started(a);
        assertEquals(MatchingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(other.getString("id"), next.getStringExtra("userid"));

        // one matched already is not offered again
        SharedPreferenceUtil.setParam(a, "matchid", other.getString("id") + "," + me.getString("id"));
        AppTestSupport.click(a.findViewById(R.id.push));
        assertEquals(before.getString("id"), AppTestSupport.started(a).getStringExtra("userid"));
    }

    @Test
    public void withoutARealHeadTheCameraSearchesAsSuchAndTheEleventhMatchAsksForTheHead() throws Exception {
        Home.me("十次", "t" + System.nanoTime());
        SharedPreferenceUtil.setParam(RuntimeEnvironment.getApplication(), "matchCount", 10);
        HomePagerActivity a = open();
        AppTestSupport.settle();
        AppTestSupport.click(a.findViewById(R.id.star));
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertFalse(camera.getBooleanExtra("type", true));
        AppTestSupport.click(a.findViewById(R.id.push));
        assertEquals(FaceUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.findViewById(R.id.push).isClickable());
    }

    @Test
    public void afterChoosingAllSchoolsTheGenderButtonStillFindsTheSchoolsWomen() throws Exception {
        String school = "all" + System.nanoTime();
        Home.me("全选者", school);
        Home.user("女同学", school, 0);
        Home.user("男同学", school, 1);
        HomePagerActivity a = open();
        waitForCloud(a, 2);

        AppTestSupport.click(a.findViewById(R.id.img_school));
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        ChooseSchoolActivity choose = Robolectric.buildActivity(ChooseSchoolActivity.class, asked.intent).setup().get();
        ListView schools = choose.findViewById(R.id.school_list);
        assertEquals("全部", schools.getAdapter().getItem(0));
        schools.performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppTestSupport.settle();

        AppTestSupport.click(a.findViewById(R.id.face_right));
        waitForCloud(a, 1);
        assertEquals("[女同学]", cloud(a).toString());
    }
}
