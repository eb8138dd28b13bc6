package com.zenbeno.planet.util;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * 前置相机的设置：拍正方形头像用。
 */
@SuppressWarnings("deprecation")
public class CameraUtil {

    /**
     * 预览和照片都选短边不小于 size 的最小尺寸（没有就取最大的），
     * 按屏幕方向转好预览（前置镜头，预览是镜像的）和照片。
     */
    public static void configureSquareCamera(Activity activity, Camera camera, int size) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size preview = chooseSize(parameters.getSupportedPreviewSizes(), size);
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
        }
        Camera.Size picture = chooseSize(parameters.getSupportedPictureSizes(), size);
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
        parameters.setPictureFormat(ImageFormat.JPEG);

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(frontCameraId(), info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // 前置镜头：预览先镜像，所以转角取反
        int display = (360 - (info.orientation + degrees) % 360) % 360;
        camera.setDisplayOrientation(display);
        parameters.setRotation((info.orientation - degrees + 360) % 360);
        camera.setParameters(parameters);
    }

    /** 前置相机的 id，没有前置时为 0（第一个相机） */
    public static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    private static Camera.Size chooseSize(List<Camera.Size> sizes, int size) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        Camera.Size largest = null;
        for (Camera.Size s : sizes) {
            int side = Math.min(s.width, s.height);
            if (side >= size && (best == null || side < Math.min(best.width, best.height))) {
                best = s;
            }
            if (largest == null || (long) s.width * s.height > (long) largest.width * largest.height) {
                largest = s;
            }
        }
        return best != null ? best : largest;
    }
}
