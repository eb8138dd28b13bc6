package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zenbeno.planet.R;
import com.zenbeno.planet.util.Constants;

import java.io.File;

/**
 * 星球卡片上的一张图：整宽显示、上下滚动看全图，下面是地点和备注。
 * 自己的卡片可以删除：以 RESULT_CANCELED 返回 flag=true，服务器上的签到带 address 和 addressid，
 * 本地图片带 imgpath；直接返回时 flag=false。
 */
public class ScollImgActivity extends BaseActivity {

    private String url;
    private String adderssid;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoll_img);
        Intent intent = getIntent();
        url = intent.getStringExtra("Url");
        adderssid = intent.getStringExtra("adderssid");
        address = intent.getStringExtra("address");
        ((TextView) findViewById(R.id.scoll_title)).setText(address);
        ((TextView) findViewById(R.id.scoll_place)).setText(intent.getStringExtra("country") + " · "
                + intent.getStringExtra("city") + " · " + address);
        ((TextView) findViewById(R.id.scoll_content)).setText(intent.getStringExtra("centen"));

        // Url 是服务器地址，或者还没上传的本地图片路径
        final SimpleDraweeView img = (SimpleDraweeView) findViewById(R.id.scoll_img);
        img.setAspectRatio(1);
        Uri uri = isRemote() ? Uri.parse(url) : Uri.fromFile(new File(url));
        // 图片到了以后按它的宽高比放大，长图就能上下滚动看
        img.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null && imageInfo.getHeight() > 0) {
                            img.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                })
                .build());

        View delete = findViewById(R.id.scoll_delete);
        delete.setVisibility(Constants.userId != null && Constants.userId.equals(intent.getStringExtra("userid"))
                ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
        findViewById(R.id.scoll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(false);
            }
        });
    }

    private boolean isRemote() {
        return url != null && url.startsWith("http");
    }

    @Override
    public void onBackPressed() {
        close(false);
    }

    /** 调用方按 RESULT_CANCELED 读 data 的 extras，所以总带着 data 返回 */
    private void close(boolean delete) {
        Intent data = new Intent();
        data.putExtra("flag", delete);
        if (delete) {
            if (isRemote()) {
                data.putExtra("address", address);
                data.putExtra("addressid", adderssid);
            } else {
                data.putExtra("addressid", "");
                data.putExtra("imgpath", url);
            }
        }
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
