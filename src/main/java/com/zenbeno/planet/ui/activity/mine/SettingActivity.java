package com.zenbeno.planet.ui.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.SharedPreferenceUtil;

/**
 * 设置：顶部是自己的头像（"uri"）和昵称（"name"），点它编辑个人资料，改完后跟着更新；
 * 底部退出登录。
 */
public class SettingActivity extends TopTemplate {

    private static final int EDIT_INFO = 1;

    private SimpleDraweeView headImg;
    private TextView nameText;

    @Override
    protected void init(LinearLayout layout) {
        setOurTitle("设置");
        View content = getLayoutInflater().inflate(R.layout.activity_setting, layout, false);
        layout.addView(content);
        headImg = (SimpleDraweeView) content.findViewById(R.id.setting_head_img);
        nameText = (TextView) content.findViewById(R.id.setting_name);
        headImg.setImageURI(getIntent().getStringExtra("uri"));
        nameText.setText(getIntent().getStringExtra("name"));
        content.findViewById(R.id.setting_info_layout).setOnClickListener(this);
        content.findViewById(R.id.setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.setting_info_layout:
                startActivityForResult(new Intent(this, PersonMessageActivity.class), EDIT_INFO);
                break;
            case R.id.setting_logout:
                logout();
                break;
        }
    }

    private void logout() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定退出登录？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 不再记住登录的用户，下次启动进登录页
                        SharedPreferenceUtil.setParam(SettingActivity.this, "username", "");
                        new RongInit(SettingActivity.this, null, null, null).logout();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 个人资料改完后带回新的头像和昵称
        if (requestCode == EDIT_INFO && resultCode == RESULT_OK && data != null) {
            headImg.setImageURI(data.getStringExtra("uri"));
            nameText.setText(data.getStringExtra("name"));
        }
    }
}
