package com.zenbeno.planet.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import com.muzhi.camerasdk.library.filter.util.ImageFilterTools.FilterType;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.Batch_albumActivity;
import com.zenbeno.planet.ui.activity.ClipImageActivity;
import com.zenbeno.planet.ui.activity.MediaActivity;
import com.zenbeno.planet.ui.activity.TopicActivity;
import com.zenbeno.planet.ui.medal.StarBean;
import com.zenbeno.planet.ui.view.BLBeautifyImageView;
import com.zenbeno.planet.wigdet.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    @Test
    public void pickingAPhotoCropsItSquareAndOpensItInTheEditor() throws Exception {
        DevicePhotos photos = DevicePhotos.register();
        photos.add("Camera", 100, 100);
        String path = photos.add("Camera", 300, 200);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        RecyclerView grid = media.findViewById(R.id.media_layout);
        assertEquals(2, grid.getAdapter().getItemCount());

        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sticker_item_img).performClick();
        Intent clip = shadowOf(media).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(path, clip.getStringExtra("uri"));

        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        clipper.findViewById(R.id.clip_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clipper).getResultCode());
        Intent cropped = shadowOf(clipper).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(cropped.getData().getPath());
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());

        shadowOf(media).receiveResult(clip, Activity.RESULT_OK, cropped);
        Intent editor = shadowOf(media).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(cropped.getData(), editor.getData());
    }

    @Test
    public void editingShowsThePhotoTheFilterEffectsAndKeepsTheChosenFilter() throws Exception {
        String path = DevicePhotos.register().add("Camera", 120, 80);
        Intent open = new Intent().setData(Uri.fromFile(new File(path)));
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, open).setup().get();
        BLBeautifyImageView image = topic.findViewById(R.id.beautify_image);
        assertNotNull(image.getDrawable());

        // 打开时的滤镜对话框：选一项，图片上留下选中的滤镜
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(FilterType.values().length, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(FilterType.I_AMARO, image.getFilter().getType());
        assertEquals(1f, image.getFilter().getStrength(), 0f);

        topic.findViewById(R.id.tab_filter).performClick();
        ShadowLooper.idleMainLooper();
        ListAdapter effects = ((HorizontalListView) topic.findViewById(R.id.horizon_listview)).getAdapter();
        assertEquals(18, effects.getCount());
        List<String> shown = AppTestSupport.texts(topic.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("原图") && shown.contains("新潮"));
    }

    @Test
    public void batchAlbumGroupsThePlacesPhotosByCity() {
        ArrayList<StarBean.DataBean> places = new ArrayList<>();
        places.add(place("Hangzhou", "West Lake"));
        places.add(place("Hangzhou", "Lingyin Temple"));
        Bundle extras = new Bundle();
        extras.putSerializable("map", new ArrayList<>(List.of(new HashMap<String, Object>())));
        extras.putSerializable("list", places);
        Batch_albumActivity album = Robolectric.buildActivity(Batch_albumActivity.class,
                new Intent().putExtras(extras)).setup().get();

        ExpandableListView list = album.findViewById(R.id.exlist);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        List<String> shown = AppTestSupport.texts(album.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Hangzhou", "2张", "West Lake", "Lingyin Temple")));
    }

    static StarBean.DataBean place(String city, String address) {
        StarBean.DataBean bean = new StarBean.DataBean();
        bean.setCity(city);
        bean.setAddress(address);
        return bean;
    }
}
