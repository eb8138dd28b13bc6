package com.zenbeno.planet.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * 用 Fresco 显示图片，按给定宽高解码以省内存。
 */
public class ImageLoaderUtils {

    /** 宽高都大于 0 时按此尺寸缩小解码（未布局的 view 传进来是 0，则按原图） */
    public static void setFrescoImg(Context context, SimpleDraweeView view, Uri uri, int width, int height) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    /** 显示本地文件 */
    public static void displayImage(String path, SimpleDraweeView view, Context context) {
        setFrescoImg(context, view, Uri.fromFile(new File(path)), view.getWidth(), view.getHeight());
    }
}
