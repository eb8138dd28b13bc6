package com.zenbeno.planet.poi;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.ui.activity.AddressCreateAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The keyword place search (AddressCreateAct): the backend's places, then the AMap stand-in's. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    static AddressCreateAct open() {
        Intent intent = new Intent().putExtra("GET_TYPE", 3).putExtra("lat", 30.25).putExtra("lng", 120.15);
        return Robolectric.buildActivity(AddressCreateAct.class, intent).setup().get();
    }

    /** Types the keyword and presses Enter, as the keyboard's search key does. */
    static void search(AddressCreateAct a, String keyword) {
        EditText input = a.findViewById(R.id.address_input);
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    static List<String> rows(AddressCreateAct a) {
        ListView list = a.findViewById(R.id.address_select_list_plat);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((PoiSignAddress) list.getAdapter().getItem(i)).getAddress());
        }
        return out;
    }

    @Test
    public void findsTheBackendsPlacesThenAMapsAndReturnsTheTappedOne() throws Exception {
        PoiFixtures.loggedIn("找地方");
        PoiFixtures.place("西湖边的小屋", 30.25, 120.14);
        AddressCreateAct a = open();
        search(a, "西湖");
        AppTestSupport.idleUntil(() -> rows(a).size() == 3);
        // one press searches once: no later answer replaces the rows
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("西湖边的小屋", "西湖", "灵隐寺"), rows(a));

        ListView list = a.findViewById(R.id.address_select_list_plat);
        shadowOf(list).performItemClick(1);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        PoiSignAddress chosen = (PoiSignAddress) shadowOf(a).getResultIntent().getSerializableExtra("address");
        assertEquals("西湖", chosen.getAddress());
        assertEquals(30.246, chosen.getLat(), 0.001);
    }

    @Test
    public void aKeywordNothingMatchesLeavesTheListEmpty() throws Exception {
        AddressCreateAct a = open();
        search(a, "无名之地");
        AppTestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertTrue(rows(a).isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() throws Exception {
        AddressCreateAct a = open();
        search(a, "  ");
        assertEquals("输入内容不能为空!", PoiFixtures.lastToast());
        ShadowLooper.idleMainLooper();
        assertTrue(rows(a).isEmpty());
        assertFalse(a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSecondKeywordFindsItsAMapPlacesToo() throws Exception {
        PoiFixtures.loggedIn("换个地方");
        AddressCreateAct a = open();
        search(a, "北京");
        AppTestSupport.idleUntil(() -> rows(a).contains("颐和园"));
        search(a, "杭州");
        AppTestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(rows(a).toString(), rows(a).containsAll(Arrays.asList("西湖", "灵隐寺")));
        assertFalse(rows(a).contains("颐和园"));
    }
}
