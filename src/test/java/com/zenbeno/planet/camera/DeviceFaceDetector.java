package com.zenbeno.planet.camera;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * The device's face finder (android.media.FaceDetector, whose native library a JVM lacks): finds
 * the tests' drawn faces (Faces.find) and reports each as the library does, by its eyes' midpoint
 * and distance.
 */
@Implements(FaceDetector.class)
public class DeviceFaceDetector {
    @RealObject
    private FaceDetector detector;
    private int width;
    private int height;
    private int maxFaces;

    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) {
        this.width = width;
        this.height = height;
        this.maxFaces = maxFaces;
    }

    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            throw new IllegalArgumentException("bitmap size doesn't match initialization");
        }
        if (faces.length < maxFaces) {
            throw new IllegalArgumentException("faces[] smaller than maxFaces");
        }
        int[] px = new int[width * height];
        bitmap.getPixels(px, 0, width, 0, 0, width, height);
        List<float[]> found = Faces.find(px, width, height);
        int n = Math.min(found.size(), maxFaces);
        for (int i = 0; i < n; i++) {
            faces[i] = ReflectionHelpers.callConstructor(FaceDetector.Face.class,
                    ClassParameter.from(FaceDetector.class, detector));
            ReflectionHelpers.setField(faces[i], "mConfidence", 0.9f);
            ReflectionHelpers.setField(faces[i], "mMidPointX", found.get(i)[0]);
            ReflectionHelpers.setField(faces[i], "mMidPointY", found.get(i)[1]);
            ReflectionHelpers.setField(faces[i], "mEyesDist", 0.7f * found.get(i)[2]);
        }
        return n;
    }
}
