package com.zenbeno.planet.camera;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.CameraActivity;
import com.zenbeno.planet.camera.activity.FaceActivity;
import com.zenbeno.planet.camera.activity.FindFacesActivity;
import com.zenbeno.planet.ui.activity.GreetFaceActivity;
import com.zenbeno.planet.ui.activity.RectPhoto;
import com.zenbeno.planet.ui.activity.login.FaceUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.camera.Steps.phoneBefore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceFaceDetector.class})
public class CameraBranchesTest {

    @Test
    public void aTapOutsideTheFaceBoxTakesNoPicture() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400, 1));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Steps.surfaceCreated(camera.getWindow().getDecorView());

        Steps.tap(camera.findViewById(R.id.faceView), 5, 5);
        DeviceCamera.seeFaces();
        ShadowLooper.idleMainLooper();
        assertEquals("请点击人脸框区域识别人脸", ((TextView) camera.findViewById(R.id.tis)).getText().toString());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void aPhotoForFaceIdNeedsExactlyOneFace() {
        phoneBefore(Faces.picture(300, 400));
        Intent shoot = new Intent().putExtra("camera", 1);
        RectPhoto rect = Robolectric.buildActivity(RectPhoto.class, shoot).setup().get();
        Steps.surfaceCreated(rect.getWindow().getDecorView());
        click(rect.findViewById(R.id.photoImgBtn));
        assertEquals("未扫描到人脸", ShadowToast.getTextOfLatestToast());

        DeviceCamera.scene = Faces.picture(300, 400, 1, 2);
        click(rect.findViewById(R.id.photoImgBtn));
        assertEquals("扫描到多张人脸", ShadowToast.getTextOfLatestToast());
        assertFalse(rect.isFinishing());
    }

    @Test
    public void aRefusedFaceIdUploadKeepsTheUserOnTheLastStep() throws Exception {
        AppTestSupport.loggedInAs("no-such-user", "13700009999");
        phoneBefore(Faces.picture(300, 400, 1));
        ArrayList<String> photos = new ArrayList<>(List.of(Faces.file(Faces.picture(300, 300, 1), "one"),
                Faces.file(Faces.picture(300, 300, 1), "two")));
        Intent last = new Intent().putStringArrayListExtra("facedata", photos)
                .putExtra("flag1", false).putExtra("flag2", false).putExtra("first", true);
        RectPhoto rect = Robolectric.buildActivity(RectPhoto.class, last).setup().get();
        Steps.surfaceCreated(rect.getWindow().getDecorView());
        click(rect.findViewById(R.id.photoImgBtn));

        AppTestSupport.idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rect.isFinishing());
        assertNull(shadowOf(rect).getNextStartedActivity());
    }

    @Test
    public void aLiveShotOfSomeoneElseIsNotSaved() throws Exception {
        JSONObject me = me("Me");
        phoneBefore(Faces.picture(300, 400, 5));
        FaceUpActivity up = Steps.faceUpWithTwoPhotos();

        DeviceCamera.scene = Faces.picture(300, 400, 2);
        click(Steps.page(up.findViewById(R.id.view_pager), "验证").findViewById(R.id.photoImgBtn));
        AppTestSupport.idleUntil(() -> "三张图片不是同一个人脸".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(up.isFinishing());
        assertNull(me.get("realheads"));
    }

    @Test
    public void aShotOfAPrintIsNotTakenForALiveFace() throws Exception {
        JSONObject me = me("Me");
        phoneBefore(Faces.picture(300, 400, 5));
        FaceUpActivity up = Steps.faceUpWithTwoPhotos();

        DeviceCamera.scene = Faces.reprint(Faces.picture(300, 400, 5));
        click(Steps.page(up.findViewById(R.id.view_pager), "验证").findViewById(R.id.photoImgBtn));
        AppTestSupport.idleUntil(() -> "不能对着照片拍摄哦".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(me.get("realheads"));
    }

    @Test
    public void aGalleryPhotoWithoutAFaceClosesTheFinder() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400));
        String wall = Faces.file(Faces.picture(400, 300), "wall");
        FindFacesActivity finder = Robolectric.buildActivity(FindFacesActivity.class,
                new Intent().putExtra("imagePath", wall).putExtra("compressImage", wall)).setup().get();

        AppTestSupport.idleUntil(finder::isFinishing);
        assertEquals("没有扫描到人脸", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFaceNobodyHasShownCanBeGreetedInAdvance() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400));
        String one = Faces.file(Faces.picture(400, 300, 5), "stranger");
        FindFacesActivity finder = Robolectric.buildActivity(FindFacesActivity.class,
                new Intent().putExtra("imagePath", one).putExtra("compressImage", one)).setup().get();
        Intent result = started(finder);
        assertFalse(result.getBooleanExtra("whether", true));

        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, result).setup().get();
        assertTrue(AppTestSupport.texts(face.getWindow().getDecorView()).contains("TA认证后我们会自动帮你发送打招呼信息"));
        assertEquals(View.GONE, face.findViewById(R.id.home).getVisibility());
        click(face.findViewById(R.id.friend));
        assertEquals("请求已发送,待确认", ShadowToast.getTextOfLatestToast());
        click(face.findViewById(R.id.right_layout));
        Intent greet = shadowOf(face).getNextStartedActivity();
        assertEquals(GreetFaceActivity.class.getName(), greet.getComponent().getClassName());
        assertEquals(result.getStringExtra("userid"), greet.getStringExtra("faceToken"));
        assertTrue(greet.getStringExtra("imageUrl").startsWith("/upload/"));
    }

    @Test
    public void anOfflineTapOnTheFaceSaysSoAndClosesTheDialog() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400, 1));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Steps.surfaceCreated(camera.getWindow().getDecorView());
        shadowOf((ConnectivityManager) camera.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        View faces = camera.findViewById(R.id.faceView);
        Steps.tap(faces, faces.getWidth() / 2f, faces.getHeight() / 2f);
        DeviceCamera.seeFaces();
        ShadowLooper.idleMainLooper();
        assertEquals(camera.getString(R.string.net_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
