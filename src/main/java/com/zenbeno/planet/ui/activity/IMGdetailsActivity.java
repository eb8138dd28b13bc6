package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.medal.DetailBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 整屏看一条签到的图片：按 "signid" 取签到详情，显示它的图片（视频显示首帧）和备注，
 * 标题是 "address"。点图片或返回键关闭。
 */
public class IMGdetailsActivity extends BaseActivity {

    private SimpleDraweeView imgDetails;
    private TextView imgTitle;
    private TextView imgBeizhu;
    private String signid;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_imgdetails);
        imgDetails = (SimpleDraweeView) findViewById(R.id.img_details);
        imgTitle = (TextView) findViewById(R.id.img_title);
        imgBeizhu = (TextView) findViewById(R.id.img_beizhu);
        signid = getIntent().getStringExtra("signid");
        address = getIntent().getStringExtra("address");
        imgTitle.setText(address);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.img_back).setOnClickListener(close);
        imgDetails.setOnClickListener(close);
        load();
    }

    private void load() {
        if (!Utility.isNetworkAvailable(this)) {
            Toasts.makeText(this, getString(R.string.net_failed));
            return;
        }
        progressDialog.show();
        HttpAPI.getPoiSignDetail(signid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                DetailBean bean = JSON.parseObject(t, DetailBean.class);
                if ("100".equals(bean.getCode()) && bean.getData() != null) {
                    show(bean.getData());
                } else {
                    Toasts.makeText(IMGdetailsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(IMGdetailsActivity.this, "连接服务器失败!");
            }
        });
    }

    private void show(DetailBean.DataBean data) {
        String url = HttpAPI.IMAGE + data.getHrefpath();
        // 类型2为图片，其余为视频，显示首帧
        if (data.getType() == 2) {
            imgDetails.setImageURI(url);
        } else {
            imgDetails.setImageURI(CommonUtil.video2img(url));
        }
        imgBeizhu.setText(data.getBeizhu());
        if (address == null) {
            imgTitle.setText(data.getAddress());
        }
    }
}
