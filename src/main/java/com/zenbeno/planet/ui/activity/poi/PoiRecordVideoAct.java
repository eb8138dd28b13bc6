package com.zenbeno.planet.ui.activity.poi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.SignActivity;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Grabber;
import com.zenbeno.planet.util.Toasts;

import java.io.File;
import java.io.IOException;

/**
 * 录小视频：相机预览，点“录制”开始，再点一下或满 10 秒停止。停止后在视频旁生成同名 .jpg 封面，
 * 把视频路径放在结果的 data（file Uri）和 SignActivity.KEY_SELECT_FILE_PATH 里返回。
 */
public class PoiRecordVideoAct extends BaseActivity implements SurfaceHolder.Callback {

    private static final int MAX_SECONDS = 10;

    private SurfaceView surfaceView;
    private Button recordBtn;
    private TextView recordTime;

    private Camera camera;
    private MediaRecorder recorder;
    private boolean surfaceReady;
    private String videoPath;
    private int seconds;

    private final Handler handler = new Handler();
    // 每秒更新计时，满 MAX_SECONDS 自动停止
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (seconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_record_video);
        surfaceView = (SurfaceView) findViewById(R.id.record_surface);
        recordBtn = (Button) findViewById(R.id.record_btn);
        recordTime = (TextView) findViewById(R.id.record_time);
        surfaceView.getHolder().addCallback(this);
        showTime();

        recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecord();
                } else {
                    stopRecord();
                }
            }
        });
        findViewById(R.id.record_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            if (surfaceReady) {
                startPreview(surfaceView.getHolder());
            }
        } catch (RuntimeException e) {
            Toasts.makeText(this, "相机打开失败");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 录到一半离开：丢掉这段视频
        if (recorder != null) {
            handler.removeCallbacks(tick);
            releaseRecorder();
            new File(videoPath).delete();
            seconds = 0;
            showTime();
            recordBtn.setText("录制");
        }
        releaseCamera();
    }

    private void startRecord() {
        if (camera == null) {
            return;
        }
        new File(Constants.path).mkdirs();
        videoPath = Constants.path + "/" + CommonUtil.formatDate("yyyyMMddHHmmss") + ".mp4";
        // 没有录音权限时只录画面
        boolean audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        if (audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        recorder.setVideoSize(640, 480);
        recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        recorder.setOrientationHint(90);
        recorder.setOutputFile(videoPath);
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            Toasts.makeText(this, "录制失败");
            return;
        }
        seconds = 0;
        showTime();
        recordBtn.setText("停止");
        handler.postDelayed(tick, 1000);
    }

    private void stopRecord() {
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 太短、没录到数据
            releaseRecorder();
            new File(videoPath).delete();
            recordBtn.setText("录制");
            Toasts.makeText(this, "录制时间太短");
            return;
        }
        releaseRecorder();
        releaseCamera();
        Grabber.createVideoThumbnail(videoPath, CommonUtil.getScreenWidth(this), CommonUtil.getScreenHeight(this));

        Intent data = new Intent();
        data.setData(Uri.fromFile(new File(videoPath)));
        data.putExtra(SignActivity.KEY_SELECT_FILE_PATH, videoPath);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showTime() {
        recordTime.setText(seconds + "/" + MAX_SECONDS + "秒");
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Toasts.makeText(this, "相机预览失败");
        }
    }

    private void releaseRecorder() {
        recorder.reset();
        recorder.release();
        recorder = null;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
