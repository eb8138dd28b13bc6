package com.zenbeno.planet.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.CameraActivity;
import com.zenbeno.planet.camera.activity.FaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceCamera.class, DeviceFaceDetector.class})
public class CameraJobsTest {
    private static final AtomicInteger PHONES = new AtomicInteger();

    @Test
    public void tappingTheFaceInThePreviewFindsWhoseFaceItIs() throws Exception {
        JSONObject me = user();
        JSONObject ta = user();
        ta.put("realheads", new JSONArray(List.of(photo('A'))));
        AppTestSupport.loggedInAs(me.getString("id"), me.getString("username"));
        phoneBefore(Faces.picture(300, 400, 'A'));

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        surfaceCreated(camera);
        tap(camera.findViewById(R.id.faceView), 0.5f, 0.5f);
        DeviceCamera.seeFaces();

        Intent found = started(camera);
        assertEquals(FaceActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(ta.getString("id"), found.getStringExtra("userid"));
        assertTrue(found.getBooleanExtra("whether", false));
    }

    // ---- the device and the server, as the tests need them

    /** A new user on the server, with a phone number of its own. */
    static JSONObject user() throws Exception {
        String phone = "1370000" + String.format("%04d", PHONES.incrementAndGet());
        return AppTestSupport.backend().store.addUser(phone, "secret", "nick" + phone);
    }

    /** A face photo of the person kept on the server, as an uploaded Face ID photo is; its path. */
    static String photo(char person) throws Exception {
        return AppTestSupport.backend().keepFile("head.jpg", Faces.jpeg(Faces.picture(300, 300, person)));
    }

    /** The phone: permissions given, a back and a front camera filming the scene. */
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
    static void surfaceCreated(Activity activity) {
        SurfaceView view = activity.findViewById(R.id.surfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    /** A finger touches the view at the fractions of its size given. */
    static void tap(View view, float x, float y) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * x, view.getHeight() * y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.getWidth() * x, view.getHeight() * y, 0));
    }

    /** Waits for the screen to start another; its intent. */
    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
