package com.zenbeno.planet.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools.FilterType;
import com.zenbeno.planet.manager.FilterUtils;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 话题页编辑的图片：显示 Constants.IMG_PATH 的图片，可加滤镜。
 */
public class BLBeautifyImageView extends GPUImageView {

    public BLBeautifyImageView(Context context) {
        super(context);
    }

    public BLBeautifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // TopicActivity 在 setContentView 之后才设 IMG_PATH，所以到这里再读
        if (Constants.IMG_PATH != null) {
            Bitmap bitmap = decode(Constants.IMG_PATH);
            if (bitmap != null) {
                setImage(bitmap);
            }
        }
    }

    /** type 为 null 表示原图 */
    public void addFilter(FilterType type) {
        FilterUtils.addFilter(getContext(), type, this);
    }

    // 按屏幕宽缩小解码
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opts);
            in.close();
            int max = getResources().getDisplayMetrics().widthPixels;
            opts.inSampleSize = ImageUtil.sampleSize(opts.outWidth, max);
            opts.inJustDecodeBounds = false;
            in = getContext().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            in.close();
            return bitmap;
        } catch (IOException e) {
            Log.w("BLBeautifyImageView", "decode failed: " + uri, e);
            return null;
        }
    }
}
