package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenbeno.planet.R;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageUtil;

import java.io.File;
import java.io.IOException;

/**
 * 裁剪图片：显示 extra "uri"（本机路径）的图片中间的正方形，确定后存到缓存目录，
 * 以 setResult(RESULT_OK, data = 裁剪后文件的 Uri) 返回。
 */
public class ClipImageActivity extends BaseActivity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        int size = CommonUtil.getScreenWidth(this);
        bitmap = decode(getIntent().getStringExtra("uri"), size);
        if (bitmap == null) {
            finish();
            return;
        }
        ImageView image = (ImageView) findViewById(R.id.clip_image);
        // 正方形 + centerCrop：看到的就是裁出来的部分
        image.getLayoutParams().height = size;
        image.setImageBitmap(bitmap);
        findViewById(R.id.clip_cancel).setOnClickListener(this);
        findViewById(R.id.clip_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clip_cancel:
                finish();
                break;
            case R.id.clip_ok:
                File file = clip();
                if (file == null) {
                    Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                finish();
                break;
        }
    }

    // 裁出中间的正方形，存成 jpg
    private File clip() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try {
            ImageUtil.write(square, file, Bitmap.CompressFormat.JPEG, 90);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    // 短边不小于 size 的前提下按 2 的幂缩小解码
    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = ImageUtil.sampleSize(Math.min(opts.outWidth, opts.outHeight), size);
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }
}
