package com.zenbeno.planet.ui.activity;

import android.os.Bundle;

import com.zenbeno.planet.R;

/**
 * 主界面：登录后或再次启动时打开
 */
public class HomePagerActivity extends BaseActivity {

    /** 聊天服务是否已连上，RongInit 连上后置为 true */
    public static boolean isConnect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_pager);
    }
}
