/*
 * Receives the Bitmap produced by a camera capture.
 */
package com.zenbeno.planet.camera.view;

import android.graphics.Bitmap;

public interface CameraListener {

    void onCaptured(Bitmap bitmap);

}
