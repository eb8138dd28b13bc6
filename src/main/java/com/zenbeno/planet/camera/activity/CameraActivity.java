/*
 * Runs a face-capture screen on the android.hardware.Camera API. onResume opens the camera whose
 * facing matches cameraPosition. surfaceCreated, or deal after a front/back switch, chooses
 * picture and preview sizes, orientation and zoom range, then starts preview and face detection.
 * onTouch stores the last tap, and onFaceDetection takes a picture once that tap falls inside the
 * first detected face. The JPEG callback orients the image, crops it around the face and
 * compresses it to a file. facerecognition then uploads it and opens FaceActivity with the reply.
 * A gallery pick instead goes through onActivityResult to FindFacesActivity.
 */
package com.zenbeno.planet.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FaceIDBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.view.DiffuseView;
import com.zenbeno.planet.ui.view.VerticalSeekBar;
import com.zenbeno.planet.util.Camera2Utils;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DialogUtils;
import com.zenbeno.planet.util.DisplayUtil;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.zenbeno.planet.util.photo.ImageCompress;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;
import com.zenbeno.planet.wigdet.CricleXfexrmode;
import com.zenbeno.planet.wigdet.cropimage.AbImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.kymjs.kjframe.http.HttpCallBack;

import static android.content.ContentValues.TAG;

/**
 * Implements the surface, face-detection, seek-bar and touch callbacks itself, so every camera
 * event reads and writes the same fields below. The warning suppression covers the deprecated
 * Camera types.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.FaceDetectionListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    @InjectView(R.id.timeline)
    VerticalSeekBar seekBar;
    @InjectView(R.id.see_add)
    TextView seeAdd;
    @InjectView(R.id.see_dele)
    TextView seeDele;
    @InjectView(R.id.layout_seebar)
    LinearLayout layoutSeebar;
    @InjectView(R.id.flay)
    FrameLayout flay;
    @InjectView(R.id.tis)
    TextView tis;
    @InjectView(R.id.scanning)
    RadioButton faceBottom;
    @InjectView(R.id.authentication)
    RadioButton faceTa;
    @InjectView(R.id.face_right)
    ImageButton faceRight;
    //相册
    @InjectView(R.id.face_photo)
    ImageButton facePhoto;
    @InjectView(R.id.i1)
    ImageView i1;
    @InjectView(R.id.i2)
    ImageView i2;
    @InjectView(R.id.i3)
    ImageView i3;
    /**
     * Holder of surfaceView. surfaceCreated replaces it with the holder it receives, and deal and
     * the camera switch pass it to setPreviewDisplay.
     */
    private SurfaceHolder mHolder;
    /**
     * The open camera, or null when none is open. checkPermission opens it, the switch listener
     * replaces it, and destroyCamera releases and clears it.
     */
    private Camera mCamera;
    /**
     * Highest zoom index reported by the parameters. The seek bar runs from 0 to maxZoom * 100, so
     * progress counts hundredths of a zoom step.
     */
    private int maxZoom;
    private SurfaceView surfaceView;

    /**
     * Overlay drawn over the preview. It receives every face array and the current camera side,
     * and it is also the view whose taps onTouch records.
     */
    private FaceView mFaceView;
    private Camera.Size size;
    //人脸矩形
    private Rect bounds = null;
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    private Button takePicture;
    /**
     * Capture is armed only while this is true. It is set once preview and face detection start,
     * and cleared when takePicture is issued so later detection callbacks cannot trigger a second
     * shot. It is set again when preview restarts after a rejected crop or a failed upload.
     */
    private boolean isfist = false;
    /**
     * Last non-empty face array from onFaceDetection. The picture callback crops around its first
     * entry, which stays set even after the camera reports no faces.
     */
    private Camera.Face[] faces;
    private int centerX = 0;
    private int centerY = 0;
    /**
     * Intent extra "type". When true, the zoom panel is shown from the start and stays visible
     * after a capture.
     */
    private boolean type;

    private Bitmap mBitmap = null;
    private List<RectF> rectFS;// 人脸信息集合
    /**
     * Chosen picture size. closelyPiewSize below is the chosen preview size; getCloselyPreSize
     * picks both for the portrait screen.
     */
    private Camera.Size closelyPreSize;
    private Camera.Size closelyPiewSize;
    /*计数*/
    private int add = 0;
    private int dele = 0;
    /**
     * Parameters last read from the camera. The retry paths ask it for getMaxNumDetectedFaces. The
     * zoom buttons edit it before onProgressChanged fetches a fresh copy.
     */
    private Camera.Parameters parameters;
    /*相机方位*/
    private int cameraPosition = 0;

    /**
     * Last ACTION_DOWN position on mFaceView, in its own pixels, and 0 until a tap. Each detection
     * callback that sees faces while capture is armed uses it once and resets it to 0.
     */
    private int eventX = 0;
    private int eventY = 0;
    private int faceNum;

    /*请求CAMERA_PERMISSIONS权限码*/
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final String FRAGMENT_DIALOG = "dialog";
    private static boolean isLandscape = true;

    //人脸数据
    private List<String> mydata;
    private Dialog dialog;
    //裁剪
    private int CAMERA_CROP = 3;
    //相册
    private int PHOTO = 36;
    //存储照片
    private Uri img_uri;
    //图片路径
    private String imagepath;
    private boolean isstop = false;
    /**
     * Storage Permissions
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * verifyStoragePermissions requests these two together, after checking only the write
     * permission.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop output uri saved by onSaveInstanceState, so a crop result still finds
        // its file after the activity is recreated.
        if (savedInstanceState != null) {
            img_uri = savedInstanceState.getParcelable("img_uri");
        }
        setContentView(R.layout.activity_camera);
        // Must follow setContentView, because the injector looks the ids up in this activity's
        // layout. Afterwards faceBottom and faceRight get new listeners below that replace the
        // injected ones.
        ButterKnife.inject(this);


        // These two views are not injected and are looked up by hand.
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        mFaceView = (FaceView) findViewById(R.id.faceView);
        type = getIntent().getBooleanExtra("type", false);
        mHolder = surfaceView.getHolder();
        // Registers this activity for surfaceCreated and surfaceDestroyed, which configure and
        // release the camera.
        mHolder.addCallback(this);
        seekBar.setOnSeekBarChangeListener(this);

        // On a portrait screen, width divided by height is below 1 and never within 0.2 of 1.33.
        // For example, 1080 by 1920 gives 0.5625, so "16:9" is chosen and the view fills the
        // parent height.
        setSurfaceViewSize(getSurfaceViewSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this)));
        // Starts the asynchronous face-record request. Until the reply arrives, faceTa keeps its
        // injected listener, and onViewClicked ignores that id.
        face();
        // With type set, the zoom panel is visible at once instead of after the scanning button is
        // pressed.
        if (type) {
            flay.setVisibility(View.VISIBLE);
            layoutSeebar.setVisibility(View.VISIBLE);
            tis.setText("");
        }
        //设置单击焦点触摸监听
        mFaceView.setOnTouchListener(this);

        // Pressing scanning only reveals the zoom panel and clears the hint; it does not touch the
        // camera.
        faceBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flay.setVisibility(View.VISIBLE);
                layoutSeebar.setVisibility(View.VISIBLE);
                tis.setText("");
            }
        });

        // Switches sides by scanning camera ids for the first one facing the other way.
        faceRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

                int cameraCount = Camera.getNumberOfCameras();

                // With no open camera, for example before the permission is granted, the tap does
                // nothing.
                if (mCamera != null) {
                    for (int i = 0; i < cameraCount; i++) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraPosition == 0) {
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                //现在是后置，变更为前置
                                mCamera.stopPreview();
                                // The old camera is released and cleared before the new id is
                                // opened, so only one instance is held at a time.
                                mCamera.release();
                                mCamera = null;
                                try {
                                    mCamera = Camera.open(i);//打开当前选中的摄像头
                                    mCamera.setFaceDetectionListener(CameraActivity.this);
                                    // deal applies sizes, orientation and zoom range, then starts
                                    // preview and detection on the new camera. The display and
                                    // preview calls after it repeat what deal already did.
                                    deal(mCamera);
                                    mCamera.setPreviewDisplay(mHolder);//通过surfaceview显示取景画面
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                mCamera.startPreview();
                                // cameraPosition changes only after deal has run, and deal's
                                // rotation branches are written for the old value. Setting it
                                // before deal would give the new camera the other side's rotation.
                                cameraPosition = 1;
                                break;
                            }
                        } else {
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                //现在是前置，变更为后置
                                mCamera.stopPreview();
                                mCamera.release();
                                mCamera = null;
                                mCamera = Camera.open(i);//打开当前选中的摄像头
                                mCamera.setFaceDetectionListener(CameraActivity.this);
                                try {
                                    deal(mCamera);
                                    mCamera.setPreviewDisplay(mHolder);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                mCamera.startPreview();
                                cameraPosition = 0;
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Called by onResume and by a granted permission result. All checking and opening happens in
     * checkPermission.
     */
    public void openCamera() {
        checkPermission();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mHolder = surfaceHolder;
        // Configures only a camera that checkPermission has already opened. If none is open yet,
        // for example while the permission is pending, the surface is just stored.
        if (mCamera != null) {
            //SurfaceView创建时，开启相机
            try {
                mHolder = surfaceHolder;
                //设置参数并开启预览
                parameters = mCamera.getParameters();
                parameters.setPictureFormat(ImageFormat.JPEG);//设置照片存储格式
                parameters.setAntibanding("auto");
                parameters.set("jpeg-quality", 100);//jpeg质量
                List<Camera.Size> maxPictureSize = parameters.getSupportedPictureSizes();
                List<Camera.Size> maxPreviewSize = parameters.getSupportedPreviewSizes();
                List<Integer> supportedPreviewFrameRates = parameters.getSupportedPreviewFrameRates();
                // Takes the last entry of the supported frame-rate list. deal instead reads the
                // middle index, (size - 1) / 2, which is 2 for a list of five.
                Integer frameRates = supportedPreviewFrameRates.get(supportedPreviewFrameRates.size() - 1);
                parameters.setPreviewFrameRate(frameRates);//设置预览帧数
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Camera2Utils.getSupportSize(maxPreviewSize);
                }
                // The true flag swaps width and height. A 1080 by 1920 screen therefore asks for
                // exactly 1920 by 1080 or, failing that, the size closest to ratio 1.78.
                closelyPreSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this), maxPictureSize);//获取拍摄尺寸
                closelyPiewSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this), maxPreviewSize);
                maxZoom = parameters.getMaxZoom();
                // maxZoom 30 gives a bar from 0 to 3000. Setting progress to 0 here also resets
                // the zoom shown on the bar.
                seekBar.setMax(maxZoom * 100);
                seekBar.setProgress(0);
                StatusBarUtil.getProp("vivo.os.version");
                parameters.setPictureSize(closelyPreSize.width, closelyPreSize.height);
                parameters.setPreviewSize(closelyPiewSize.width, closelyPiewSize.height);
                // Continuous video focus is used only when the camera lists it; otherwise the
                // camera's default focus mode stays.
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }

                int orientation = getResources().getConfiguration().orientation;//获取屏幕方向

                // Here the front camera is shown at 90 degrees with JPEG rotation 270. Only the
                // back camera follows the screen orientation.
                if (cameraPosition == 1) {
                    mCamera.setDisplayOrientation(90);// 旋转90度，默认横向,竖屏90
                    parameters.setRotation(270);//设置生成图片的旋转角度
                } else {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        parameters.set("orientation", "landscape");
                        mCamera.setDisplayOrientation(0);
                        parameters.setRotation(0);
                        Log.d(TAG, "initCamera1: -----------------------横屏！");
                    } else {
                        parameters.set("orientation", "portrait");
                        mCamera.setDisplayOrientation(90);
                        parameters.setRotation(90); // 生成的图片转90度
                        Log.d(TAG, "initCamera1: -----------------------竖屏！");
                    }
                }
                mCamera.setPreviewDisplay(surfaceHolder);//通过SurfaceView显示取景画面
                // Nothing changed on parameters takes effect until this call, so every setting
                // above must come first.
                mCamera.setParameters(parameters);
                mCamera.startPreview();//开始预览
                isfist = true;
                // Without hardware face detection, onFaceDetection never runs, so tapping cannot
                // take a picture on such a device.
                if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
                {
                    mCamera.startFaceDetection();//开启人脸识别
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera when the surface goes away. destroyCamera does nothing if a
        // lifecycle callback already released it.
        destroyCamera();
    }

    /**
     * 人脸检测结果回调，点击位置落在人脸框内时拍照
     */
    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // The overlay gets every callback, including empty arrays, so it also learns when faces
        // disappear.
        mFaceView.setCarem(cameraPosition);
        mFaceView.setFaces(faces);
        // Only a non-empty array replaces the stored faces, which keeps the last seen face for the
        // picture callback.
        if (faces.length > 0) {
            bounds = faces[0].rect;
            float offsetY = closelyPreSize.height / 2 - bounds.top;
            this.faces = faces;
        }
        faceNum = faces.length;
        // The back camera (0) maps without mirroring and the front camera with a horizontal
        // mirror, matching the preview.
        if (cameraPosition == 0) {
            rectFS = transForm(faces, true); // --------------------后置
        } else {
            rectFS = transForm(faces, false);//    --------------------前置
        }
        // Capture needs at least one face and an armed state. A tap made while disarmed, or while
        // no face is seen, is kept until a later armed callback reads it.
        if (faceNum > 0 && faces != null && faces.length > 0 && isfist) {
            // Only the first face is tested. The tap, in mFaceView pixels, is compared against
            // rectangles scaled to surfaceView's size, and a hit exactly on an edge counts as
            // inside.
            if (eventX >= rectFS.get(0).left && eventX <= rectFS.get(0).right && eventY >= rectFS.get(0).top && eventY <= rectFS.get(0).bottom) {
                tis.setText("");
                // Only the JPEG callback is passed, so no shutter or raw callback runs.
                mCamera.takePicture(null, null, myJpegCallback);//拍照接口 参数1 快门回调接口 参数2 接收原始图片数据的回调接口 参数3 对jpeg图像数据的回调,最常用
                // Both branches clear the tap, so each tap is tested against exactly one detection
                // callback.
                eventY = 0;
                eventX = 0;
                isfist = false;
            } else {
                eventY = 0;
                eventX = 0;
                // A miss leaves capture armed and shows a hint to tap inside the face frame.
                tis.setText("请点击人脸框区域识别人脸");
            }
        }
    }


    /**
     * Handles the captured JPEG: decode, orient, and crop around the face. It then saves and
     * uploads the crop, or restarts preview when the face is too near an edge.
     */
    Camera.PictureCallback myJpegCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The dialog stays up through saving and upload. It is dismissed by facerecognition's
            // callbacks or by some of the early exits below.
            progressDialog.setMessage("识别中");
            progressDialog.show();
            if (data != null) {
                mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);//data是字节数据，将其解析成位图
                mCamera.stopPreview();
                // Without type, the zoom panel is hidden and faceTa is shown once a picture has
                // been taken.
                if (!type) {
                    flay.setVisibility(View.GONE);
                    layoutSeebar.setVisibility(View.GONE);
                    faceTa.setVisibility(View.VISIBLE);
                }
            }
            // Landscape bitmaps are turned upright: the back camera's by 90 degrees, the front
            // camera's by -90 degrees plus a mirror. Portrait front images are only mirrored, and
            // portrait back images keep an identity matrix.
            Matrix matrix = new Matrix();
            if (mBitmap.getWidth() > mBitmap.getHeight()) {
                if (cameraPosition == 0) {
                    matrix.preRotate(90);
                } else {
                    // The translation shifts the mirrored image back into positive x; createBitmap
                    // places the mapped result at the origin in any case.
                    matrix.setScale(-1, 1);
                    matrix.postTranslate(mBitmap.getWidth(), 0);
                    matrix.preRotate(-90);
                }
            } else if (cameraPosition != 0) {
                matrix.setScale(-1, 1);
                matrix.postTranslate(mBitmap.getWidth(), 0);
            }
            Bitmap rotaBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            Bitmap bitmap3 = Bitmap.createBitmap(rotaBitmap, 0, 0, rotaBitmap.getWidth(), rotaBitmap.getHeight(), matrix, true);
            if (ContextCompat.checkSelfPermission(CameraActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (rotaBitmap != null) {
                    centerX = faces[faces.length - 1].rect.centerX();
                    centerY = faces[faces.length - 1].rect.centerY();
                    // Face rectangles are recomputed from the stored faces with the current
                    // mirroring, in the same view coordinates as the tap test.
                    List<RectF> fac;
                    if (cameraPosition == 0) {
                        fac = transForm(faces, true);
                    } else {
                        fac = transForm(faces, false);
                    }
                    Bitmap bitmap2 = null;
                    // Bitmap pixels per screen pixel: for example, 2 when a 2160 by 3840 image is
                    // taken on a 1080 by 1920 screen. The divisor is the screen size, not
                    // surfaceView's size.
                    double scaleY = (double) (rotaBitmap.getHeight()) / CommonUtil.getScreenHeight(CameraActivity.this);
                    double scaleX = (double) rotaBitmap.getWidth() / (double) CommonUtil.getScreenWidth(CameraActivity.this);
                    if (cameraPosition == 0) {
                        // Back camera: the crop starts 30 px left of and above the face and grows
                        // by 30 px in width and height. With scaleY = scaleX = 2 and a face at left 200,
                        // top 300, right 500, bottom 700, this gives x 370, y 570, width 630,
                        // height 830. The test needs left and top beyond 30 px, so x and y stay
                        // positive.
                        if (rotaBitmap.getWidth() > (int) (fac.get(0).left * scaleX) - 30 + (int) (fac.get(0).right * scaleX) - (int) (fac.get(0).left * scaleX) + 30 && rotaBitmap.getHeight() > (int) (fac.get(0).top * scaleY) + 30 + (int) (fac.get(0).bottom * scaleY) - (int) (fac.get(0).top * scaleY) + 30 && (int) (fac.get(0).left * scaleX) > 30 && (int) (fac.get(0).top * scaleY) > 30) {
                            bitmap2 = Bitmap.createBitmap(rotaBitmap, (int) (fac.get(0).left * scaleX) - 30, (int) (fac.get(0).top * scaleY) - 30, (int) (fac.get(0).right * scaleX) - (int) (fac.get(0).left * scaleX) + 30, (int) (fac.get(0).bottom * scaleY) - (int) (fac.get(0).top * scaleY) + 30);
                        } else {
                            // Back-camera rejection: preview and face detection restart and
                            // capture is re-armed, so the user can tap again.
                            Toasts.makeText(CameraActivity.this, "请拍摄全脸");
                            mCamera.startPreview();
                            isfist = true;
                            if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
                            {
                                mCamera.startFaceDetection();//开启人脸识别
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        // Front-camera crop adds 40 px on the left and 80 px on top, while the
                        // right and bottom edges stay at the scaled face edges. With scale 2 and a
                        // face at left 200, top 300, right 500, bottom 700, this gives x 360, y
                        // 520, width 640, height 880. The test needs the right edge 1000 and
                        // bottom 1400 to lie inside the bitmap.
                        if (rotaBitmap.getWidth() > (int) (fac.get(0).left * scaleX) - 40 + (int) (fac.get(0).right * scaleX) - (int) (fac.get(0).left * scaleX) + 40 && rotaBitmap.getHeight() > (int) (fac.get(0).top * scaleY) - 80 + (int) (fac.get(0).bottom * scaleY) - (int) (fac.get(0).top * scaleY) + 80 && (int) (fac.get(0).left * scaleX) > 40 && (int) (fac.get(0).top * scaleY) > 80) {
                            bitmap2 = Bitmap.createBitmap(rotaBitmap, (int) (fac.get(0).left * scaleX) - 40, (int) (fac.get(0).top * scaleY) - 80, (int) (fac.get(0).right * scaleX) - (int) (fac.get(0).left * scaleX) + 40, (int) (fac.get(0).bottom * scaleY) - (int) (fac.get(0).top * scaleY) + 80);
                        } else {
                            // Front-camera rejection restarts preview and detection and re-arms
                            // capture the same way.
                            Toasts.makeText(CameraActivity.this, "请拍摄全脸");
                            mCamera.startPreview();
                            isfist = true;
                            if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
                            {
                                mCamera.startFaceDetection();//开启人脸识别
                            }
                        }
                    }
                    Rect bounds = faces[0].rect;
                    float offsetY = closelyPiewSize.height / 2 - bounds.top;

                    // bitmap2 stays null after a rejected crop, which leads to the dismiss in the
                    // else branch instead of an upload.
                    if (bitmap2 != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                        // File.mkdir creates only the last directory level, so the parent of
                        // Constants.path must already exist.
                        File outfile = new File(Constants.path);
                        if (!outfile.isDirectory()) {
                            try {
                                outfile.mkdir();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The file name has one-second resolution. Two captures in the same second
                        // target the same file, which compressImage deletes and rewrites.
                        String fname = outfile + "/" + sdf.format(new Date()) + "_mainImg.png";


                        // compressImage reads back the path that savePic returns, writes a
                        // quality-90 JPEG to fname, and returns fname's path for the upload.
                        String s = compressImage(MyTextUtils.savePic(bitmap2), fname, 90);
                        facerecognition(s);
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            } else {
                // Without storage permission, this picture is not saved, and the write and read
                // permissions are requested.
                verifyStoragePermissions(CameraActivity.this);
            }
        }
    };

    /**
     * 将相机人脸坐标(-1000~1000)映射到预览界面坐标
     *
     * @param matrix
     * @param mirror
     * @param displayOrientation
     * @param viewWidth          预览界面的宽度
     * @param viewHeight         预览界面的高度
     */
    public static void prepareMatrix(Matrix matrix, boolean mirror, int displayOrientation, int viewWidth, int viewHeight) {
        // The steps apply in order: mirror, rotate by the display orientation, scale the -1000 to
        // 1000 driver range to the view, then move the origin to the view centre. With no mirror,
        // rotation 0 and a 1080-wide view, x = 1000 becomes 1000 * 1080 / 2000 + 540 = 1080.
        matrix.setScale(mirror ? -1 : 1, 1); // 镜像翻转

        matrix.postRotate(displayOrientation);

        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);//画布位于中心
    }

    /*缩放控制*/
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A fresh copy replaces the shared parameters on every change, so edits the zoom buttons
        // made to the old copy are discarded.
        parameters = mCamera.getParameters();
        // progress / (maxZoom * 100) * maxZoom reduces to progress / 100, truncated: maxZoom 30
        // and progress 1550 give zoom 15. With maxZoom 0, 1 / 0f is infinity, 0 times infinity is
        // NaN, and the int cast yields 0.
        parameters.setZoom((int) (progress * (1 / (float) (maxZoom * 100)) * maxZoom));
        List<Camera.Size> maxPictureSize = parameters.getSupportedPictureSizes();
        List<Camera.Size> maxPreviewSize = parameters.getSupportedPreviewSizes();
        // Sizes are re-picked and re-applied on every change. fromUser is not checked, so
        // setProgress calls from the zoom buttons land here too.
        closelyPreSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this), maxPictureSize);
        closelyPiewSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this), maxPreviewSize);
        parameters.setPictureSize(closelyPreSize.width, closelyPreSize.height);
        parameters.setPreviewSize(closelyPiewSize.width, closelyPiewSize.height);//适配预览尺寸
        mCamera.setParameters(parameters);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 注销相机及其相关信息
     */
    private void destroyCamera() {
        // Because of the null check, repeated calls from surfaceDestroyed, onPause, onStop and
        // onDestroy do nothing after the first. The preview callback is cleared before the camera
        // is stopped and released.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /*获取拍摄比率*/
    public String getSurfaceViewSize(int width, int height) {
        // "4:3" is returned only for a ratio from about 1.13 to 1.53, for example 1440 by 1080
        // (1.33). Anything else, including every portrait size, gives "16:9".
        if (equalRate(width, height, 1.33f)) {
            return "4:3";
        } else {
            return "16:9";
        }
    }

    /*用于判断输出相机框显示的视频画面的比例值*/
    public boolean equalRate(int width, int height, float rate) {
        // The tolerance is inclusive: a difference of exactly 0.2 still counts as equal.
        float r = (float) (width) / (float) (height);
        if (Math.abs(r - rate) <= 0.2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置surfaceview的尺寸
     * 不然会导致预览框拉伸变形
     *
     * @param sizeType "16:9" 或 "4:3"
     */
    private void setSurfaceViewSize(String sizeType) {
        // A 16:9 size lets the view fill its parent's height. 4:3 sets height to width * 4 / 3 in
        // integer math, so 1080 gives 1440. Any other string leaves the params unchanged.
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        if (sizeType.equals("16:9")) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (sizeType.equals("4:3")) {
            params.height = CommonUtil.getScreenWidth(CameraActivity.this) * 4 / 3;
        }
        surfaceView.setLayoutParams(params);
    }

    private void imgdialog(Bitmap b, String imagepath) {
        // Builds and shows a dialog that previews a face image. Its layout is 300 dp high and its
        // window 80 percent of the device width, for example 864 px on a 1080 px device.
        dialog = new Dialog(CameraActivity.this, R.style.CustomProgressDialog);
        View mView = LayoutInflater.from(CameraActivity.this).inflate(R.layout.face_layout, null);
        final TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        final TextView im_text = (TextView) mView.findViewById(R.id.im_text);
        final TextView home_text = (TextView) mView.findViewById(R.id.home_text);
        // FILL_PARENT is the older name for MATCH_PARENT.
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, CommonUtil.dip2px(this, 300));
        dialog.addContentView(mView, params);
        dialog.setCanceledOnTouchOutside(true); // 设置窗口外可点击关闭
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));// 发送一个KEYCODE_BACK按键事件
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_BACK));// 发送一个KEYCODE_BACK按键事件
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (ImageLoader.getDeviceSize(this).x * 0.8);
        dialog.onWindowAttributesChanged(wl);
        DiffuseView diffuseView = (DiffuseView) mView.findViewById(R.id.diffuseView);//波纹效果
        diffuseView.start();
        final CricleXfexrmode simpleDraweeView = (CricleXfexrmode) mView.findViewById(R.id.sim);
        // Glide loads a non-empty path with a centre crop; otherwise the given bitmap is shown
        // directly.
        if (imagepath != null && !imagepath.equals("")) {
            Glide.with(CameraActivity.this).load(imagepath).centerCrop().into(simpleDraweeView);
        } else {
            simpleDraweeView.setImageBitmap(b);

        }
        // Shows the scanning button and dismisses the progress dialog before the dialog appears.
        faceBottom.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        dialog.show();
    }

    /**
     * 通过对比得到与宽高比最接近的尺寸（如果有相同尺寸，优先选择）
     *
     * @param surfaceWidth  需要被进行对比的原宽
     * @param surfaceHeight 需要被进行对比的原高
     * @param preSizeList   需要对比的预览尺寸列表
     * @return 得到与原宽高比例最接近的尺寸
     */

    public static Camera.Size getCloselyPreSize(boolean isPortrait, int surfaceWidth, int surfaceHeight, List<Camera.Size> preSizeList) {


        // When isPortrait is true, these hold the requested size with the screen's height as
        // width, so the screen's long side is compared with each size's width.
        int ReqTmpWidth;
        int ReqTmpHeight;
        // 当屏幕为垂直的时候需要把宽高值进行调换，保证宽大于高
        if (isPortrait) {
            ReqTmpWidth = surfaceHeight;
            ReqTmpHeight = surfaceWidth;
        } else {
            ReqTmpWidth = surfaceWidth;
            ReqTmpHeight = surfaceHeight;
        }
        //先查找preview中是否存在与surfaceview相同宽高的尺寸
        for (Camera.Size size : preSizeList) {
            // An exact match returns at once, even if a size with the same ratio is listed
            // earlier.
            if ((size.width == ReqTmpWidth) && (size.height == ReqTmpHeight)) {
                return size;
            }
        }

        // 得到与传入的宽高比最接近的size
        float reqRatio = ((float) ReqTmpWidth) / ReqTmpHeight;
        // Otherwise the first size with the smallest ratio difference wins, since only a strictly
        // smaller delta replaces it. Size itself is ignored: 320 by 180 listed before 1920 by 1080
        // is chosen for a 16:9 request.
        float curRatio, deltaRatio;
        float deltaRatioMin = Float.MAX_VALUE;
        Camera.Size retSurfaceSize = null;
        for (Camera.Size size : preSizeList) {
            curRatio = ((float) size.width) / size.height;
            deltaRatio = Math.abs(reqRatio - curRatio);
            if (deltaRatio < deltaRatioMin) {
                deltaRatioMin = deltaRatio;
                retSurfaceSize = size;
            }
        }

        // Returns null only when preSizeList is empty. Callers read width and height from the
        // result directly.
        return retSurfaceSize;
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // With the camera permission granted, the camera is opened here. Otherwise the answer to
        // the request arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //具有权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                for (int camIdx = 0, cnt = Camera.getNumberOfCameras(); camIdx < cnt; ++camIdx) {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(camIdx, cameraInfo);
                    // cameraPosition is compared directly with CameraInfo.facing, where
                    // CAMERA_FACING_BACK is 0 and CAMERA_FACING_FRONT is 1. So 0 opens the first
                    // back camera and 1 the first front one.
                    if (cameraInfo.facing == cameraPosition) {
                        try {
                            mCamera = Camera.open(camIdx);
                            mCamera.setFaceDetectionListener(this);
                            // Preview starts here without a display or custom parameters.
                            // surfaceCreated later supplies both and enables face detection.
                            mCamera.startPreview();
                            break;

                        } catch (Exception e) {
                            // If opening fails, the loop goes on to the next camera with the same
                            // facing.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            //不具有获取权限，需要进行权限申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // After an earlier refusal, a confirmation dialog fragment gets the permission
                // array and REQUEST_CAMERA_PERMISSION. Otherwise the system request is shown
                // directly with the same code.
                DialogUtils.ConfirmationDialogFragment.newInstance(R.string.camera_permission_confirmation,
                        new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION,
                        R.string.camera_permission_not_granted)
                        .show(getSupportFragmentManager(), FRAGMENT_DIALOG);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        }
    }


    /**
     * 检查文件权限
     */
    private void verifyStoragePermissions(Activity activity) {
        //检测是否有写的权限
        int permissionWrite = ActivityCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Only the write permission is checked. If it is missing, both storage permissions are
        // requested, and their answer reaches the default branch of onRequestPermissionsResult.
        if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSION_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION: {
                // An empty grantResults leaves isAllGranted true, so openCamera runs and
                // checkPermission checks the permission itself again.
                boolean isAllGranted = true;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }

                // Any refusal offers a dialog that leads to the app's settings page.
                if (isAllGranted) {
                    openCamera();
                } else {
                    //引导用户至设置页手动授权
                    openAppDetails();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * 打开 APP 的详情设置
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this package's system details page in a new task that keeps no history and
                // is excluded from recents.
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

    //识别人脸
    private void facerecognition(String path) {
        // Without a network, the dialog is dismissed and preview restarts. On success, a data string containing ':' is treated
        // as an object and parsed again as FaceIDBean, giving the token and image URL with
        // whether=false. Any other non-empty string is the user id itself, with whether=true. Null
        // or empty data starts nothing.
        if (Utility.isNetworkAvailable(this)) {
            // The upload runs asynchronously. Until a callback arrives, the progress dialog shown
            // by the picture callback stays up.
            HttpAPI.face_recognition(path, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean faceBean = JSON.parseObject(t.toString(), ResultBean.class);
                    progressDialog.dismiss();
                    if (faceBean.getData() != null && faceBean.getData().indexOf(":") != -1) {
                        FaceIDBean faceBean1 = JSON.parseObject(t, FaceIDBean.class);
                        if (faceBean1.getData() != null) {
                            Intent intent = new Intent(CameraActivity.this, FaceActivity.class);
                            intent.putExtra("userid", faceBean1.getData().getFaceToken());
                            intent.putExtra("imgPath", faceBean1.getData().getImageUrl());
                            // The "bitmap" extra carries the uploaded file path, not a bitmap.
                            intent.putExtra("bitmap", path);
                            intent.putExtra("whether", false);
                            startActivity(intent);
                        }
                    } else {
                        if (faceBean.getData() != null && !faceBean.getData().equals("")) {
                            Intent intent = new Intent(CameraActivity.this, FaceActivity.class);
                            intent.putExtra("imgPath", "");
                            intent.putExtra("userid", faceBean.getData());
                            intent.putExtra("bitmap", path);
                            intent.putExtra("whether", true);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Failure restores the capture state: preview and face detection restart and
                    // capture is re-armed, as after a rejected crop.
                    super.onFailure(errorNo, strMsg);
                    Toasts.makeText(CameraActivity.this, getString(R.string.net_failed));
                    progressDialog.dismiss();
                    mCamera.startPreview();
                    isfist = true;
                    if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
                    {
                        mCamera.startFaceDetection();//开启人脸识别
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            Toasts.makeText(CameraActivity.this, getString(R.string.net_failed));
            progressDialog.dismiss();
            // With this null check, a crop-result upload can take this path when no camera is
            // open.
            if (mCamera != null) {
                mCamera.startPreview();
                isfist = true;
                if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
                {
                    mCamera.startFaceDetection();//开启人脸识别
                }
            }
        }

    }


    /**
     * 将Camera.Face坐标转换为预览界面上的矩形
     *
     * @param faces 相机检测到的人脸
     * @param ove   为true时不做镜像（后置摄像头），为false时左右镜像（前置摄像头）
     * @return 人脸矩形集合
     */
    private List<RectF> transForm(Camera.Face[] faces, boolean ove) {
        // Builds one matrix for all faces: mirror unless ove, rotate 90 degrees clockwise, scale
        // the 2000-unit driver range to surfaceView, then move the origin to its centre.
        Matrix matrix = new Matrix();
        RectF mRectF;
        RectF mFaceRect = new RectF();

        if (ove) {
            matrix.setScale(1, 1);
        } else {
            matrix.setScale(-1, 1); // 镜像翻转
        }
        matrix.postRotate(90);//顺时针旋转
        // Example for the back camera on a 1080 by 1920 surfaceView: face rect (-200, -300, 200,
        // 100) rotates to x -100..300, y -200..200. It then scales to x -54..162, y -192..192 and
        // moves to (486, 768, 702, 1152). Before layout both sizes are 0, and every rectangle
        // collapses to (0, 0).
        matrix.postScale(surfaceView.getWidth() / 2000f, surfaceView.getHeight() / 2000f);
        matrix.postTranslate(surfaceView.getWidth() / 2f, surfaceView.getHeight() / 2f);//画布位于中心
        List<RectF> rectList = new ArrayList<RectF>();//新建人脸信息集合
        for (int i = 0; i < faces.length; i++) {
            // Each face gets a new RectF built from its Rect, so mapping never alters the
            // Camera.Face objects.
            mRectF = new RectF(faces[i].rect);//获取人脸矩形框
            matrix.mapRect(mRectF);//将原始坐标转换成实际的绘制坐标
            rectList.add(mRectF);//将人脸坐标加入集合当中

        }
        // An empty faces array yields an empty list. onFaceDetection reads index 0 only when
        // faceNum is above 0.
        return rectList;//返回人脸坐标集合
    }


    @Override
    protected void onResume() {
        // Opens the camera on every resume, because onPause released it.
        super.onResume();
        openCamera();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // onPause runs first and has already cleared mCamera, so this call and onDestroy's do
        // nothing.
        destroyCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        destroyCamera();
    }

    private Camera deal(Camera mCamera) {
        try {
            // Configures a camera just opened by the switch listener, much as surfaceCreated does.
            // The new sizes, zoom range and parameters go into the shared fields.
            parameters = mCamera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);//设置照片存储格式
            parameters.setAntibanding("auto");
            parameters.set("jpeg-quality", 100);//jpeg质量
            List<Camera.Size> maxPictureSize = parameters.getSupportedPictureSizes();
            List<Camera.Size> maxPreviewSize = parameters.getSupportedPreviewSizes();
            List<Integer> supportedPreviewFrameRates = parameters.getSupportedPreviewFrameRates();
            Integer integer = supportedPreviewFrameRates.get((supportedPreviewFrameRates.size() - 1) / 2);
            if (Build.VERSION.SDK_INT >= 21) {
                Camera2Utils.getSupportSize(maxPreviewSize);
            }
            closelyPreSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(CameraActivity.this), CommonUtil.getScreenHeight(this), maxPictureSize);//获取拍摄尺寸
            closelyPiewSize = getCloselyPreSize(true, CommonUtil.getScreenWidth(CameraActivity.this), CommonUtil.getScreenHeight(this), maxPreviewSize);
            maxZoom = parameters.getMaxZoom();
            seekBar.setMax(maxZoom * 100);
            seekBar.setProgress(0);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            int orientation = getResources().getConfiguration().orientation;//获取屏幕方向
            parameters.setPictureSize(closelyPreSize.width, closelyPreSize.height);
            parameters.setPreviewSize(closelyPiewSize.width, closelyPiewSize.height);//适配预览尺寸
            // cameraPosition still names the side being left. So 0 here means the new camera faces
            // front and gets display 90 and JPEG 270, matching surfaceCreated's front branch.
            if (cameraPosition == 0) {
                mCamera.setDisplayOrientation(90);// 旋转90度，默认横向,竖屏90
                parameters.setRotation(270);//设置生成图片的旋转角度
            } else {
                if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    parameters.set("orientation", "portrait");
                    mCamera.setDisplayOrientation(90);
                    parameters.setRotation(90); // 生成的图片转90度
                    Log.d(TAG, "initCamera1: -----------------------竖屏！");
                } else {
                    parameters.set("orientation", "landscape");
                    mCamera.setDisplayOrientation(0);
                    parameters.setRotation(0);
                    Log.d(TAG, "initCamera1: -----------------------横屏！");
                }
            }
            // Needs the holder stored by surfaceCreated. If this throws IOException, the
            // parameters below are never applied and preview is not restarted here.
            mCamera.setPreviewDisplay(mHolder);//通过SurfaceView显示取景画面
            mCamera.setParameters(parameters);
            mCamera.startPreview();//开始预览
            isfist = true;
            if (parameters.getMaxNumDetectedFaces() > 0)//检查硬件是否支持
            {
                mCamera.startFaceDetection();//开启人脸识别
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the same camera it was given; the switch listener ignores the result.
        return mCamera;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void face() {
        // Asks the server whether Constants.userId has stored face data and, from a successful
        // reply, decides where faceTa leads. On failure the injected listener stays in place.
        HttpAPI.isface(Constants.userId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                FaceBean resultBean = JSON.parseObject(t.toString(), FaceBean.class);
                // Non-null data sets isface to true in preferences. A non-empty list also stores
                // myface and makes faceTa open BannActivity with the list.
                if (resultBean.getData() != null) {
                    mydata = resultBean.getData();
                    SharedPreferenceUtil.setParam(CameraActivity.this, "isface", true);
                    if (mydata != null && mydata.size() > 0) {
                        SharedPreferenceUtil.setParam(CameraActivity.this, "myface", "face");
                        faceTa.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(CameraActivity.this, BannActivity.class);
                                // The cast needs fastjson to have produced an ArrayList for the
                                // data list.
                                intent.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // An empty list, like a null one below, makes faceTa open
                        // AuthenticationActivity and close this screen.
                        faceTa.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent faceintent = new Intent(CameraActivity.this, AuthenticationActivity.class);
                                faceintent.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                                // A negative request code starts the activity without expecting a
                                // result, so onActivityResult is not called for it.
                                startActivityForResult(faceintent, -1);
                                finish();
                            }
                        });
                    }
                } else {
                    faceTa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent faceintent = new Intent(CameraActivity.this, AuthenticationActivity.class);
                            faceintent.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                            startActivityForResult(faceintent, -1);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private Bitmap convert(Bitmap src) {
        // A vertical then a horizontal flip amount to a 180 degree turn. The -90 rotation leaves a
        // net 90 degree turn, so bmp2 has width and height swapped.
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);   //镜像垂直翻转
        matrix.postScale(-1, 1);   //镜像水平翻转
        matrix.postRotate(-90);  //旋转-90度
        Bitmap bmp2 = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        // bmp2 is drawn stretched into the original w by h frame: a 400 by 300 source turns to 300
        // by 400 and is scaled back to 400 by 300.
        canvas.drawBitmap(bmp2, new Rect(0, 0, bmp2.getWidth(), bmp2.getHeight()), new Rect(0, 0, w, h), null);

        return newBitmap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press position is kept. Moves and releases are ignored, so the tap point is
        // where the finger first landed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventX = (int) event.getX();
                eventY = (int) event.getY();
                break;
        }
        // Returning true consumes the whole gesture on mFaceView, which it must do to receive the
        // events after ACTION_DOWN.
        return true;
    }

    /**
     * 选择图片
     */

    private void selectPictures(int img) {
        // Opens the system image picker. The chosen uri comes back in onActivityResult under the
        // given request code.
        Intent getPictures = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getPictures, img);
    }

    /**
     * 裁剪图片
     *
     * @param imgUri
     */
    private void corp(Uri imgUri, int crop, String name) {
        // Asks a crop activity for a square 400 by 400 result written to a new file under
        // Constants.LKImageFile, named by the current milliseconds plus name. img_uri points at
        // that file for the result handler.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imgUri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 400);
        intent.putExtra("aspectY", 400);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("return_back-data", false);

        File headPath = new File(Constants.LKImageFile, System.currentTimeMillis() + name);
        img_uri = Uri.fromFile(headPath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, img_uri);

        startActivityForResult(intent, crop);

    }


    /**
     * 人脸检测返回的人脸数量
     */


    private int max = 0;

    @OnClick({R.id.back_layout, R.id.see_add, R.id.see_dele, R.id.face_photo, R.id.scanning, R.id.authentication, R.id.face_right})
    public void onViewClicked(View view) {
        // Only the back, zoom and gallery ids act here. scanning, authentication and face_right
        // fall to default; their views get other listeners in onCreate and, for faceTa, after
        // face()'s reply.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.see_add:
                // Each press moves the bar by 1000 progress units, which onProgressChanged turns
                // into 10 zoom steps. With maxZoom 30, progress 2500 becomes 3500, is clamped to
                // 3000 and gives zoom 30. If the bar is already at its max, progress does not
                // change and onProgressChanged is not called.
                add = seekBar.getProgress() + 1000;
                parameters.setZoom(add >= parameters.getMaxZoom() ? parameters.getMaxZoom() : add);
                seekBar.setProgress(add >= seekBar.getMax() ? seekBar.getMax() : add);
                break;
            case R.id.see_dele:
                // The minus button clamps at 0 the same way, so from progress 600 it lands on 0.
                add = seekBar.getProgress() - 1000;
                parameters.setZoom(add <= 0 ? 0 : add);
                seekBar.setProgress(add > 0 ? add : 0);
                break;
            case R.id.face_photo:
                selectPictures(PHOTO);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         *相册
         * */
        if (resultCode == RESULT_OK && requestCode == PHOTO && data != null) {
            // Gallery result: the file path comes from the DATA column of the picked uri, or from
            // the uri's own path when the query returns no cursor.
            Uri selectedImage = data.getData();//获取系统返回的照片的Uri
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);//从系统表中查询指定Uri对应的照片
            String path1 = null;
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                 path1 = cursor.getString(columnIndex);  //获取照片路径
                cursor.close();
            } else {
                 path1 = selectedImage.getPath();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            File outfile = new File(Constants.path);
            if (!outfile.isDirectory()) {
                try {
                    outfile.mkdir();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String fname = outfile + "/" + sdf.format(new Date()) + "_mainImg.png";


            // The picked image is compressed into Constants.path, and FindFacesActivity gets both
            // the original and compressed paths; nothing is uploaded here.
            String s = compressImage(path1, fname, 90);
            Intent intent2 = new Intent(this, FindFacesActivity.class);
            intent2.putExtra("imagePath", path1);
            intent2.putExtra("compressImage", s);
            startActivity(intent2);
        }
        // Crop result: the file at img_uri, which survives recreation, is decoded and checked for
        // exactly one face before upload.
        if (requestCode == CAMERA_CROP) {
            if (resultCode == RESULT_OK) {
                // RGB_565 is chosen because FaceDetector.findFaces accepts only bitmaps in that
                // format.
                BitmapFactory.Options options = new BitmapFactory.Options();
//                创建该Bitmap相应的Bitmap,使用RGB_565配置读取每一个像素的颜色
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap mrawBitmap = BitmapFactory.decodeFile(String.valueOf(img_uri.getPath()), options);

                if (mrawBitmap != null) {
                    //创建出来（可识别的）人脸检测测器执行检测
                    FaceDetector faceDetector = new FaceDetector(mrawBitmap.getWidth(), mrawBitmap.getHeight(), 5);
                    // At most five faces are searched for, and a decode failure counts as zero
                    // faces.
                    FaceDetector.Face[] mfaces = new FaceDetector.Face[5];
                    max = faceDetector.findFaces(mrawBitmap, mfaces);
                } else {
                    max = 0;
                }
                /*检测人脸*/
                if (max == 0) {
                    // Zero faces or several faces only show a toast. Exactly one resets the count
                    // and uploads the cropped file.
                    Toasts.makeText(this, "未扫描到人脸");

                } else if (max > 1) {
                    Toasts.makeText(this, "扫描到多张人脸");
                } else if (max == 1) {
                    //重置人脸数
                    max = 0;
                    facerecognition(img_uri.getPath());
                }
            }
        }
    }

    private static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight, int inSampleSize) {
        // src is recycled only when a different bitmap came back, so the returned bitmap is never
        // recycled here. In that case the caller must not use src afterwards.
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) {//缩放生成了新图时回收原图
            src.recycle();
        }
        return dst;
    }

    public static String compressImage(String filePath, String targetPath, int quality) {

        // Loads a reduced bitmap, turns it by the degree DisplayUtil reports for the file, and
        // writes it as JPEG at the given quality.
        Bitmap bm = ImageCompress.getSmallBitmap(filePath);//获取一定尺寸的图片
        int degree = DisplayUtil.readPictureDegree(filePath);//获取相片拍摄角度
        if (degree != 0) {//旋转照片角度，防止头像横着显示
            bm = AbImageUtil.rotateBitmap(bm, degree);
        }
        File outputFile = new File(targetPath);
        try {
            // A missing target gets its parent directories created. An existing one is deleted, so
            // the stream writes a fresh file.
            if (!outputFile.exists()) {
                outputFile.getParentFile().mkdirs();
            } else {
                outputFile.delete();
            }
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                // The finally closes the stream even when compress throws, for example when bm is
                // null.
                bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            // Any failure deletes the partial file, but the path is still returned, so callers
            // receive targetPath either way.
            outputFile.delete();
        }
        return outputFile.getPath();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the crop output uri that onCreate restores.
        outState.putParcelable("img_uri", img_uri);
    }
}
