package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.fragment.home3.HomeTripFragment;
import com.zenbeno.planet.ui.fragment.home3.UserInfoFragment;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.wigdet.picture.ImageWatcher;

/**
 * 主界面：登录后或再次启动时打开。底部两个标签切换首页（HomeTripFragment）和自己的主页
 * （UserInfoFragment）；带 "userid" 打开时直接显示自己的主页。v_image_watcher 供主页全屏看图。
 */
public class HomePagerActivity extends BaseActivity {

    /** 聊天服务是否已连上，RongInit 连上后置为 true */
    public static boolean isConnect = false;

    private static final String TAG_HOME = "home";
    private static final String TAG_MINE = "mine";

    private RadioButton tabHome;
    private RadioButton tabMine;
    private ImageWatcher vImageWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_pager);
        vImageWatcher = (ImageWatcher) findViewById(R.id.v_image_watcher);
        tabHome = (RadioButton) findViewById(R.id.tab_home);
        tabMine = (RadioButton) findViewById(R.id.tab_mine);
        tabHome.setOnClickListener(this);
        tabMine.setOnClickListener(this);
        showTab(getIntent().hasExtra("userid") ? TAG_MINE : TAG_HOME);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                showTab(TAG_HOME);
                break;
            case R.id.tab_mine:
                showTab(TAG_MINE);
                break;
        }
    }

    /** 显示一个标签页，另一个隐藏；标签页第一次显示时才创建 */
    private void showTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment show = fm.findFragmentByTag(tag);
        if (show == null) {
            if (TAG_HOME.equals(tag)) {
                show = new HomeTripFragment();
            } else {
                show = new UserInfoFragment();
                Bundle args = new Bundle();
                args.putString("userid", Constants.userId);
                show.setArguments(args);
            }
            ft.add(R.id.home_content, show, tag);
        } else {
            ft.show(show);
        }
        Fragment hide = fm.findFragmentByTag(TAG_HOME.equals(tag) ? TAG_MINE : TAG_HOME);
        if (hide != null) {
            ft.hide(hide);
        }
        ft.commit();
        tabHome.setChecked(TAG_HOME.equals(tag));
        tabMine.setChecked(TAG_MINE.equals(tag));
    }

    @Override
    public void onBackPressed() {
        // 正在全屏看图时，返回键只关闭看图
        if (vImageWatcher.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
