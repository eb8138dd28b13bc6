/*
 * Lets the user supply one face photo, either taken with RectPhoto or picked from the gallery and
 * cropped, and shows it in the circular view. Gallery crops are checked with Android's
 * FaceDetector before being accepted. Each accepted photo's path is written into the facedata list
 * received from the caller. Tapping the circular view opens a bottom popup offering camera,
 * gallery or cancel; photoImgBtn then forwards facedata and the flags to RectPhoto, but only once
 * a photo is accepted. Request codes route results through onActivityResult, and img_uri survives
 * recreation through the saved state bundle.
 */
package com.zenbeno.planet.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.RectPhoto;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.LKApp;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Authentication2Activity extends BaseActivity {
    @InjectView(R.id.title)
    TextView titleTv;
    @InjectView(R.id.head_sim)
    SimpleDraweeView headSim;
    @InjectView(R.id.text_name)
    TextView textName;
    @InjectView(R.id.circle_fexrm)
    CricleXfexrmode circleFexrm;
    @InjectView(R.id.photoImgBtn)
    Button photoImgBtn;
    /**
     * Request code for the gallery pick; its result is passed straight on to the system crop.
     */
    private int MEET_UPLOAD_IMG_PHOTO = 301;
    private int MEES_UPLOAD_IMG_PHOTO = 302;
    private Uri img_uri;
    /**
     * Request code for the crop; its result is decoded and run through face detection.
     */
    private int CAMERA_CROP = 3;
    private String img_path;
    private int IMG_CROP = 2;
    /**
     * Serves as both the request code and the expected result code for RectPhoto, so that activity
     * must finish with this result code for its image path to be taken.
     */
    private int CAMREA = 35;
    private int PHOTO = 36;
    /**
     * Number of faces found in the last cropped image; 0 when the file could not be decoded.
     */
    private int max = 0;
    private List<String> data_img;//图片的地址
    /**
     * Set once a photo is shown; photoImgBtn only moves on while it is true.
     */
    private boolean flag = false;
    private boolean flag1 = false;
    /**
     * Starts true and turns false after the first accepted photo; it is also forwarded to
     * RectPhoto.
     */
    private boolean flag2 = true;
    private boolean first = false;//判断是否是第一次认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop target so a crop result arriving after recreation can still be read
        // from img_uri.
        if (savedInstanceState != null) {
            img_uri = savedInstanceState.getParcelable("img_uri");
        }
        this.setContentView(R.layout.activity_authentication2);
        ButterKnife.inject(this);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        titleTv.setText("认证我的Face ID");
        headSim.setImageURI(Constants.userHeanPath);
        textName.setText(Constants.nickName);
        // The caller must pass a facedata list; on a repeat verification it needs at least two
        // entries, since index 1 is loaded here and overwritten later.
        data_img = getIntent().getExtras().getStringArrayList("facedata");
        flag1 = getIntent().getBooleanExtra("flag1", false);
        first = getIntent().getBooleanExtra("first", false);
        // On a repeat verification the stored photo counts as already uploaded, so flag is set and
        // the image at index 1 is shown.
        if (!first) {
            flag = true;
            Glide.with(this).load("http://203.0.113.10:8899" + data_img.get(1)).centerCrop().into(circleFexrm);
        }
        LKApp.addDestoryActivity(this, "Authentication2Activity");
    }

    /**
     * The chosen image's Uri comes back in onActivityResult under the given request code.
     */
    private void selectPictures(int type) {
        //开启相册
        Intent getPictures = new
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getPictures, type);
    }

    /*
 * 裁剪图片
 */
    private void corp(Uri uri_of_img, int type, String name) {
        //调用系统裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri_of_img, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 400);
        intent.putExtra("aspectY", 400);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("return_back-data", false);
        //存入路径
        File headPath = new File(Constants.LKImageFile, System.currentTimeMillis() + name);
        img_uri = Uri.fromFile(headPath);
        intent.putExtra("output", img_uri);
        startActivityForResult(intent, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick only starts cropping; the cropped image comes back later as a CAMERA_CROP
        // result.
        if (resultCode == RESULT_OK && requestCode == MEET_UPLOAD_IMG_PHOTO) {
            if (data != null) {
                Uri uri = data.getData();
                corp(data.getData(), CAMERA_CROP, "_BB.png");
            }
        }
        if (requestCode == CAMERA_CROP && resultCode == RESULT_OK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 is required because FaceDetector only accepts bitmaps in that config.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap orginPhoto = BitmapFactory.decodeFile(String.valueOf(img_uri.getPath()), options);
            if (orginPhoto != null) {
                // Up to five faces are searched for, but only the count matters: exactly one
                // accepts the photo, while zero or two to five reject it.
                FaceDetector faceDetector = new FaceDetector(orginPhoto.getWidth(), orginPhoto.getHeight(), 5);
                //存放每个结果的数组
                FaceDetector.Face[] mfaces = new FaceDetector.Face[5];//将图片对象传进去，识别，并将结果放到我们的mfaces中
                max = faceDetector.findFaces(orginPhoto, mfaces);
            } else {
                max = 0;
            }
            if (max == 0) { //没有找到脸
                Toasts.makeText(this, "未扫描到人脸");
            } else if (max > 1) {
                Toasts.makeText(this, "扫描到多张人脸");
            } else if (max == 1) {
                Toasts.makeText(this, "非常棒");
                max = 0;
                img_path = img_uri.getPath();
                Glide.with(this).load(img_path).centerCrop().into(circleFexrm);
                flag = true;
                // The first verification appends the new path once and then overwrites that
                // entry. Later ones overwrite slot 1 so the list length stays the same.
                if (first && !flag2) {
                    data_img.set(data_img.size() - 1, img_path);
                } else if (first) {
                    data_img.add(img_path);
                } else {
                    data_img.set(1, img_path);
                }
                flag2 = false;
            }
        }
        // RectPhoto returns the captured image's path in the img extra; this image is shown and
        // stored without face detection.
        if (resultCode == CAMREA && requestCode == CAMREA) {
            if (data != null) {
                img_path = data.getStringExtra("img");
                Glide.with(this).load(img_path).centerCrop().into(circleFexrm);
                flag = true;
                if (first && !flag2) {
                    data_img.set(data_img.size() - 1, img_path);
                } else if (first) {
                    data_img.add(img_path);
                } else {
                    data_img.set(1, img_path);
                }
                flag2 = false;
            }
        }
    }

    /**
     * 底部弹框
     */
    public class PopupWindows extends PopupWindow {
        /**
         * The popup shows itself during construction, so creating an instance is enough to display
         * it.
         */
        public PopupWindows(Context mContext, View parent, int type) {
            View view = View.inflate(mContext, R.layout.finish_data_but_item, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable is set so outside touches and the back key dismiss the popup
            // on older Android versions.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            Button bt_camera = (Button) view
                    .findViewById(R.id.finish_data_item_but_camera);
            Button bt_photo = (Button) view
                    .findViewById(R.id.finish_data_item_but_photos);
            Button bt_cancal = (Button) view
                    .findViewById(R.id.finish_data_item_but_cancal);

            bt_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The camera extra of 2 is passed to RectPhoto, and its result is handled by
                    // the CAMREA branch of onActivityResult.
                    Intent intent = new Intent(Authentication2Activity.this, RectPhoto.class);
                    intent.putExtra("camera", 2);
                    startActivityForResult(intent, CAMREA);


                    PopupWindows.this.dismiss();
                }
            });
            bt_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectPictures(MEET_UPLOAD_IMG_PHOTO);
                    PopupWindows.this.dismiss();
                }
            });


            bt_cancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupWindows.this.dismiss();
                }
            });
        }
    }


    @OnClick({R.id.back_layout, R.id.circle_fexrm, R.id.photoImgBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.circle_fexrm:
                // The constructor already shows the popup, so the instance does not need to be
                // kept.
                PopupWindows popupWindow2 = new PopupWindows(Authentication2Activity.this, circleFexrm, 0);
                break;
            case R.id.photoImgBtn:
                if (flag) {
                    Intent intent = new Intent(this, RectPhoto.class);
                    // The cast holds because data_img came from getStringArrayList; the list
                    // carries the newly stored photo path together with flag1, flag2 and first.
                    intent.putStringArrayListExtra("facedata", (ArrayList<String>) data_img);
                    intent.putExtra("flag1", flag1);
                    intent.putExtra("flag2", flag2);
                    intent.putExtra("first", first);
                    startActivity(intent);
                } else {
                    Toasts.makeText(this, "请上传真脸图片");
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("img_uri", img_uri);
    }
}
