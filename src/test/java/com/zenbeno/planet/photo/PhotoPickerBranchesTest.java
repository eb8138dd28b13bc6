package com.zenbeno.planet.photo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.ClipImageActivity;
import com.zenbeno.planet.ui.activity.MediaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo picker's branches: no photo on the device, a cancelled crop, a photo that can't be read. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerBranchesTest {

    @Test
    public void noPhotoOnTheDeviceLeavesTheGridEmpty() {
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) media.findViewById(R.id.media_layout)).getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheCropReturnsNothingAndOpensNoEditor() throws Exception {
        String path = DevicePhotos.register().add("Camera", 100, 100);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        media.gotoClipActivity(path);
        Intent clip = shadowOf(media).getNextStartedActivity();
        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();

        clipper.findViewById(R.id.clip_cancel).performClick();
        assertTrue(clipper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clipper).getResultCode());
        shadowOf(media).receiveResult(clip, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(media).getNextStartedActivity());
    }

    @Test
    public void aPhotoThatCannotBeReadClosesTheCropWithoutAResult() {
        Intent clip = new Intent(RuntimeEnvironment.getApplication(), ClipImageActivity.class)
                .putExtra("uri", "/nowhere/gone.jpg");
        ClipImageActivity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        assertTrue(clipper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clipper).getResultCode());
    }
}
