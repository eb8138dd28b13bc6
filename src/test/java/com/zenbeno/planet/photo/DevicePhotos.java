package com.zenbeno.planet.photo;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zenbeno.planet.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The device's photos for the photo tests: JPEG files and a MediaStore ("media") that lists them. */
public class DevicePhotos extends AppTestSupport.ReadOnlyProvider {
    private final List<Map<String, Object>> rows = new ArrayList<>();

    /** Registers an empty MediaStore for this test. */
    public static DevicePhotos register() {
        return Robolectric.buildContentProvider(DevicePhotos.class).create("media").get();
    }

    /** Writes a w x h JPEG into the app's files and lists it in the album (bucket) given. */
    public String add(String album, int w, int h) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + rows.size() + ".jpg");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Map<String, Object> row = new HashMap<>();
        row.put("_id", rows.size() + 1);
        row.put("_data", file.getPath());
        row.put("bucket_id", album.hashCode());
        row.put("bucket_display_name", album);
        rows.add(row);
        return file.getPath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().contains("thumbnails")) {
            return cursor; // 没有缩略图
        }
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }
}
