package com.zenbeno.planet.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.BannActivity;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.util.CamParaUtil;
import com.zenbeno.planet.util.CameraUtil;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageUtil;
import com.zenbeno.planet.util.LKApp;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 用前置相机拍一张只有一张人脸的正方形照片。
 * 带 "camera"（1-4）启动时：照片路径放在 "img" 里，以结果码 CAMREA(35) 返回。
 * 不带 "camera"（Face ID 最后一步，带 facedata/flag1/flag2/first）：本人对着镜头拍一张确认在场，
 * 然后上传换过的 Face ID 照片，成功后关掉认证页，预览两张照片。
 */
@SuppressWarnings("deprecation")
public class RectPhoto extends BaseActivity implements SurfaceHolder.Callback {
    private static final int CAMREA = 35;
    private static final int PERMISSION_REQUEST_CODE = 10;
    private String[] mPermissions = {Manifest.permission.CAMERA};

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean surfaceReady = false;
    /** 预览正在进行，可以拍照 */
    private boolean previewing = false;
    private TextView tip;
    /** 照片边长：屏幕宽 */
    private int imageSize;

    private int type;
    private ArrayList<String> facedata;
    private boolean flag1, flag2, first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rect_photo);
        type = getIntent().getIntExtra("camera", 0);
        facedata = getIntent().getStringArrayListExtra("facedata");
        flag1 = getIntent().getBooleanExtra("flag1", true);
        flag2 = getIntent().getBooleanExtra("flag2", true);
        first = getIntent().getBooleanExtra("first", false);
        imageSize = CommonUtil.getScreenWidth(this);

        TextView title = (TextView) findViewById(R.id.title);
        tip = (TextView) findViewById(R.id.tis);
        if (type == 0) {
            title.setText("真人验证");
            tip.setText("请本人正对镜头，拍照完成认证");
        } else {
            title.setText("拍摄真脸照片");
            tip.setText("请把脸放进框内，只拍一张脸");
        }
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.photoImgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CamParaUtil.checkPermissionAllGranted(this, mPermissions)) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, mPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toasts.makeText(this, "需要相机权限才能拍照");
                finish();
            }
        }
    }

    /** 打开前置相机（没有就用第一个），表面已就绪时开始预览 */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(CameraUtil.frontCameraId());
            CameraUtil.configureSquareCamera(this, camera, imageSize);
            if (surfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.makeText(this, "相机打不开，可能正被别的应用使用");
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    private void takePhoto() {
        if (camera == null || !previewing) {
            return;
        }
        previewing = false;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Camera.Size size = camera.getParameters().getPictureSize();
                Bitmap bitmap = ImageUtil.processImage(data, size.width, size.height, imageSize - imageSize % 2);
                int max = 0;
                if (bitmap != null) {
                    FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 5);
                    max = faceDetector.findFaces(bitmap, new FaceDetector.Face[5]);
                }
                if (max == 1) {
                    onPhoto(MyTextUtils.saveHead(bitmap, "_rect" + type + ".png"));
                } else {
                    Toasts.makeText(RectPhoto.this, max == 0 ? "未扫描到人脸" : "扫描到多张人脸");
                    camera.startPreview();
                    previewing = true;
                }
            }
        });
    }

    private void onPhoto(String path) {
        if (type != 0) {
            Intent data = new Intent();
            data.putExtra("img", path);
            setResult(CAMREA, data);
            finish();
        } else {
            upload(path);
        }
    }

    /** 只上传换过的照片（flag 为 true 表示还是服务器上原来的那张）和这张现场照；首次认证 typeFlag 为 1，重新认证为 2 */
    private void upload(String live) {
        progressDialog.show();
        String firstPhoto = flag1 ? null : facedata.get(0);
        String secondPhoto = flag2 ? null : facedata.get(1);
        HttpAPI.uprealhead(first ? "1" : "2", firstPhoto, secondPhoto, live, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean bean = JSON.parseObject(t, ResultBean.class);
                if (!"100".equals(bean.getCode())) {
                    Toasts.makeText(RectPhoto.this, bean.getMsg());
                    restartPreview();
                    return;
                }
                Toasts.makeText(RectPhoto.this, "认证成功");
                LKApp.destoryActivity("AuthenticationActivity");
                LKApp.destoryActivity("Authentication2Activity");
                Intent intent = new Intent(RectPhoto.this, BannActivity.class);
                intent.putStringArrayListExtra("facedata", facedata);
                intent.putExtra("preview", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(RectPhoto.this, getString(R.string.net_failed));
                restartPreview();
            }
        });
    }

    /** 上传没成功：回到取景，可以再拍 */
    private void restartPreview() {
        if (camera != null) {
            camera.startPreview();
            previewing = true;
        }
    }
}
