package com.zenbeno.planet.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * 表情相关的广播：动画表情页要数据、收藏了新表情时发出，注册了的界面（ChatActivity）收到后重新取表情。
 */
public class CustomBroadCast {

    public static final String CUSTOM_BROAD_CAST_ACTION = "com.zenbeno.planet.action.EXPRESSIONS";

    private static CustomBroadCast instance;

    private final Map<OnCustomBroadCastListener, BroadcastReceiver> receivers = new HashMap<>();

    public static CustomBroadCast newInstance() {
        if (instance == null) {
            instance = new CustomBroadCast();
        }
        return instance;
    }

    /** 界面自己就是监听者，在它身上注册接收器 */
    public <T extends Context & OnCustomBroadCastListener> void registerAction(final T host) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                host.onIntentListener(intent);
            }
        };
        receivers.put(host, receiver);
        host.registerReceiver(receiver, new IntentFilter(CUSTOM_BROAD_CAST_ACTION));
    }

    public <T extends Context & OnCustomBroadCastListener> void unRegister(T host) {
        BroadcastReceiver receiver = receivers.remove(host);
        if (receiver != null) {
            host.unregisterReceiver(receiver);
        }
    }

    public interface OnCustomBroadCastListener {
        void onIntentListener(Intent intent);
    }
}
