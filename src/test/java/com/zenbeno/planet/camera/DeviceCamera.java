package com.zenbeno.planet.camera;

import android.graphics.Rect;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The test's camera, on Robolectric's: it films the scene the test sets (an upright picture of what
 * is in front of the phone), detects faces in hardware while face detection runs, and takes JPEGs
 * of the picture size set, turned by the rotation set as a driver does. Its sensor is mounted at
 * the orientation its CameraInfo gives (ShadowCamera.addCameraInfo).
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    /** What is in front of the camera, upright. */
    static BufferedImage scene;
    /** The camera whose face detection runs. */
    private static DeviceCamera detecting;

    @RealObject
    private Camera camera;
    private Camera.FaceDetectionListener listener;

    @Resetter
    public static void reset() {
        ShadowCamera.clearCameraInfo();
        scene = null;
        detecting = null;
    }

    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters p = super.getParameters();
        p.set("max-num-detected-faces-hw", 5);
        return p;
    }

    @Implementation
    protected void setFaceDetectionListener(Camera.FaceDetectionListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startFaceDetection() {
        detecting = this;
    }

    @Implementation
    protected void stopFaceDetection() {
        if (detecting == this) {
            detecting = null;
        }
    }

    /** Preview and face detection stop together. */
    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        stopFaceDetection();
    }

    @Implementation
    protected void release() {
        super.release();
        stopFaceDetection();
    }

    /** Robolectric's camera takes the display orientation as its mounting too; a device's stays. */
    @Implementation
    protected void setDisplayOrientation(int degrees) {
        Camera.CameraInfo mounted = new Camera.CameraInfo();
        Camera.getCameraInfo(ShadowCamera.getLastOpenedCameraId(), mounted);
        super.setDisplayOrientation(degrees);
        ShadowCamera.addCameraInfo(ShadowCamera.getLastOpenedCameraId(), mounted);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        Camera.Parameters p = getParameters();
        int rotation = p.get("rotation") == null ? 0 : p.getInt("rotation");
        int w = p.getPictureSize().width;
        int h = p.getPictureSize().height;
        BufferedImage out = rotation % 180 == 0 ? new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
                : new BufferedImage(h, w, BufferedImage.TYPE_INT_RGB);
        // the sensor sees the scene turned back by its mounting; the driver turns it by rotation
        int turn = (rotation - orientation() + 360) % 360;
        Graphics2D g = out.createGraphics();
        g.translate(out.getWidth() / 2.0, out.getHeight() / 2.0);
        g.rotate(Math.toRadians(turn));
        int sw = turn % 180 == 0 ? out.getWidth() : out.getHeight();
        int sh = turn % 180 == 0 ? out.getHeight() : out.getWidth();
        g.drawImage(scene, -sw / 2, -sh / 2, sw, sh, null);
        g.dispose();
        try {
            super.takePicture(shutter, raw, null);
            if (jpeg != null) {
                jpeg.onPictureTaken(Faces.jpeg(out), camera);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A preview frame: the detecting camera reports the faces of the scene to its listener, in
     * driver coordinates (-1000..1000 across the sensor).
     */
    static void seeFaces() {
        int w = scene.getWidth();
        int h = scene.getHeight();
        List<float[]> found = Faces.find(scene.getRGB(0, 0, w, h, null, 0, w), w, h);
        Camera.Face[] faces = new Camera.Face[found.size()];
        for (int i = 0; i < faces.length; i++) {
            float[] f = found.get(i);
            faces[i] = new Camera.Face();
            faces[i].score = 100;
            int[] a = driver((f[0] - f[2]) / w, (f[1] - f[2]) / h);
            int[] b = driver((f[0] + f[2]) / w, (f[1] + f[2]) / h);
            faces[i].rect = new Rect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
        }
        if (detecting != null && detecting.listener != null) {
            detecting.listener.onFaceDetection(faces, detecting.camera);
        }
    }

    /** A point of the upright scene (fractions of its size) in the sensor's driver coordinates. */
    private static int[] driver(float x, float y) {
        for (int turns = orientation() / 90; turns > 0; turns--) {
            float t = x;
            x = y;
            y = 1 - t;
        }
        return new int[]{Math.round((x - 0.5f) * 2000), Math.round((y - 0.5f) * 2000)};
    }

    private static int orientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(ShadowCamera.getLastOpenedCameraId(), info);
        return info.orientation;
    }
}
