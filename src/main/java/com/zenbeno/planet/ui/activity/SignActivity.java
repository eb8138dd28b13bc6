/*
 * Lets the user pick an album photo, take a camera photo or record a short video, as chosen by the
 * signType extra, then previews it zoomably and returns its path to the caller. onCreate starts
 * the chosen source with startActivityForResult, and onActivityResult stores the result in
 * filePath and loads a preview. The confirm button reads filePath: a video path goes back as is,
 * while a photo also gets the currently visible zoomed area saved to a new file and returned as a
 * second extra. Recording first needs the camera permission, granted through requestPermission or
 * onRequestPermissionsResult. savePoiSign can instead upload the file with addressid to the
 * server.
 */
package com.zenbeno.planet.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.engine.PoiEngine;
import com.zenbeno.planet.entity.poi.BaseEntity;
import com.zenbeno.planet.ui.activity.poi.PoiRecordVideoAct;
import com.zenbeno.planet.util.BeanFactory;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Grabber;
import com.zenbeno.planet.util.GsonUtils;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.StringUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.getImg.FileUtils;
import com.zenbeno.planet.util.photo.ImageCompress;
import com.zenbeno.planet.wigdet.popupwindow.PopShowCheckTip;

import io.rong.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;

import org.kymjs.kjframe.http.HttpCallBack;

public class SignActivity extends BaseActivity {
    /**
     * Result extra key for the original photo or video path; KEY_SELECT_FILE_CUT carries the
     * cropped photo path.
     */
    public static final String KEY_SELECT_FILE_PATH = "key_select_img";
    public static final String KEY_SELECT_FILE_CUT = "key_cut_img";

    /**
     * These three values are both the signType extra values and the request codes matched in
     * onActivityResult.
     */
    public static final int PHOTO_ALBUM = 0; // 相册选取
    public static final int TAKE_PHOTO = 1; // 拍照选取
    public static final int RECORD_VIDEO = 2; // 录制小视频
    public static final String KEY_SIGN_TYPE = "signType";

    private TextView tv_title;

    private Button btn_left, btn_right;

    // 照片、视频路径
    private String filePath;
    private ImageView sign_photo, sign_play;

    /**
     * Source chosen from the signType extra; it also decides whether confirm crops and which file
     * type savePoiSign uploads.
     */
    private int type;


    /**
     * File URI handed to the camera as EXTRA_OUTPUT; the camera writes the photo there, so the
     * TAKE_PHOTO result is read from filePath and not from the returned intent.
     */
    private Uri imageUri;
    private Bitmap bitmap = null;
    protected ProgressDialog loading;
    PopShowCheckTip showCheckTip;

    // 图片缩放
    private PhotoViewAttacher mAttacher;
    // 手机屏幕宽高
    private int screenW, screenH;
    /**
     * Address id from the "addressid" extra, sent with the upload in savePoiSign.
     */
    private String addressid;

    /**
     * On message 1, closes the progress dialog, builds a screen-sized thumbnail for filePath and
     * shows that video frame in the preview.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                progressDialog.dismiss();

                // 按照自己想要的样式设置 宽高
                Grabber.createVideoThumbnail(filePath, screenW, screenH);
                Glide.with(SignActivity.this).load(CommonUtil.video2img(filePath)).into(sign_photo);

            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up before initData, which attaches listeners to them.
        setContentView(R.layout.activity_sign);

        btn_left = (Button) findViewById(R.id.btn_left);
        btn_right = (Button) findViewById(R.id.btn_right);
        tv_title = (TextView) findViewById(R.id.tv_title);


        sign_photo = (ImageView) findViewById(R.id.sign_photo);
        sign_play = (ImageView) findViewById(R.id.sign_play);

        // signType 0为相册 1为拍照 2为视频
        type = getIntent().getIntExtra(KEY_SIGN_TYPE, PHOTO_ALBUM);

        // Screen size is read once here and sizes both the square preview and the video thumbnail.
        addressid = getIntent().getStringExtra("addressid");
        screenW = CommonUtil.getScreenWidth(SignActivity.this);
        screenH = CommonUtil.getScreenHeight(SignActivity.this);

        initData();
        // 调整图片大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenW, screenW);
        sign_photo.setLayoutParams(params);

        // The attacher gives pinch zoom on the preview; confirm later crops to whatever part of
        // the image it leaves visible.
        mAttacher = new PhotoViewAttacher(sign_photo);
        mAttacher.setZoomable(true);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mAttacher.setZoomTransitionDuration(500);

        loading = new ProgressDialog(this);
        loading.setMessage("请稍后...");
        tv_title.setText("剪切");

        // The source is launched at the end of setup, so the picker or camera opens as soon as the
        // screen appears; an unknown type just shows an empty preview.
        switch (type) {
            case PHOTO_ALBUM:
                sign_play.setVisibility(View.GONE);
                selectPictures();
                break;
            case TAKE_PHOTO:
                sign_play.setVisibility(View.GONE);
                takePhoto();
                break;
            case RECORD_VIDEO:
                // Zoom is off for video because the preview is a still frame and confirm returns
                // the video path uncropped.
                mAttacher.setZoomable(false);
                sign_play.setVisibility(View.VISIBLE);
                recordVideo();
                break;
            default:
                sign_play.setVisibility(View.GONE);
                break;
        }


    }


    /**
     * 设置视频播放、返回和确定按钮的监听
     */
    private void initData() {


        // Opens the video preview only when filePath names an existing file, so a tap before
        // anything is recorded does nothing.
        sign_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (FileUtils.fileIsExists(filePath)) {

                    Intent video = new Intent(SignActivity.this, VideoActivity.class);
                    video.putExtra("videoUri", filePath);
                    video.putExtra("videoTitle", "视频预览");
                    startActivity(video);
                }
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


        btn_right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty filePath means no photo or video has been chosen yet, so a toast is
                // shown and the screen stays open.
                if (!StringUtils.isEmpty(filePath)) {
                    if (type == RECORD_VIDEO) {
                        Intent intent = new Intent();
                        intent.putExtra(KEY_SELECT_FILE_PATH, filePath);
                        setResult(RESULT_OK, intent);
                        SignActivity.this.finish();
                    } else {
                        // Takes only the region the user has zoomed and panned into view, writes
                        // it to a file and returns that path next to the original.
                        Bitmap bm = mAttacher.getVisibleRectangleBitmap();
                        File file = ImageCompress.bitmapTofile(bm);
                        String currentPath = file.getAbsolutePath();

                        Intent intent = new Intent();
                        intent.putExtra(KEY_SELECT_FILE_PATH, filePath);
                        intent.putExtra(KEY_SELECT_FILE_CUT, currentPath);
                        setResult(RESULT_OK, intent);
                        SignActivity.this.finish();
                    }
                } else {
                    PromptManager.showToast(SignActivity.this, "请先选择照片或视频!");
                }
            }
        });
    }

    /**
     * 从相册选择照片
     */
    private void selectPictures() {
        Intent getPictures = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getPictures.setType("image/*");
        startActivityForResult(getPictures, PHOTO_ALBUM);
    }

    /**
     * 拍摄照片
     */
    private void takePhoto() {
        Intent imgIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is only launched when external storage is mounted; otherwise nothing starts
        // and the preview stays empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The file name is the 14-digit yyyyMMddHHmmss timestamp, so filePath and imageUri
            // both point to the same .jpeg in Constants.path.
            String name = CommonUtil.formatDate("yyyyMMddHHmmss");
            filePath = Constants.path + "/" + name + ".jpeg";
            imageUri = Uri.fromFile(new File(Constants.path, name + ".jpeg"));
            imgIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(Intent.createChooser(imgIntent, "选择图片"), TAKE_PHOTO);
        }
    }

    /**
     * 小视频
     */
    private void recordVideo() {
        requestPermission();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or empty result finishes the activity, since there is nothing to preview
        // or confirm.
        if (requestCode == PHOTO_ALBUM) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取用户选择的图片的Uri
                Uri selectedImage = data.getData();
                // Queries the DATA column to turn the content URI into a file path; with no
                // cursor, the URI's own path is used.
                String filePathColumns[] = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);

                if (c != null) {
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    filePath = c.getString(columnIndex);
                    c.close();
                } else {
                    filePath = selectedImage.getPath();
                }
                Glide.with(this).load(filePath).into(sign_photo);
            } else {
                finish();
            }

        } else if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                Glide.with(this).load(filePath).into(sign_photo);
            } else {
                finish();
            }
        } else if (requestCode == RECORD_VIDEO) {

            // The recorder returns the video's URI; its path becomes filePath and a frame taken
            // from it is shown.
            if (resultCode == RESULT_OK && data != null) {
                // 获取用户选择的视频的Uri
                Uri selectedVideo = data.getData();

                filePath = selectedVideo.getPath();

                Glide.with(this).load(CommonUtil.video2img(filePath)).into(sign_photo);

            } else {
                finish();
            }
        }


    }


    /**
     * 删除系统缓存文件
     */
    private void deleteDefaultFile(Uri uri) {
        String fileName = null;
        String[] projection = null;
        if (uri != null) {
            Log.d("Scheme", uri.getScheme().toString());
            if (uri.getScheme().toString().equals("content")) {
                Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
                if (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    fileName = cursor.getString(columnIndex);
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(),
                            id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    // Prefixes "/mnt/" by plain concatenation when missing, e.g. "/sdcard/a.jpg"
                    // becomes "/mnt//sdcard/a.jpg".
                    if (!fileName.startsWith("/mnt")) {
                        fileName = "/mnt/" + fileName;
                    }
                    Log.d("fileName", fileName);
                }
            }
        }
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }


    public void savePoiSign(String imgUri) {
        // The confirm button stays disabled during the upload so it can't be sent twice; both
        // callbacks enable it again.
        btn_right.setEnabled(false);
        ArrayList<File> datas = new ArrayList<>();
        File file = new File(imgUri);
        datas.add(file);

        //0是文字，1是语音，2是照片，3是视频
        int fileType = Constants.POI_FILE_TYPE_IMG;

        // Videos upload as type 3, the video value in the mapping above, with a frame image added
        // as a second file after the video.
        if (type == RECORD_VIDEO) {
            fileType = 3;
            String img = CommonUtil.video2img(imgUri);
            File imgFile = new File(img);
            datas.add(imgFile);
        }

        BeanFactory.getImpl(PoiEngine.class, this).savePoiSignIn(this, addressid,
                "", fileType, "", datas, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                BaseEntity base = GsonUtils.jsonToBean(t, BaseEntity.class);
                btn_right.setEnabled(true);
                // Code 100 is treated as success; any other code shows the server's message and
                // keeps the screen open.
                if (base.getCode() == 100) {

                    // In address-create mode, a full-screen overlay and a tip popup are shown, and
                    // a background thread finishes the activity after 3000 ms.
                    if (Constants.POI_TYPE_CREATE_OR_SIGN == Constants.POI_CREATE_ADDRESS) {
                        View mengCeng = new View(SignActivity.this);
                        mengCeng.setBackgroundColor(0xe31d1c1c);
                        getWindow().addContentView(mengCeng,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));

                        showCheckTip = new PopShowCheckTip(SignActivity.this);
                        showCheckTip.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    SignActivity.this.finish();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        SignActivity.this.finish();
                    }
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    PromptManager.showToast(SignActivity.this, "" + base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                btn_right.setEnabled(true);
                PromptManager.showToast(SignActivity.this, "网络连接失败!");
            }
        });
    }


    /**
     * 兼容android6.0权限请求
     */
    @TargetApi(23)
    private void requestPermission() {
        // With the permission already granted the recorder starts at once; otherwise the user is
        // asked, through an explanation dialog first when Android says one should be shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setMessage("申请相机权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Request code 0 is matched in onRequestPermissionsResult;
                                // permission codes are separate from the activity request codes
                                // above.
                                ActivityCompat.requestPermissions(
                                        SignActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 0);
                            }
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            }
        } else {
            /**
             * 相机权限已经打开,进行跳转
             */
            Intent intent = new Intent(this, PoiRecordVideoAct.class);
            startActivityForResult(intent, RECORD_VIDEO);
        }
    }

    /**
     * 用户点击权限确定提示框的确定或者取消时会触发
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                /**
                 * 打开了相机权限,进行跳转
                 */
                Intent intent = new Intent(this, PoiRecordVideoAct.class);
                startActivityForResult(intent, RECORD_VIDEO);
            } else { // 没有获取到相机的权限
                //判断用户是否勾选不再提醒
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // After a denial nothing else happens, and the screen stays with an empty
                    // preview.
                    Toasts.makeText(this, "相机权限已被禁止,请在设置中打开");
                }
            }
        }
    }


}
