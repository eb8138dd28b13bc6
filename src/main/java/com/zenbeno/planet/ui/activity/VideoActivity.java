package com.zenbeno.planet.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenbeno.planet.R;

/**
 * 播放视频：地址在 "videoUri"（网络地址或本地路径），标题在 "videoTitle"（可无）。
 */
public class VideoActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = (VideoView) findViewById(R.id.video_view);
        TextView title = (TextView) findViewById(R.id.title_tv);
        String videoTitle = getIntent().getStringExtra("videoTitle");
        if (videoTitle != null) {
            title.setText(videoTitle);
        }
        findViewById(R.id.back_img).setOnClickListener(this);

        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUri")));
        videoView.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
