package com.zenbeno.planet.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.zenbeno.planet.service.AppContext;
import com.zenbeno.planet.ui.ExpressionsPackageItemProvider;
import com.zenbeno.planet.ui.FaceItemProvider;
import com.zenbeno.planet.ui.HelloPackageItemProvider;
import com.zenbeno.planet.ui.RedPackageItemProvider;
import com.zenbeno.planet.ui.medal.ExpressionsPackageMessage;
import com.zenbeno.planet.ui.medal.FaceMessage;
import com.zenbeno.planet.ui.medal.HelloPackageMessage;
import com.zenbeno.planet.ui.medal.RedPackageMessage;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 应用入口：全局初始化，并记录打开的界面，以便一次全部关闭。
 */
public class LKApp extends Application {

    private static LKApp instance;

    /** BaseActivity 在 onCreate 加入、onDestroy 移除 */
    private final List<Activity> activityList = new LinkedList<>();

    /** 认证流程中要一起关闭的界面，按名字记录 */
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    public static LKApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 图片管线：用 Java 解码，不依赖本地库
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config);
        // 聊天：自定义消息的类型和画法，全局的聊天监听
        RongIM.registerMessageType(RedPackageMessage.class);
        RongIM.registerMessageType(HelloPackageMessage.class);
        RongIM.registerMessageType(ExpressionsPackageMessage.class);
        RongIM.registerMessageType(FaceMessage.class);
        RongIM.registerMessageTemplate(new RedPackageItemProvider());
        RongIM.registerMessageTemplate(new HelloPackageItemProvider());
        RongIM.registerMessageTemplate(new ExpressionsPackageItemProvider());
        RongIM.registerMessageTemplate(new FaceItemProvider());
        AppContext.init(this);
        // 有界面在前台时收到的消息不发通知
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Constants.IS_FRONT = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Constants.IS_FRONT = false;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /** 关闭按名字记录的界面（认证流程结束时） */
    public static void destoryActivity(String activityName) {
        Activity activity = destoryMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 关闭所有打开的界面
     */
    public void exit() {
        for (Activity activity : new LinkedList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * 当前进程名，用来判断是否在主进程
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
