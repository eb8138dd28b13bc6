package com.zenbeno.planet.ui.activity.mine;

import com.zenbeno.planet.util.Constants;

/**
 * 自己的个人主页：显示当前登录用户。
 */
public class MyActivity extends UserPageActivity {

    @Override
    protected String userId() {
        return Constants.userId;
    }
}
