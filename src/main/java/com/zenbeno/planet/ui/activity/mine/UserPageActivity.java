package com.zenbeno.planet.ui.activity.mine;

import android.os.Bundle;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.fragment.home3.UserInfoFragment;
import com.zenbeno.planet.wigdet.picture.ImageWatcher;

/**
 * 个人主页的宿主：页面内容由 UserInfoFragment 显示 userId() 这个用户，v_image_watcher 供它全屏看图。
 */
public abstract class UserPageActivity extends BaseActivity {

    private ImageWatcher vImageWatcher;

    /** 主页显示的用户 */
    protected abstract String userId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        vImageWatcher = (ImageWatcher) findViewById(R.id.v_image_watcher);
        if (savedInstanceState == null) {
            UserInfoFragment fragment = new UserInfoFragment();
            Bundle args = new Bundle();
            args.putString("userid", userId());
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.personal_content, fragment).commit();
        }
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
