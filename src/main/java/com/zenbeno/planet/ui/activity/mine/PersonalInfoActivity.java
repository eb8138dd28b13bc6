package com.zenbeno.planet.ui.activity.mine;

/**
 * 别人的个人主页：用 "userid" 指定用户。
 */
public class PersonalInfoActivity extends UserPageActivity {

    @Override
    protected String userId() {
        return getIntent().getStringExtra("userid");
    }
}
