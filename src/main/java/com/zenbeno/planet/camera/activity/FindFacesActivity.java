/*
 * Runs face detection on a compressed image and sends a chosen face to recognition. onCreate
 * starts a first pass once storage permission is held. Otherwise it requests the permission, and
 * onRequestPermissionsResult either starts that pass or sends the user toward app settings through
 * openAppDetails. When the first pass finds several faces, the marked bitmap is shown in image,
 * and a tap on it runs a second pass in crop mode at the touch point. A single face or a cropped
 * result is saved to a file and passed to facerecognition. Its answer decides which extras
 * FaceActivity receives before this activity finishes.
 */
package com.zenbeno.planet.camera.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FaceIDBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.CamParaUtil;
import com.zenbeno.planet.util.FaceDetectorHelp;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;

import org.kymjs.kjframe.http.HttpCallBack;

public class FindFacesActivity extends BaseActivity {

    @InjectView(R.id.image_background)
    ImageView imageBackground;
    @InjectView(R.id.image)
    ImageView image;
    private String imagePath;
    /**
     * Path of the image that every detection pass reads, both the first pass and each tap-driven
     * one.
     */
    private String compressImage;
    private static final String[] PERMISSION_EXTERNAL_STORAGE = new String[]{Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult; a callback with any other code is ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 10;
    private String[] mPermissions = new String[]{Manifest.permission.CAMERA};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_faces);
        ButterKnife.inject(this);
        imagePath = getIntent().getStringExtra("imagePath");
        compressImage = getIntent().getStringExtra("compressImage");
        // Without both storage permissions, the first pass waits for onRequestPermissionsResult.
        if (CamParaUtil.checkPermissionAllGranted(this, PERMISSION_EXTERNAL_STORAGE)) {
            findFaces(true,false,0,0,compressImage);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
        }
        // Only ACTION_DOWN starts a pass, with the touch point in the view's coordinates;
        // returning false leaves the event unconsumed.
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下
                        findFaces(false,true,event.getX(),event.getY(),compressImage);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Shows the dialog, hands the flags and the point to a FaceDetectorHelp for imagePath and
     * starts it; onResult dismisses the dialog.
     */
    private void findFaces(boolean showfacearea,boolean cropface,float getx,float gety,String imagePath) {
        progressDialog.show();
        FaceDetectorHelp faceDetectorHelp = new FaceDetectorHelp(100, this, imagePath);
        faceDetectorHelp.setShowFaceArea(showfacearea);
        faceDetectorHelp.setCropFace(cropface);
        faceDetectorHelp.setGetx(getx);
        faceDetectorHelp.setGety(gety);
        faceDetectorHelp.setOnFaceDetectorListener(new FaceDetectorHelp.OnFaceDetectorListener() {
            @Override
            public void onResult(Bitmap bitmap, int faceCount, FaceDetector.Face[] faces) {
                progressDialog.dismiss();
                // Exactly one face goes straight to recognition, and a crop-mode result is
                // recognized whatever the count; several faces in the first pass put the bitmap on
                // screen for the user to tap. Example: three faces in the first pass show the
                // image; a tap at some x and y runs a crop pass there, which then calls
                // facerecognition.
                if(faceCount==1){
                    facerecognition(MyTextUtils.savePic(bitmap));
                }else{
                    if(cropface){
                        facerecognition(MyTextUtils.savePic(bitmap));
                    }else{
                    image.setImageBitmap(bitmap);
                    }
                }
                // This check runs after the branch above, so with zero faces the bitmap is still
                // shown, or in crop mode still sent to recognition, before the toast and finish.
                if(faceCount<=0){
                    Toasts.makeText(FindFacesActivity.this,"没有扫描到人脸");
                    finish();
                }
            }
        });
        faceDetectorHelp.startDetect();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry counts as a refusal and leads to the settings prompt. An empty result
        // array counts as a refusal as well, so detection does not start.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = grantResults.length > 0;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                findFaces(true,false,0,0,compressImage);
            } else {
                openAppDetails();
            }
        }
    }

    /**
     * Tells the user that album scanning needs storage access. The positive button opens this
     * app's details page in system settings as a new task kept out of history and recents; cancel
     * only closes the dialog.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FindFacesActivity.this);
        builder.setMessage("扫描相册 需要读取相册权限，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 人脸识别
     */
    private void facerecognition(String path) {
        // The dialog is shown before the network check so both branches dismiss it; offline,
        // nothing else happens and the activity stays open.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.face_recognition(path, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean result = JSON.parseObject(t.toString(), ResultBean.class);
                    progressDialog.dismiss();
                    // Data containing a colon is taken as an unmatched face: the whole response is
                    // re-read as FaceIDBean, and its face token and image URL are sent with
                    // whether false. Any other non-empty value is treated as a matched user id and
                    // sent with an empty imgPath and whether true. Example: data "42" opens
                    // FaceActivity for user "42". Null or empty data opens nothing.
                    if ((result.getData() != null) && (result.getData().indexOf(":") != -1)) {
                        FaceIDBean getData = JSON.parseObject(t, FaceIDBean.class);
                        if ((getData.getData()) != null) {
                            Intent intent = new Intent(FindFacesActivity.this, FaceActivity.class);
                            intent.putExtra("userid", getData.getData().getFaceToken());
                            intent.putExtra("imgPath", getData.getData().getImageUrl());
                            // Carries the saved file path, which FaceActivity loads into its image
                            // view with Glide.
                            intent.putExtra("bitmap", path);
                            intent.putExtra("whether", false);
                            startActivity(intent);
                            finish();
                        }
                    } else if (result.getData() != null && !(result.getData().equals(""))) {
                        Intent intent = new Intent(FindFacesActivity.this, FaceActivity.class);
                        intent.putExtra("imgPath", "");
                        intent.putExtra("userid", result.getData());
                        intent.putExtra("bitmap", path);
                        intent.putExtra("whether", true);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Failure only closes the dialog; no toast is shown here and the activity
                    // stays open.
                    progressDialog.dismiss();
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
