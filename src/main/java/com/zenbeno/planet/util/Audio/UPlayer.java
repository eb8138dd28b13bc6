package com.zenbeno.planet.util.Audio;

import android.media.MediaPlayer;

import com.zenbeno.planet.util.Logs;

import java.io.IOException;

/**
 * 播放一个语音文件：start 播放（暂停后接着播），onPaush 暂停，stop 停止。
 */
public class UPlayer {

    private final String path;
    private final MediaPlayer mPlayer = new MediaPlayer();
    private boolean prepared = false;

    public UPlayer(String path) {
        this.path = path;
    }

    public MediaPlayer getMediaPlayer() {
        return mPlayer;
    }

    public void start() {
        try {
            if (!prepared) {
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.prepare();
                prepared = true;
            }
            mPlayer.start();
        } catch (IOException e) {
            Logs.e("播放失败：" + e.getMessage());
        }
    }

    public void onPaush() {
        mPlayer.pause();
    }

    public void stop() {
        mPlayer.stop();
        prepared = false;
    }
}
