package com.zenbeno.planet.poi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.AddressCreateAct;
import com.zenbeno.planet.ui.activity.SignActivity;
import com.zenbeno.planet.ui.activity.poi.PoiCreateAndSignAct;
import com.zenbeno.planet.ui.activity.poi.PoiRecordVideoAct;
import com.zenbeno.planet.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.Consumer;

import static com.zenbeno.planet.AppTestSupport.signsOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check-ins (PoiCreateAndSignAct): a place from the search, a photo or a video through SignActivity. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private static PoiCreateAndSignAct open() {
        return Robolectric.buildActivity(PoiCreateAndSignAct.class).setup().get();
    }

    /** Taps the place row and picks the search's row of the keyword. */
    private static void choosePlace(PoiCreateAndSignAct a, String keyword, int row) {
        a.findViewById(R.id.poi_place_layout).performClick();
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        AddressCreateAct search = Robolectric.buildActivity(AddressCreateAct.class, next).setup().get();
        PlaceSearchTest.search(search, keyword);
        AppTestSupport.idleUntil(() -> PlaceSearchTest.rows(search).size() > row);
        shadowOf((ListView) search.findViewById(R.id.address_select_list_plat)).performItemClick(row);
        shadowOf(a).receiveResult(next, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Taps the media button, lets SignActivity get its file and confirms it there. */
    private static void pickMedia(PoiCreateAndSignAct a, int button, Consumer<SignActivity> getFile) {
        a.findViewById(button).performClick();
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, next).setup().get();
        getFile.accept(sign);
        sign.findViewById(R.id.btn_right).performClick();
        shadowOf(a).receiveResult(next, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
    }

    /** The album hands back a photo of the phone's. */
    private static void albumPhoto(SignActivity sign) {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void checksInWithAnAlbumPhotoAtAPlaceOfTheBackend() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("打卡人");
        JSONObject place = PoiFixtures.place("打卡咖啡馆", 39.98, 116.31);
        PoiCreateAndSignAct a = open();
        choosePlace(a, "打卡咖啡馆", 0);
        pickMedia(a, R.id.btn_album, CheckInTest::albumPhoto);
        a.findViewById(R.id.btn_sign_submit).performClick();

        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals("签到成功!", PoiFixtures.lastToast());
        JSONObject sign = signsOf(me).get(0);
        assertEquals(place.getString("id"), sign.getString("addressid"));
        assertEquals(2, sign.getIntValue("type"));
        assertTrue(AppTestSupport.backend().file(sign.getString("hrefpath")).length > 0);
    }

    @Test
    public void aPlaceFoundOnlyOnTheMapServiceIsCreatedFirst() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("旅行者");
        PoiCreateAndSignAct a = open();
        choosePlace(a, "黄鹤楼", 0);
        pickMedia(a, R.id.btn_album, CheckInTest::albumPhoto);
        a.findViewById(R.id.btn_sign_submit).performClick();

        AppTestSupport.idleUntil(a::isFinishing);
        JSONObject sign = signsOf(me).get(0);
        JSONObject place;
        synchronized (AppTestSupport.store()) {
            place = AppTestSupport.store().places.stream()
                    .filter(p -> p.getString("id").equals(sign.getString("addressid"))).findFirst().get();
        }
        assertEquals("黄鹤楼", place.getString("address"));
        assertEquals("武汉市", place.getString("city"));
        assertEquals(me.getString("id"), place.getString("createuserid"));
    }

    @Test
    public void aShortVideoIsUploadedWithItsCover() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("拍客");
        PoiFixtures.place("拍摄基地", 30.0, 120.0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PoiCreateAndSignAct a = open();
        choosePlace(a, "拍摄基地", 0);
        final byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        pickMedia(a, R.id.btn_video, sign -> {
            Intent next = shadowOf(sign).getNextStartedActivityForResult().intent;
            PoiRecordVideoAct rec = Robolectric.buildActivity(PoiRecordVideoAct.class, next).setup().get();
            rec.findViewById(R.id.record_btn).performClick();
            rec.findViewById(R.id.record_btn).performClick();
            Intent result = shadowOf(rec).getResultIntent();
            // the host's recorder writes no file: what a camera would have written
            String path = result.getStringExtra(SignActivity.KEY_SELECT_FILE_PATH);
            try {
                Files.write(new File(path).toPath(), video);
                Files.write(new File(CommonUtil.video2img(path)).toPath(), new byte[]{1, 2, 3});
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(sign).receiveResult(next, shadowOf(rec).getResultCode(), result);
        });
        a.findViewById(R.id.btn_sign_submit).performClick();

        AppTestSupport.idleUntil(a::isFinishing);
        JSONObject sign = signsOf(me).get(0);
        assertEquals(3, sign.getIntValue("type"));
        assertArrayEquals(video, AppTestSupport.backend().file(sign.getString("hrefpath")));
    }

    @Test
    public void submitNeedsAPlaceAndAFile() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("急性子");
        PoiFixtures.place("急性子的家", 31.0, 121.0);
        PoiCreateAndSignAct a = open();
        a.findViewById(R.id.btn_sign_submit).performClick();
        assertEquals("请先选择地点!", PoiFixtures.lastToast());
        choosePlace(a, "急性子的家", 0);
        a.findViewById(R.id.btn_sign_submit).performClick();
        assertEquals("请先选择照片或视频!", PoiFixtures.lastToast());
        assertTrue(signsOf(me).isEmpty());
    }
}
