package com.zenbeno.planet.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenbeno.planet.util.getImg.ImageBucket;
import com.zenbeno.planet.util.getImg.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 本机图片、视频（MediaStore）：相册列表，和某相册按页取的文件。
 * bucketId 为 String.valueOf(Integer.MIN_VALUE) 时表示全部相册；page 从 1 起。
 */
public class MediaUtils {
    private static final String ALL = String.valueOf(Integer.MIN_VALUE);

    public static ArrayList<ImageBucket> getAllBucketByImage(Context context) {
        return getBuckets(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static ArrayList<ImageItem> getMediaWithImageList(Context context, String bucketId, int page, int pageSize) {
        return getMediaList(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bucketId, page, pageSize);
    }

    public static ArrayList<ImageBucket> getAllBucketByVideo(Context context) {
        return getBuckets(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public static ArrayList<ImageItem> getMediaWithVideoList(Context context, String bucketId, int page, int pageSize) {
        return getMediaList(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, bucketId, page, pageSize);
    }

    // Images 和 Video 的列名相同（_id、_data、bucket_id、bucket_display_name）
    private static ArrayList<ImageBucket> getBuckets(Context context, Uri uri) {
        LinkedHashMap<String, ImageBucket> buckets = new LinkedHashMap<>();
        Cursor cur = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cur != null) {
            while (cur.moveToNext()) {
                ImageBucket bucket = buckets.get(cur.getString(0));
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketId = cur.getString(0);
                    bucket.bucketName = cur.getString(1);
                    buckets.put(bucket.bucketId, bucket);
                }
                bucket.count++;
            }
            cur.close();
        }
        return new ArrayList<>(buckets.values());
    }

    private static ArrayList<ImageItem> getMediaList(Context context, Uri uri, String bucketId, int page, int pageSize) {
        ArrayList<ImageItem> list = new ArrayList<>();
        String selection = null;
        String[] args = null;
        if (!ALL.equals(bucketId)) {
            selection = MediaStore.MediaColumns.BUCKET_ID + "=?";
            args = new String[]{bucketId};
        }
        Cursor cur = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cur != null) {
            if (cur.moveToPosition((page - 1) * pageSize)) {
                do {
                    ImageItem item = new ImageItem();
                    item.imageId = cur.getString(0);
                    item.imagePath = cur.getString(1);
                    item.thumbnailPath = item.imagePath;
                    list.add(item);
                } while (list.size() < pageSize && cur.moveToNext());
            }
            cur.close();
        }
        return list;
    }
}
