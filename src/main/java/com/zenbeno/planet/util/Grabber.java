package com.zenbeno.planet.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.File;

/**
 * 视频封面：取视频的一帧，裁成给定宽高，存到 CommonUtil.video2img(视频路径) 即同名 .jpg。
 */
public class Grabber {

    /** 取不到画面（文件不存在或无法解码）时返回 null，不写文件 */
    public static Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            Logs.e("视频取帧失败: " + filePath);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        if (frame == null) {
            return null;
        }
        Bitmap thumb = ThumbnailUtils.extractThumbnail(frame, width, height);
        File file = new File(CommonUtil.video2img(filePath));
        try {
            ImageUtil.write(thumb, file, Bitmap.CompressFormat.JPEG, 80);
        } catch (Exception e) {
            Logs.e("封面保存失败: " + file.getPath());
        }
        return thumb;
    }
}
