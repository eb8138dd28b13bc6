package com.zenbeno.planet;

import com.facebook.soloader.SoLoader;
import com.zenbeno.planet.util.LKApp;

/**
 * The app's own Application as the host runs it: a JVM has none of a device's native libraries, so
 * SoLoader is told so before LKApp starts Fresco.
 */
public class HostApp extends LKApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
