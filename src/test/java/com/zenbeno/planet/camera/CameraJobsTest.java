package com.zenbeno.planet.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.Authentication2Activity;
import com.zenbeno.planet.camera.activity.BannActivity;
import com.zenbeno.planet.camera.activity.CameraActivity;
import com.zenbeno.planet.camera.activity.FaceActivity;
import com.zenbeno.planet.camera.activity.FindFacesActivity;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.activity.RectPhoto;
import com.zenbeno.planet.ui.activity.login.FaceUpActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.zenbeno.planet.AppTestSupport.click;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.started;
import static com.zenbeno.planet.AppTestSupport.user;
import static com.zenbeno.planet.camera.Steps.phoneBefore;
import static com.zenbeno.planet.camera.Steps.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceFaceDetector.class})
public class CameraJobsTest {

    @Test
    public void tappingTheFaceInThePreviewFindsWhoseFaceItIs() throws Exception {
        me("Me");
        JSONObject ta = user("Ta");
        ta.put("realheads", new JSONArray(List.of(photo(1))));
        phoneBefore(Faces.picture(300, 400, 1));

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Steps.surfaceCreated(camera.getWindow().getDecorView());
        View faces = camera.findViewById(R.id.faceView);
        Steps.tap(faces, faces.getWidth() / 2f, faces.getHeight() / 2f);
        DeviceCamera.seeFaces();

        Intent found = started(camera);
        assertEquals(FaceActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(ta.getString("id"), found.getStringExtra("userid"));
        assertTrue(found.getBooleanExtra("whether", false));
    }

    @Test
    public void inAGalleryPhotoWithTwoFacesTheTappedOneIsLookedFor() throws Exception {
        me("Me");
        user("Left").put("realheads", new JSONArray(List.of(photo(2))));
        JSONObject right = user("Right");
        right.put("realheads", new JSONArray(List.of(photo(3))));
        phoneBefore(Faces.picture(300, 400));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();

        click(camera.findViewById(R.id.face_photo));
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        String two = Faces.file(Faces.picture(600, 300, 2, 3), "two");
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(two))));
        FindFacesActivity finder = Robolectric.buildActivity(FindFacesActivity.class, started(camera)).setup().get();
        ImageView image = finder.findViewById(R.id.image);
        AppTestSupport.idleUntil(() -> image.getDrawable() != null);
        // the photo spans the screen's width; the right face's middle is at (450, 150) of 600 x 300
        float scale = CommonUtil.getScreenWidth(finder) / 600f;
        Steps.tap(image, 450 * scale, 150 * scale);

        Intent found = started(finder);
        assertEquals(FaceActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(right.getString("id"), found.getStringExtra("userid"));
        assertTrue(finder.isFinishing());
    }

    @Test
    public void aFoundFaceLeadsToChatWithTheUserAndToTheirPage() throws Exception {
        me("Me");
        JSONObject ta = user("Ta");
        Intent result = new Intent().putExtra("userid", ta.getString("id")).putExtra("whether", true)
                .putExtra("imgPath", "").putExtra("bitmap", Faces.file(Faces.picture(200, 200, 1), "found"));
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, result).setup().get();
        assertTrue(AppTestSupport.texts(face.getWindow().getDecorView()).contains("找到TA啦～"));
        // the actions show once the friendship is known (is_friend, the social part's)
        AppTestSupport.idleUntil(() -> face.findViewById(R.id.rg_layout).getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);

        click(face.findViewById(R.id.greet));
        Intent chat = started(face);
        assertEquals("conversation", chat.getData().getPathSegments().get(0));
        assertEquals(ta.getString("id"), chat.getData().getQueryParameter("targetId"));
        assertEquals(ta.getString("nickname"), chat.getData().getQueryParameter("title"));
        click(face.findViewById(R.id.home));
        Intent page = shadowOf(face).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ta.getString("id"), page.getStringExtra("userid"));
    }

    @Test
    public void twoPhotosAndALiveShotOfOneFaceAreSavedAsTheUsersRealFace() throws Exception {
        JSONObject me = me("Me");
        phoneBefore(Faces.picture(300, 400, 4));
        FaceUpActivity up = Steps.faceUpWithTwoPhotos();

        click(Steps.page(up.findViewById(R.id.view_pager), "验证").findViewById(R.id.photoImgBtn));
        AppTestSupport.idleUntil(up::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, me.getJSONArray("realheads").size());
    }

    @Test
    public void faceIdTakesTwoPhotosAndAShotOfTheUserThenShowsThePhotos() throws Exception {
        JSONObject me = me("Me");
        phoneBefore(Faces.picture(300, 400, 4));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> (Boolean) SharedPreferenceUtil.getParam(camera, "isface", false));

        click(camera.findViewById(R.id.authentication));
        AuthenticationActivity first = Robolectric.buildActivity(AuthenticationActivity.class, started(camera)).setup().get();
        click(first.findViewById(R.id.circle_fexrm));
        Steps.shootFromPopup(first);
        click(first.findViewById(R.id.photoImgBtn));
        Intent next = shadowOf(first).getNextStartedActivity();
        Authentication2Activity second = Robolectric.buildActivity(Authentication2Activity.class, next).setup().get();
        click(second.findViewById(R.id.circle_fexrm));
        Steps.shootFromPopup(second);
        click(second.findViewById(R.id.photoImgBtn));
        RectPhoto last = Robolectric.buildActivity(RectPhoto.class, shadowOf(second).getNextStartedActivity()).setup().get();
        Steps.surfaceCreated(last.getWindow().getDecorView());
        DeviceCamera.scene = Faces.picture(300, 400, 5);
        click(last.findViewById(R.id.photoImgBtn));
        AppTestSupport.waitToast("不是同一个人脸");
        assertTrue(!last.isFinishing() && me.getJSONArray("realheads") == null);
        DeviceCamera.scene = Faces.picture(300, 400, 4);
        click(last.findViewById(R.id.photoImgBtn));

        Intent shown = started(last);
        assertEquals(BannActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(3, me.getJSONArray("realheads").size());
        assertTrue(first.isFinishing() && second.isFinishing() && last.isFinishing());
        ActivityController<BannActivity> bann = Robolectric.buildActivity(BannActivity.class, shown).setup();
        assertTrue(AppTestSupport.texts(bann.get().getWindow().getDecorView()).containsAll(List.of("预览", "我的Face ID")));
        bann.destroy();

        CameraActivity search = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Steps.surfaceCreated(search.getWindow().getDecorView());
        View faces = search.findViewById(R.id.faceView);
        Steps.tap(faces, faces.getWidth() / 2f, faces.getHeight() / 2f);
        DeviceCamera.seeFaces();
        assertEquals(me.getString("id"), started(search).getStringExtra("userid"));
    }

    @Test
    public void withoutANetworkTheLiveShotSaysSoAndClosesItsDialog() throws Exception {
        JSONObject me = me("Me");
        phoneBefore(Faces.picture(300, 400, 4));
        FaceUpActivity up = Steps.faceUpWithTwoPhotos();
        shadowOf((ConnectivityManager) up.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        click(Steps.page(up.findViewById(R.id.view_pager), "验证").findViewById(R.id.photoImgBtn));
        AppTestSupport.waitToast(up.getString(R.string.no_net));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(up.isFinishing());
        assertNull(me.get("realheads"));
    }

    @Test
    public void anAlbumPhotoCroppedWhileTheScreenWasRecreatedIsTaken() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400, 4));
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent().putStringArrayListExtra("facedata", new ArrayList<>())).setup();
        click(screen.get().findViewById(R.id.circle_fexrm));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.finish_data_item_but_photos));
        Intent pick = started(screen.get(), i -> Intent.ACTION_PICK.equals(i.getAction()));
        String album = Faces.file(Faces.picture(300, 300, 4), "album");
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(album))));
        Intent crop = started(screen.get(), i -> i.hasExtra(MediaStore.EXTRA_OUTPUT));
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        new File(cropped.getPath()).getParentFile().mkdirs();
        Files.copy(Paths.get(album), Paths.get(cropped.getPath()));

        screen.recreate();
        shadowOf(screen.get()).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals("非常棒", ShadowToast.getTextOfLatestToast());
        click(screen.get().findViewById(R.id.photoImgBtn));
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(List.of(cropped.getPath()), next.getStringArrayListExtra("facedata"));
    }

    @Test
    public void aRetakenSecondPhotoReplacesTheFirstTakeOfIt() throws Exception {
        me("Me");
        phoneBefore(Faces.picture(300, 400, 4));
        String one = Faces.file(Faces.picture(300, 300, 4), "one");
        Intent opened = new Intent().putStringArrayListExtra("facedata", new ArrayList<>(List.of(one)))
                .putExtra("flag1", false).putExtra("first", true);
        Authentication2Activity second = Robolectric.buildActivity(Authentication2Activity.class, opened).setup().get();
        click(second.findViewById(R.id.circle_fexrm));
        Steps.shootFromPopup(second);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(second.findViewById(R.id.circle_fexrm));
        String retake = shadowOf(Steps.shootFromPopup(second)).getResultIntent().getStringExtra("img");

        click(second.findViewById(R.id.photoImgBtn));
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(RectPhoto.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of(one, retake), next.getStringArrayListExtra("facedata"));
    }
}
