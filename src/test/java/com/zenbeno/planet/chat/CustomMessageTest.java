package com.zenbeno.planet.chat;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.util.HttpAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.http.HttpCallBack;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own message kinds: sent, stored, drawn by their providers, counted and notified. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {

    /**
     * A phone tall enough to show the four messages at once: on the default 470dp screen they don't
     * fit, and which of them the list holds depends on whether the add-friend bar's answer came
     * before the list was laid out.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void receivedKindsAreCountedNotifiedAndDrawnByTheirProviders() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        String[] named = {"userName", "Bob", "userPortrait", ""};
        ChatTestSupport.send(bob, me, "app:ip_chat_say_hello", "{\"greetString\":\"Ta好可爱\"}", named);
        ChatTestSupport.send(bob, me, "app:ip_chat_private", "{\"matchRate\":80}", named);
        ChatTestSupport.send(bob, me, "app:ip_chat_expressions",
                "{\"expressUrl\":\"http://203.0.113.10:8899/none.gif\",\"expressId\":\"1\",\"expressWidth\":200,\"expressHeight\":100}", named);
        ChatTestSupport.send(bob, me, "app:ip_chat_face", "{}", named);
        AppTestSupport.idleUntil(() -> RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE) == 4);
        assertEquals(java.util.Arrays.asList("Bob: 打招呼消息", "Bob: 匹配消息", "Bob: 动画表情"), notifications());

        View root = ChatTestSupport.openChat(bob).getWindow().getDecorView();
        // the match message asks the server for Bob's name (his portrait is not known yet)
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "你好可爱") != null
                && root.findViewById(R.id.you_name) != null
                && ((TextView) root.findViewById(R.id.you_name)).length() > 0);
        assertEquals("Bob", ((TextView) root.findViewById(R.id.you_name)).getText().toString());
        assertTrue(((TextView) root.findViewById(R.id.you_cent)).getText().toString().endsWith("星系"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.you_emoji_item).getVisibility());
        assertTrue(ChatTestSupport.findText(root, "请求查看真实头像") != null);
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE));
    }

    @Test
    public void anExpressionIsSentFromTheEmoticonPanel() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        JSONObject mine = upload();
        View root = ChatTestSupport.openChat(bob).getWindow().getDecorView();

        ChatTestSupport.findText(root, "表情").performClick();
        AppTestSupport.idleUntil(() -> {
            GridView page = ChatTestSupport.find(root, GridView.class);
            return page != null && page.getAdapter().getCount() == 1;
        });
        ChatTestSupport.find(root, GridView.class).performItemClick(null, 0, 0);
        AppTestSupport.idleUntil(() -> root.findViewById(R.id.you_emoji_item) != null);
        JSONArray atBob = AppTestSupport.pull(bob);
        JSONObject sent = JSON.parseObject(atBob.getJSONObject(atBob.size() - 1).getString("content"));
        assertEquals(HttpAPI.IMAGE + mine.getString("url"), sent.getString("expressUrl"));
    }

    @Test
    public void aReceivedExpressionIsKeptOnceAndSaved() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.loggedInAs(bob.getString("id"), bob.getString("username"));
        JSONObject his = upload();
        AppTestSupport.connectAs(me);
        ChatTestSupport.send(bob, me, "app:ip_chat_expressions", "{\"expressUrl\":\"" + HttpAPI.IMAGE + his.getString("url")
                + "\",\"expressId\":\"" + his.getString("id") + "\",\"expressWidth\":8,\"expressHeight\":8}");
        View chat = ChatTestSupport.openChat(bob).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> chat.findViewById(R.id.you_emoji_item) != null);
        for (String toast : new String[]{"添加成功", "已添加过"}) {
            chat.findViewById(R.id.you_emoji_item).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.add_img).performClick();
            AppTestSupport.idleUntil(() -> ShadowToast.showedToast(toast));
        }
        // and saved to the phone (FinalHttp downloads it)
        ShadowDialog.getLatestDialog().findViewById(R.id.load_down).performClick();
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("保存成功"));
        assertEquals(his.getString("id"), ((JSONObject) expressions().get(0)).getString("id"));
    }

    /** Uploads a picture as the logged-in user's expression (HttpAPI.Addexpress); the kept record. */
    private static JSONObject upload() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "e.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONObject[] kept = new JSONObject[1];
        HttpAPI.Addexpress(file.getPath(), 8, 8, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                kept[0] = JSON.parseObject(t).getJSONObject("data");
            }
        });
        AppTestSupport.idleUntil(() -> kept[0] != null);
        return kept[0];
    }

    private static List<Object> expressions() {
        List<Object>[] list = new List[1];
        HttpAPI.getexpress(new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                list[0] = JSON.parseObject(t).getJSONArray("data");
            }
        });
        AppTestSupport.idleUntil(() -> list[0] != null);
        return list[0];
    }

    /** The notifications shown, as "title: text". */
    static List<String> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> out = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            out.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return out;
    }
}
