package com.zenbeno.planet.chat;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chatting with a user in ChatActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void sendTextReceiveTheReplyAndOpenPortraits() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        ChatActivity activity = ChatTestSupport.openChat(bob);
        View root = activity.getWindow().getDecorView();

        ChatTestSupport.find(root, EditText.class).setText("hello Bob");
        ChatTestSupport.findText(root, "发送").performClick();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "hello Bob") != null);
        // the typing status that the screen sends on its own may reach the server after the text
        JSONObject sent = null;
        for (Object m : AppTestSupport.pull(bob)) {
            sent = "RC:TxtMsg".equals(((JSONObject) m).getString("objectName")) ? (JSONObject) m : sent;
        }
        assertEquals(me.getString("id"), sent.getString("from"));
        assertEquals("hello Bob", JSONObject.parseObject(sent.getString("content")).getString("content"));

        // the reply carries no user info: the name comes from getUserSimple through the provider
        ChatTestSupport.sendText(bob, me, "hi Alice");
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "hi Alice") != null
                && "Bob".equals(ChatTestSupport.portrait(root, "hi Alice").getText().toString()));
        AppTestSupport.idleUntil(() -> "Alice".equals(ChatTestSupport.portrait(root, "hello Bob").getText().toString()));

        ChatTestSupport.portrait(root, "hi Alice").performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(bob.getString("id"), other.getStringExtra("userid"));
        ChatTestSupport.portrait(root, "hello Bob").performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressOnATextCopiesOrDeletesIt() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        ChatTestSupport.sendText(bob, me, "copy me");
        ChatTestSupport.sendText(bob, me, "delete me");
        ChatActivity activity = ChatTestSupport.openChat(bob);
        View root = activity.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "delete me") != null);

        ChatTestSupport.findText(root, "copy me").performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("复制消息", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ChatTestSupport.findText(root, "delete me").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "delete me") == null);
        assertTrue(ChatTestSupport.findText(root, "copy me") != null);
    }

    @Test
    public void aChatOpensOnAPhoneSetToTurkish() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR")); // where "private" upper-cases to "PRİVATE"
        try {
            ChatActivity activity = ChatTestSupport.openChat(bob);
            TextView title = activity.findViewById(R.id.title_tv);
            assertEquals("Bob", title.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
