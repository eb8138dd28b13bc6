package com.zenbeno.planet.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;

/**
 * 页面跳转：任意页面、个人主页、私聊、应用商店。
 */
public class JumpService {

    private static JumpService instance;

    private JumpService() {
    }

    public static synchronized JumpService getInstance() {
        if (instance == null) {
            instance = new JumpService();
        }
        return instance;
    }

    /** 打开 target，bundle 作为 extras */
    public void jumpToTarget(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** 打开用户个人主页 */
    public void jumpToUserInfo(Context context, String userid) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    /** 打开与 targetId 的私聊（融云会话地址，ChatActivity 从 data 里取 targetId / title） */
    public void jumpToChat(Context context, String targetId, String title, String img) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                .appendPath("conversation")
                .appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .appendQueryParameter("img", img)
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** 打开本应用在应用商店的页面 */
    public static Intent getIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** 没有能处理 intent 的应用（没有应用商店）时返回 true */
    public static boolean judge(Context context, Intent intent) {
        return context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
