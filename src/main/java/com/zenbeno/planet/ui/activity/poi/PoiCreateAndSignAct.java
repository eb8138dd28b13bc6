package com.zenbeno.planet.ui.activity.poi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.engine.PoiEngine;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.ui.activity.AddressCreateAct;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.SignActivity;
import com.zenbeno.planet.util.BeanFactory;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 在一个地点签到。地点来自 intent 的 "addressid" 和 "place"，或点地点一行到 AddressCreateAct 去选；
 * 选中的地点没有 id（高德、Mapbox 的结果）时先用 PoiEngine.savePoiAddress 新建，回来的 data 即新地点 id。
 * 照片、拍照或小视频经 SignActivity 选好后，用 PoiEngine.savePoiSignIn 上传签到。
 */
public class PoiCreateAndSignAct extends BaseActivity {

    private static final int REQUEST_ADDRESS = 10;
    private static final int REQUEST_MEDIA = 11;

    private TextView placeText;
    private ImageView preview;
    private Button submit;

    private String addressid;
    // 要新建的地点，选中已有地点时为 null
    private PoiSignAddress newAddress;
    private boolean created;

    private int pendingType;
    private int signType;
    private String filePath;
    private String cutPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_create_sign);
        ((TextView) findViewById(R.id.title_tv)).setText("签到");
        placeText = (TextView) findViewById(R.id.poi_place);
        preview = (ImageView) findViewById(R.id.sign_preview);
        submit = (Button) findViewById(R.id.btn_sign_submit);

        addressid = getIntent().getStringExtra("addressid");
        String place = getIntent().getStringExtra("place");
        if (place != null) {
            placeText.setText(place);
        }

        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.poi_place_layout).setOnClickListener(this);
        findViewById(R.id.btn_album).setOnClickListener(this);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_video).setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.poi_place_layout:
                startActivityForResult(new Intent(this, AddressCreateAct.class), REQUEST_ADDRESS);
                break;
            case R.id.btn_album:
                pickMedia(SignActivity.PHOTO_ALBUM);
                break;
            case R.id.btn_take_photo:
                pickMedia(SignActivity.TAKE_PHOTO);
                break;
            case R.id.btn_video:
                pickMedia(SignActivity.RECORD_VIDEO);
                break;
            case R.id.btn_sign_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void pickMedia(int type) {
        pendingType = type;
        Intent intent = new Intent(this, SignActivity.class);
        intent.putExtra(SignActivity.KEY_SIGN_TYPE, type);
        startActivityForResult(intent, REQUEST_MEDIA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            PoiSignAddress address = (PoiSignAddress) data.getSerializableExtra("address");
            addressid = address.getId();
            created = false;
            newAddress = StringUtils.isEmpty(addressid) ? address : null;
            placeText.setText(address.getAddress());
        } else if (requestCode == REQUEST_MEDIA) {
            signType = pendingType;
            filePath = data.getStringExtra(SignActivity.KEY_SELECT_FILE_PATH);
            cutPath = data.getStringExtra(SignActivity.KEY_SELECT_FILE_CUT);
            Glide.with(this).load(signType == SignActivity.RECORD_VIDEO ? CommonUtil.video2img(filePath) : imagePath())
                    .into(preview);
        }
    }

    /** 图片签到上传裁剪后的图，没有裁剪图时用原图 */
    private String imagePath() {
        return StringUtils.isEmpty(cutPath) ? filePath : cutPath;
    }

    private void submit() {
        if (StringUtils.isEmpty(addressid) && newAddress == null) {
            PromptManager.showToast(this, "请先选择地点!");
        } else if (StringUtils.isEmpty(filePath)) {
            PromptManager.showToast(this, "请先选择照片或视频!");
        } else {
            submit.setEnabled(false);
            progressDialog.show();
            if (newAddress != null) {
                createAddress();
            } else {
                sign();
            }
        }
    }

    private void createAddress() {
        BeanFactory.getImpl(PoiEngine.class, this).savePoiAddress(this, newAddress.getCountry(), "",
                newAddress.getCity(), newAddress.getAddress(), newAddress.getLng(), newAddress.getLat(), "",
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            addressid = resultBean.getData();
                            newAddress = null;
                            created = true;
                            sign();
                        } else {
                            fail(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        fail("网络连接失败!");
                    }
                });
    }

    private void sign() {
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    progressDialog.dismiss();
                    // 新建的地点要审核后才显示
                    PromptManager.showToast(PoiCreateAndSignAct.this,
                            created ? "地点已提交，审核通过后就会显示" : "签到成功!");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    fail(resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                fail("网络连接失败!");
            }
        };
        PoiEngine engine = BeanFactory.getImpl(PoiEngine.class, this);
        if (signType == SignActivity.RECORD_VIDEO) {
            // 视频和它的封面一起上传，3 为视频
            ArrayList<File> files = new ArrayList<>();
            files.add(new File(filePath));
            files.add(new File(CommonUtil.video2img(filePath)));
            engine.savePoiSignIn(this, addressid, "", 3, "", files, callBack);
        } else {
            engine.savePoiSignIn(this, addressid, "", Constants.POI_FILE_TYPE_IMG, "", imagePath(), callBack);
        }
    }

    private void fail(String msg) {
        progressDialog.dismiss();
        submit.setEnabled(true);
        PromptManager.showToast(this, "" + msg);
    }
}
