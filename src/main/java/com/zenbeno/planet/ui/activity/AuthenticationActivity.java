/*
 * Lets the user supply one face photo, checks that it holds exactly one face, and then passes it
 * on to the next verification screen. Tapping the round image opens a popup that offers the in-app
 * camera screen or the gallery. A gallery pick goes to a system crop screen, and its 400 by 400
 * output is decoded and run through Android's FaceDetector. An accepted image, or one returned by
 * the camera screen, is shown in the round view and stored as the first entry of data_img. The
 * photo button forwards data_img and the flags only after an image exists.
 */
package com.zenbeno.planet.ui.activity;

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
import com.zenbeno.planet.camera.activity.Authentication2Activity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.LKApp;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * Face_ID认证界面
 **/
public class AuthenticationActivity extends BaseActivity {

    @InjectView(R.id.photoImgBtn)
    Button photoImgBtn;
    @InjectView(R.id.title)
    TextView titleTv;
    @InjectView(R.id.head_sim)
    SimpleDraweeView headSim;
    @InjectView(R.id.text_name)
    TextView textName;
    @InjectView(R.id.circle_fexrm)
    CricleXfexrmode circleFexrm;
    /**
     * Request codes: the gallery pick uses MEET_UPLOAD_IMG_PHOTO, the crop uses CAMERA_CROP and
     * the camera screen uses CAMREA, which onActivityResult also expects as the result code.
     */
    private int MEET_UPLOAD_IMG_PHOTO = 301;
    private int MEES_UPLOAD_IMG_PHOTO = 302;
    private int CAMERA_CROP = 3;
    private int IMG_CROP = 2;
    private int CAMREA = 35;
    private int PHOTO = 36;
    private String img_path;
    private Uri img_uri;
    /**
     * max holds the face count from the last crop check. flag is true once an image is available,
     * flag1 stays true until a new image replaces what came in, and frist is true only when no
     * images came in.
     */
    private int max = 0;
    private boolean flag = false, flag1 = true;
    private List<String> data_img;
    private boolean frist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop output location saved in onSaveInstanceState, because the crop result
        // handler decodes its file from img_uri.
        if (savedInstanceState != null) {
            img_uri = savedInstanceState.getParcelable("img_uri");
        }
        setContentView(R.layout.activity_authentication);
        ButterKnife.inject(this);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        titleTv.setText("认证我的Face ID");
        headSim.setImageURI(Constants.userHeanPath);
        textName.setText(Constants.nickName);
        // The launching intent must carry extras. A missing or empty 'facedata' list is replaced
        // by an empty list to be filled later, while a non-empty one shows its first path from the
        // server and allows continuing at once.
        data_img = getIntent().getExtras().getStringArrayList("facedata");
        if (data_img != null && data_img.size() > 0) {
            flag = true;
            Glide.with(this).load("http://203.0.113.1:8899" + data_img.get(0)).centerCrop().into(circleFexrm);
        } else {
            data_img = new ArrayList<>();
            frist = true;
        }
        LKApp.addDestoryActivity(this, "AuthenticationActivity");
    }

    private void selectPictures(int img) {
        Intent getPictures = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getPictures, img);
    }

    /**
     * 图片裁剪
     */
    private void corp(Uri imgUri, int crop, String name) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 400);// x方向上的比例
        intent.putExtra("aspectY", 400);// y方向上的比例
        intent.putExtra("outputX", 400);// 裁剪区的宽
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("return_back-data", false);
        // Names the output with the current time in milliseconds plus the suffix, and stores it in
        // img_uri before starting the crop, because the CAMERA_CROP branch decodes the file at
        // img_uri.
        File headPath = new File(Constants.LKImageFile, System.currentTimeMillis() + name);
        img_uri = Uri.fromFile(headPath);
        intent.putExtra("output", img_uri);
        startActivityForResult(intent, crop);
    }

    @OnClick({R.id.back_layout, R.id.circle_fexrm, R.id.photoImgBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.circle_fexrm:
                new PopupWindows(this, circleFexrm,1);
                break;
            case R.id.photoImgBtn:
                // Continuing is allowed only once flag is set, either by incoming face data or by
                // an accepted photo; otherwise a toast asks for a real face photo.
                if (flag) {
                    Intent intent = new Intent(this, Authentication2Activity.class);
                    intent.putStringArrayListExtra("facedata", (ArrayList<String>) data_img);
                    intent.putExtra("flag1", flag1);
                    intent.putExtra("first", frist);
                    startActivity(intent);
                } else
                    Toasts.makeText(this, "请上传真脸图片");
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("img_uri", img_uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is sent straight to the crop screen. The three request codes (301, 3, 35)
        // differ, so at most one branch below runs per result.
        if (resultCode == RESULT_OK && requestCode == MEET_UPLOAD_IMG_PHOTO
                && null != data) {
            Uri selectedImage = data.getData();
            corp(data.getData(), CAMERA_CROP, "_AA.png");
        }
        if (requestCode == CAMERA_CROP && resultCode == RESULT_OK) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // FaceDetector works only on RGB_565 bitmaps, so the file is decoded in that format.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;// 根据图片配置建立一个位图
            Bitmap bit = BitmapFactory.decodeFile(String.valueOf(img_uri.getPath()), opts);
            FaceDetector face_detector;
            FaceDetector.Face[] mfaces;
            if (null != bit) {
                // The detector is sized to the bitmap and reports at most five faces; a file that
                // fails to decode counts as zero faces.
                face_detector = new FaceDetector(bit.getWidth(), bit.getHeight(), 5);
                mfaces = new FaceDetector.Face[5];// 用于存储检测到的人脸
                // 调用FaceDetector 的 findFaces 方法
                max = face_detector.findFaces(bit, mfaces);
            } else
                max = 0;

            // Only exactly one face is accepted. With two faces max is 2, a toast reports several
            // faces, and the previous image and flags stay unchanged.
            if (max == 0) {
                Toasts.makeText(this, "未扫描到人脸");
            } else if (max > 1) {
                Toasts.makeText(this, "扫描到多张人脸");
            } else if (max == 1) {
                Toasts.makeText(this, "非常棒");
                max = 0;
                img_path = img_uri.getPath();//显示真脸照片
                Glide.with(this).load(img_path).centerCrop().into(circleFexrm);
                flag = true;
                flag1 = false;
                // Replaces the first entry rather than appending, so data_img keeps this screen's
                // photo in slot 0.
                if (data_img != null && data_img.size() > 0) {
                    data_img.set(0, img_path);
                } else {
                    data_img.add(img_path);
                }
            }
        }
        // The camera screen's image is used without running face detection. Both the request code
        // and the result code must equal CAMREA (35), and the path comes from the 'img' extra.
        if (resultCode == CAMREA && requestCode == CAMREA && null != data) {
            img_path = data.getStringExtra("img");
            Glide.with(this).load(img_path).centerCrop().into(circleFexrm);//图片居中
            flag = true;
            flag1 = false;
            if (data_img != null && data_img.size() > 0) {
                data_img.set(0, img_path);
            } else {
                data_img.add(img_path);
            }
        }
    }

    /**
     * 选择框（拍照，相册）
     */
    public class PopupWindows extends PopupWindow {
        /**
         * Builds and shows itself at once as a full-screen popup anchored at the bottom of parent.
         * It is dismissed by a touch outside or by any of its three buttons after that button's
         * action.
         */
        public PopupWindows(Context mContext, View parent, final int num) {

            View view = View.inflate(mContext, R.layout.finish_data_but_item, null);

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            //拍照
            Button bt_camera = (Button) view.findViewById(R.id.finish_data_item_but_camera);
            //相册
            Button bt_photo = (Button) view.findViewById(R.id.finish_data_item_but_photos);
            //取消按钮
            Button bt_cancal = (Button) view.findViewById(R.id.finish_data_item_but_cancal);


            //拍照功能
            bt_camera.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The camera screen's result comes back through onActivityResult under request
                    // code CAMREA.
                    Intent intent = new Intent(AuthenticationActivity.this, RectPhoto.class);
                    intent.putExtra("camera", 1);
                    startActivityForResult(intent, CAMREA);
                    dismiss();

                }
            });
            //相册功能
            bt_photo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectPictures(MEET_UPLOAD_IMG_PHOTO);
                    dismiss();
                }
            });
            //取消功能
            bt_cancal.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();

                }
            });

        }
    }
}
