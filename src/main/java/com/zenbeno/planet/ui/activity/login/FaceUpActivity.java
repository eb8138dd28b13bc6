/*
 * Runs a four-page face enrolment screen: an intro, two pages that each collect a still face photo
 * from the RectPhoto camera screen or from the gallery followed by a crop, and a live camera page
 * that captures a third photo. A cropped photo is accepted only when android.media.FaceDetector
 * finds exactly one face; an accepted photo stores its path and sets the flag that unlocks the
 * next page. The live capture is mirrored, must show exactly one face, is saved, and is sent for a
 * liveness check on a worker thread. If liveness passes, the first photo is matched against the
 * second and against the live one, and the three paths are uploaded only when both scores exceed
 * 80. The camera is opened on resume, on the live page or after the permission is granted, and it
 * is released on pause.
 */
package com.zenbeno.planet.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.MaskPierceView;
import com.zenbeno.planet.camera.view.CircleCameraLayout;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.RectPhoto;
import com.zenbeno.planet.ui.medal.BaiduVerify;
import com.zenbeno.planet.ui.medal.Baiduface;
import com.zenbeno.planet.ui.view.NoScrollViewPager;
import com.zenbeno.planet.util.CamParaUtil;
import com.zenbeno.planet.util.CameraUtil;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.FaceMatch;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class FaceUpActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Static and never reassigned, so takePhoto always mirrors left to right rather than top to
     * bottom.
     */
    private static boolean isLandscape = true;
    @InjectView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Circular image targets on pages 1 and 2, set only when the adapter inflates those pages;
     * Glide loads each accepted photo into one of them.
     */
    private CricleXfexrmode circleFexrm1;
    private CricleXfexrmode circleFexrm2;

    /**
     * Paths of the first still photo, the second still photo and the live capture; faceup reads
     * all three on a worker thread.
     */
    private String firstPhotoPath;
    private String secondPhotoPath;
    private String livePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop output URI so a crop result that arrives after the activity was
        // recreated can still be decoded from the same file.
        if (savedInstanceState != null) {
            img_uri = savedInstanceState.getParcelable("img_uri");
        }
        setContentView(R.layout.activity_face_up);
        // Must follow setContentView so that R.id.view_pager can be found when the view is bound.
        ButterKnife.inject(this);
        viewPager.setOffscreenPageLimit(0);
        // The margin of 42 is passed in raw pixels, unlike the dip-converted sizes used on page 3.
        viewPager.setPageMargin(42);
        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                // Fixed page order: 0 intro, 1 first photo, 2 second photo, 3 live capture; the
                // click handlers below move between pages with setCurrentItem.
                return 4;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page returns its root view as the key, so an identity comparison is enough;
                // this also holds for page 3, whose view is added to the container later.
                return view == object;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, int position) {
                View inflate;
                if (position == 0) {
                    inflate = View.inflate(FaceUpActivity.this, R.layout.face_item1, null);
                    TextView hl = (TextView) inflate.findViewById(R.id.hulue);
                    TextView tg = (TextView) inflate.findViewById(R.id.tongguo);
                    hl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first intro button closes the screen, and the second moves on to
                            // page 1.
                            finish();
                        }
                    });
                    tg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(1);
                        }
                    });
                    container.addView(inflate);
                } else if (position == 1) {
                    inflate = View.inflate(FaceUpActivity.this, R.layout.face_item2, null);
                    Button go = (Button) inflate.findViewById(R.id.photoImgBtn);
                    circleFexrm1 = (CricleXfexrmode) inflate.findViewById(R.id.circle_fexrm);
                    // Opens the source chooser for the first photo; type 3 is passed on to
                    // RectPhoto as the "camera" extra, while page 2 passes 4.
                    circleFexrm1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PopupWindows(FaceUpActivity.this, circleFexrm1, 3);
                        }
                    });
                    go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // flag1 is set only in onActivityResult after a first photo is
                            // accepted, so this page cannot be left without one.
                            if (flag1)
                                viewPager.setCurrentItem(2);
                            else Toasts.makeText(FaceUpActivity.this, "请上传真脸图片");
                        }
                    });
                    container.addView(inflate);
                } else if (position == 2) {
                    inflate = View.inflate(FaceUpActivity.this, R.layout.face_item3, null);
                    Button go = (Button) inflate.findViewById(R.id.photoImgBtn);
                    circleFexrm2 = (CricleXfexrmode) inflate.findViewById(R.id.circle_fexrm);
                    circleFexrm2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PopupWindows(FaceUpActivity.this, circleFexrm2, 4);
                        }
                    });
                    go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Applies the same gate as page 1 using flag2, which is set whenever a
                            // photo is accepted while page 1 is not the current page.
                            if (flag2)
                                viewPager.setCurrentItem(3);
                            else Toasts.makeText(FaceUpActivity.this, "请上传真脸图片");
                        }
                    });
                    container.addView(inflate);
                } else {
                    final View inflate1 = View.inflate(FaceUpActivity.this, R.layout.face_item4, null);
                    Button go = (Button) inflate1.findViewById(R.id.photoImgBtn);
                    surfaceView = (SurfaceView) inflate1.findViewById(R.id.surfaceView);

                    MaskPierceView maskview = (MaskPierceView) inflate1.findViewById(R.id.maskview);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CommonUtil.dip2px(FaceUpActivity.this, 270), CommonUtil.dip2px(FaceUpActivity.this, 270));
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp2.setMargins(CommonUtil.dip2px(FaceUpActivity.this, 42), CommonUtil.dip2px(FaceUpActivity.this, 145) - CommonUtil.dip2px(FaceUpActivity.this, 95), 0, 1);
                    // Positions the mask opening: horizontally at half the screen width less 42dp,
                    // with 143dp and 128dp as the other two arguments; all three are converted to
                    // pixels so the position scales with screen density.
                    maskview.setPiercePosition(CommonUtil.getScreenWidth(FaceUpActivity.this) / 2 - CommonUtil.dip2px(FaceUpActivity.this, 42), CommonUtil.dip2px(FaceUpActivity.this, 143), CommonUtil.dip2px(FaceUpActivity.this, 128));


                    myAutoFocusCallback = new Camera.AutoFocusCallback() {

                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            if (success)
                                Log.i(tag, "myAutoFocusCallback: success...");
                            else
                                Log.i(tag, "myAutoFocusCallback: 失败了...");
                        }
                    };

                    go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is shown before capture, and the success and failure
                            // branches further down the capture chain dismiss it.
                            progressDialog.setMessage("校验中");
                            progressDialog.show();
                            takePhoto();
                        }
                    });
                    // Surface setup, the permission check and adding the page view to the
                    // container are all deferred by 200ms, so instantiateItem returns the view
                    // before it is in the container and surfaceHolder stays null until then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            surfaceHolder = surfaceView.getHolder();
                            // Registering the activity makes surfaceCreated and surfaceChanged
                            // bind the camera preview once the surface exists; both do nothing
                            // while no camera is open.
                            surfaceHolder.addCallback(FaceUpActivity.this);
                            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                            // If the permission is already held, the camera opens right away;
                            // otherwise request code 10 sends the user's answer to
                            // onRequestPermissionsResult.
                            if (CamParaUtil.checkPermissionAllGranted(FaceUpActivity.this, mPermissions)) {

                                hasPermissions = true;
                                openCamera();
                            } else {
                                ActivityCompat.requestPermissions(FaceUpActivity.this, mPermissions, 10);
                            }
                            container.addView(inflate1);
                        }
                    }, 200);

                    inflate = inflate1;
                }
                return inflate;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the object that instantiateItem returned, which is the page's root view.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the request made by page 3. Any denied permission leads to the settings
        // dialog. An empty grantResults array leaves isAllGranted true, so openCamera is still
        // tried, and its try/catch reports a failure as a toast.
        if (requestCode == 10) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                openCamera();
            } else {
                openAppDetails();
            }
        }
    }

    /**
     * Offers a shortcut to this app's system details page, where permissions can be granted by
     * hand; the negative button just closes the dialog.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: scheme with this app's package name selects this app's details
                // page.
                intent.setData(Uri.parse("package:" + getPackageName()));
                // Opens Settings in its own task, left out of history and out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void faceup() {

        // FaceMatch.match returns its JSON directly, so both comparisons block the calling thread
        // and are run on a new thread; any UI work from here goes through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The first photo is the reference: it is compared with the second still photo and
                // with the live capture, with "BASE64" passed as the image type for both sides.
                String match = FaceMatch.match(firstPhotoPath, secondPhotoPath, "BASE64", "BASE64");
                String match2 = FaceMatch.match(firstPhotoPath, livePhotoPath, "BASE64", "BASE64");
                Baiduface resultBean = JSON.parseObject(match, Baiduface.class);
                Baiduface resultBeans2 = JSON.parseObject(match2, Baiduface.class);
                // A reply that fails to parse or has no result is reported with a "may not be the
                // same face" toast instead of the firmer message shown for low scores.
                if (resultBean != null && resultBeans2 != null && resultBean.getResult() != null && resultBeans2.getResult() != null) {
                    int score = resultBean.getResult().getScore();
                    int score2 = resultBeans2.getResult().getScore();
                    // Both integer scores must be strictly greater than 80; for example, 85 and 80
                    // fails because 80 is not above 80.
                    if (score > 80 && score2 > 80) {

                        // Runs on this worker thread; the typeflag "1" is passed unchanged to
                        // HttpAPI.uprealhead.
                        Uprealhead("1", firstPhotoPath, secondPhotoPath, livePhotoPath);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toasts.makeText(FaceUpActivity.this, "三张图片不是同一个人脸");
                            }
                        });

                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toasts.makeText(FaceUpActivity.this, "三张图片可能不是同一个人脸");
                        }
                    });

                }
            }
        }).start();
    }

    /**
     * Uploads the three photo paths with typeflag when a network is available. On success it shows
     * a toast and closes the screen; on failure it only dismisses the dialog. Without a network
     * the dismiss goes through runOnUiThread, because faceup calls this method from a worker
     * thread.
     */
    private void Uprealhead(String typeflag, String firstPhotoPath, String secondPhotoPath, String livePhotoPath) {
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.uprealhead(typeflag, firstPhotoPath, secondPhotoPath, livePhotoPath, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    progressDialog.dismiss();
                    ResultBean bean = JSON.parseObject(t.toString(), ResultBean.class);
                    Toasts.makeText(FaceUpActivity.this, "上传成功");
                    finish();
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    progressDialog.dismiss();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toasts.makeText(FaceUpActivity.this, getString(R.string.no_net));
                }
            });
        }
    }


    /**
     * Classifies a width and height pair. For example, 640x480 gives 1.333, which becomes "4:3",
     * while 1920x1080 gives 1.78, which falls outside the tolerance and becomes "16:9".
     */
    public String getSurfaceViewSize(int x, int y) {
        String size = "";
        if (equalRate(x, y, 1.33f)) {
            size = "4:3";
        } else {
            size = "16:9";
        }
        return size;
    }

    /**
     * 匹配宽高比
     *
     * @param x
     * @param y
     * @param rate
     * @return
     */
    public boolean equalRate(int x, int y, float rate) {
        // When y is 0, r becomes infinite or NaN, and neither passes the <= 0.2 test, so the
        // method returns false.
        float r = (float) x / (float) y;
        // The tolerance is inclusive, so ratios from 1.13 to 1.53 match 1.33; a 3:2 ratio (1.5)
        // therefore also counts as "4:3".
        if (Math.abs(r - rate) <= 0.2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置surfaceview 的尺寸
     *
     * @param Ssize
     */
    private void setSurfaceViewSize(String Ssize) {
        // Changes only the height of rootLayout. "16:9" gives full height and "4:3" gives screen
        // width × 4 / 3, so a 1080px-wide screen gives 1440px; any other string leaves the height
        // as it is. Multiplying before dividing keeps integer precision.
        ViewGroup.LayoutParams parameter = rootLayout.getLayoutParams();
        if (Ssize.equals("16:9")) {
            parameter.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (Ssize.equals("4:3")) {
            parameter.height = CommonUtil.getScreenWidth(this) * 4 / 3;
        }
        rootLayout.setLayoutParams(parameter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera that onPause released; without the camera permission, Camera.open
        // throws and openCamera reports this as a toast.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != camera) {
            // Releasing on pause frees the device, and nulling the field lets openCamera and the
            // surface callbacks see that it is gone.
            camera.release();
            camera = null;
        }
    }


    private void openCamera() {
        // The guard means repeated calls from onResume, the page-3 runnable and the permission
        // result open at most one instance.
        if (camera != null) return;
        try {
            // Opens camera id 1 and configures it through CameraUtil for IMAGE_SIZE; any exception
            // from either step is caught and shown as a toast.
            camera = Camera.open(1);
            CameraUtil.configureSquareCamera(this, camera, IMAGE_SIZE);
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.makeText(this, "Exception, probably camera is in use by other application");
        }
    }

    private void takePhoto() {
        // Does nothing when no camera is open; the third argument is the JPEG callback, so data
        // holds the compressed picture.
        if (camera != null)
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    System.out.println("onPictureTaken()");
                    // Decodes and scales the picture through ImageUtil.processImage, using the
                    // current picture size and IMAGE_SIZE.
                    Bitmap bitmap = ImageUtil.processImage(data, camera.getParameters().getPictureSize().width, camera.getParameters().getPictureSize().height, IMAGE_SIZE);
                    Matrix matrix = new Matrix();//根据屏幕长款进行对调
                    // The scale is always (-1, 1), a left-right mirror; postTranslate then shifts
                    // by the width so that x maps to w - x, so with w = 240 a pixel at x = 10
                    // lands at 230.
                    matrix.setScale(isLandscape ? -1 : 1, isLandscape ? 1 : -1);
                    matrix.postTranslate(bitmap.getWidth(), 0);
                    final Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    if (newBitmap != null) {
                        // Looks for up to 5 faces and stores the count in max, a field it shares
                        // with onActivityResult.
                        FaceDetector faceDetector = new FaceDetector(newBitmap.getWidth(), newBitmap.getHeight(), 5);
                        FaceDetector.Face[] mfaces = new FaceDetector.Face[5];
                        max = faceDetector.findFaces(newBitmap, mfaces);
                        // No face or several faces end the chain here with a toast and a dismissed
                        // dialog; only exactly one face goes on.
                        if (max == 0) {
                            Toasts.makeText(FaceUpActivity.this, "未扫描到人脸");
                            progressDialog.dismiss();
                        } else if (max > 1) {
                            Toasts.makeText(FaceUpActivity.this, "扫描到多张人脸");
                            progressDialog.dismiss();
                        } else if (max == 1) {
                        }
                        if (max == 1) {
                            // Saving the file and the liveness request run on a new thread; max is
                            // reset first so the next check starts from zero.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    max = 0;
                                    // Saves the mirrored bitmap with the "_CC.png" suffix; the
                                    // returned path becomes the live photo that faceup uses.
                                    livePhotoPath = MyTextUtils.saveHead(newBitmap, "_CC.png");

                                    String verifyJson = FaceMatch.faceVerify(livePhotoPath);
                                    BaiduVerify resultBean1 = JSON.parseObject(verifyJson, BaiduVerify.class);
                                    // Liveness must be strictly above 0.995, so 0.995 itself
                                    // fails; a missing or unparsable result also fails.
                                    if (resultBean1 != null && resultBean1.getResult() != null && resultBean1.getResult().getFace_liveness() > 0.995) {
                                        faceup();
                                    } else {
                                        // This worker thread has no looper, so the toast and the
                                        // dismiss are posted to the main looper.
                                        Handler mainHandler1 = new Handler(Looper.getMainLooper());
                                        mainHandler1.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toasts.makeText(FaceUpActivity.this, "不能对着照片拍摄哦");
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            }).start();


                        }
                    }

                    try {
                        // Android stops the preview after takePicture, so it is restarted here on
                        // every outcome, whether or not a face was found.
                        camera.setPreviewDisplay(surfaceHolder);
                        camera.startPreview();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    //SurfaceHolder.Callback
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Does nothing until a camera is open; the preview is bound to the surfaceHolder field
        // that page 3 set up.
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
        if (camera == null) return;
        // The preview is stopped before the display is bound again, because the surface's format
        // or size may have changed.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera is kept open here; onPause is where it is released.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Target size in pixels (120dp converted), used both to configure the camera and to scale the
     * captured picture.
     */
    private final int IMAGE_SIZE = CommonUtil.convertDipToPx(120);
    /**
     * The only permission that is checked or requested is the camera permission.
     */
    private String[] mPermissions = {Manifest.permission.CAMERA};
    /**
     * Face count from the latest FaceDetector run; both onActivityResult and the capture thread
     * reset it to 0 after finding a single face.
     */
    private int max = 0;
    Camera camera;
    private Camera.AutoFocusCallback myAutoFocusCallback = null;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private CircleCameraLayout rootLayout;
    private boolean hasPermissions = false;
    private boolean resume = false;

    /**
     * Request code for RectPhoto; onActivityResult also expects RectPhoto to return this value as
     * its result code.
     */
    private int CAMREA = 35;
    private int PHOTO = CAMREA + 1;

    /**
     * Opens the system picker on external images; the chosen URI comes back in onActivityResult
     * under the given request code.
     */
    private void selectPictures(int img) {
        //选择照片跳转
        Intent getPictures = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getPictures, img);
    }

    /**
     * Requests a square crop at 400x400, written to a new file in Constants.LKImageFile named with
     * the current milliseconds and the given suffix. img_uri is set before launch because
     * onActivityResult decodes the result from img_uri, not from the returned intent.
     */
    private void corp(Uri img_uri1, int i, String bb_cc) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(img_uri1, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 400);
        intent.putExtra("aspectY", 400);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("return_back-data", false);
        File headPath = new File(Constants.LKImageFile, System.currentTimeMillis() + bb_cc);
        img_uri = Uri.fromFile(headPath);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, img_uri);
        startActivityForResult(intent, i);
    }

    /**
     * Set once a photo for page 1 or page 2 is accepted and never cleared, so a later rejected
     * attempt keeps the earlier photo.
     */
    private boolean flag1 = false;
    private boolean flag2 = false;
    private String img_path;
    /**
     * Request code for the gallery pick; its result is passed on to a crop that uses CAMERA_CROP.
     */
    private int MEET_UPLOAD_IMG_PHOTO = 301;
    private Uri img_uri;
    private int CAMERA_CROP = 3;
    /**
     * Holds at most one path: each accepted photo replaces index 0.
     */
    private List<String> data_img = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the gallery result by starting a crop; the crop result arrives in a later call
        // under CAMERA_CROP.
        if (resultCode == RESULT_OK && requestCode == MEET_UPLOAD_IMG_PHOTO && data != null) {
            corp(data.getData(), CAMERA_CROP, "_AA.png");
        }
        if (requestCode == CAMERA_CROP && resultCode == RESULT_OK) {
            // RGB_565 is used because android.media.FaceDetector only accepts bitmaps in that
            // format; a missing or unreadable file sets max to 0 and shows the no-face toast.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            String path = img_uri.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 5);
                FaceDetector.Face[] mfaces = new FaceDetector.Face[5];
                max = faceDetector.findFaces(bitmap, mfaces);
            } else {
                max = 0;
            }
            if (max == 0) {
                Toasts.makeText(this, "未扫描到人脸");
            } else if (max > 1) {
                Toasts.makeText(this, "扫描到多张人脸");
            } else if (max == 1) {
                Toasts.makeText(this, "非常棒");
                max = 0;
                img_path = img_uri.getPath();
                // The current page picks the slot: page 1 fills the first photo, and any other
                // page fills the second.
                if (viewPager.getCurrentItem() == 1) {
                    Glide.with(FaceUpActivity.this).load(img_path).centerCrop().into(circleFexrm1);
                    firstPhotoPath = img_path;
                    flag1 = true;
                } else {
                    Glide.with(FaceUpActivity.this).load(img_path).centerCrop().into(circleFexrm2);
                    secondPhotoPath = img_path;
                    flag2 = true;
                }
                if (data_img != null && data_img.size() > 0) {
                    data_img.set(0, img_path);
                } else
                    data_img.add(img_path);
            }
        }
        // RectPhoto result: the result code must be 35 and the path must be in the "img" extra;
        // unlike the crop path, no face detection runs on this photo.
        if (resultCode == CAMREA && requestCode == CAMREA) {
            if (data != null) {
                img_path = data.getStringExtra("img");
                if (viewPager.getCurrentItem() == 1) {
                    Glide.with(FaceUpActivity.this).load(img_path).centerCrop().into(circleFexrm1);
                    firstPhotoPath = img_path;
                    flag1 = true;
                } else {
                    Glide.with(FaceUpActivity.this).load(img_path).centerCrop().into(circleFexrm2);
                    secondPhotoPath = img_path;
                    flag2 = true;
                }
                if (data_img != null && data_img.size() > 0) {
                    data_img.set(0, img_path);
                } else
                    data_img.add(img_path);
            }
        }
    }

    /**
     * Full-screen popup shown at the bottom of the given view, offering the RectPhoto camera, the
     * gallery picker or cancel; type is passed only to RectPhoto.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(final Context mContext, View parent, final int type) {

            View view = View.inflate(mContext, R.layout.finish_data_but_item, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // The BitmapDrawable background, together with focusable and outside-touchable, lets a
            // touch outside the content or the back key dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            Button bt_camera = (Button) view.findViewById(R.id.finish_data_item_but_camera);
            Button bt_photo = (Button) view.findViewById(R.id.finish_data_item_but_photos);
            Button bt_cancal = (Button) view.findViewById(R.id.finish_data_item_but_cancal);

            bt_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FaceUpActivity.this, RectPhoto.class);
                    intent.putExtra("camera", type);
                    // Calls the outer activity's startActivityForResult so the result reaches
                    // FaceUpActivity.onActivityResult under CAMREA.
                    startActivityForResult(intent, CAMREA);
                    dismiss();
                }
            });
            bt_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPictures(MEET_UPLOAD_IMG_PHOTO);//选择照片
                    dismiss();
                }
            });

            bt_cancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending crop output URI so onCreate can restore it if the activity is
        // recreated while the crop screen is open.
        outState.putParcelable("img_uri", img_uri);
    }
}
