package com.zenbeno.planet.social;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.users.FindAndInviteAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The device's address book: one row per number (display_name, data1). */
    public static class Contacts extends AppTestSupport.ReadOnlyProvider {
        static String[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{"display_name", "data1"});
            for (String[] row : rows) {
                c.addRow(row);
            }
            return c;
        }
    }

    private static ListView find(String[]... contacts) {
        Contacts.rows = contacts;
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        return Robolectric.buildActivity(FindAndInviteAct.class).setup().get().findViewById(R.id.contantList);
    }

    @Test
    public void contactsWhoAreUsersAreListedAndFollowed() throws Exception {
        JSONObject me = AppTestSupport.me("我");
        JSONObject wang = AppTestSupport.user("王同学");
        JSONObject li = AppTestSupport.user("李同学");
        ListView list = find(new String[]{"老王", "+86" + wang.getString("username")}, new String[]{"小李", li.getString("username")},
                new String[]{"不是用户", "13000000000"}, new String[]{"空格", "138 1234 5678"});
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Arrays.asList("王同学", "老王"), AppTestSupport.texts(list.getAdapter().getView(0, null, list)));

        list.getAdapter().getView(1, null, list).findViewById(R.id.search_item_user_attention).performClick();
        Store store = AppTestSupport.store();
        AppTestSupport.idleUntil(() -> {
            synchronized (store) {
                return store.follow(me.getString("id"), li.getString("id")) != null;
            }
        });
    }

    @Test
    public void anEmptyAddressBookListsNoOne() throws Exception {
        AppTestSupport.me("我");
        ListView list = find();
        AppTestSupport.settle();
        assertNull(list.getAdapter());
    }
}
