package com.zenbeno.planet.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.RectPhoto;
import com.zenbeno.planet.ui.activity.login.FaceUpActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import static com.zenbeno.planet.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

/** What the camera tests do on the phone and the server. */
final class Steps {

    private Steps() {
    }

    /** A face photo of the person kept on the server, as an uploaded Face ID photo is; its path. */
    static String photo(int person) throws Exception {
        return AppTestSupport.backend().keepFile("head.jpg", Faces.jpeg(Faces.picture(300, 300, person)));
    }

    /** The phone: permissions given, a back and a front camera, which film the scene. */
    static void phoneBefore(BufferedImage scene) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, 90));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, 270));
        DeviceCamera.scene = scene;
    }

    private static Camera.CameraInfo cameraInfo(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    /** The screen's camera surface comes up, as the window system reports it. */
    static void surfaceCreated(View screen) {
        SurfaceView view = screen.findViewById(R.id.surfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    /** A finger touches the view at (x, y) of its own pixels. */
    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** In the photo popup the screen shows, the user takes the camera (RectPhoto) and a picture. */
    static RectPhoto shootFromPopup(Activity screen) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.finish_data_item_but_camera));
        Intent asked = shadowOf(screen).getNextStartedActivity();
        RectPhoto rect = Robolectric.buildActivity(RectPhoto.class, asked).setup().get();
        surfaceCreated(rect.getWindow().getDecorView());
        click(rect.findViewById(R.id.photoImgBtn));
        if (rect.isFinishing()) {
            shadowOf(screen).receiveResult(asked, shadowOf(rect).getResultCode(), shadowOf(rect).getResultIntent());
        }
        return rect;
    }

    /** The child of the group (a pager's page) that shows the text. */
    static View page(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppTestSupport.texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    /** The real face upload (from the home tab) with its first two photos taken. */
    static FaceUpActivity faceUpWithTwoPhotos() {
        FaceUpActivity up = Robolectric.buildActivity(FaceUpActivity.class).setup().get();
        ViewGroup pager = up.findViewById(R.id.view_pager);
        click(page(pager, "开始上传").findViewById(R.id.tongguo));
        for (String step : new String[]{"第一张真脸照片", "第二张真脸照片"}) {
            View page = page(pager, step);
            click(page.findViewById(R.id.circle_fexrm));
            shootFromPopup(up);
            click(page.findViewById(R.id.photoImgBtn));
        }
        // the camera page comes up 200 ms after it is reached
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return up;
    }
}
