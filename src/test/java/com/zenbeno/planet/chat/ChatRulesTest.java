package com.zenbeno.planet.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;
import com.zenbeno.planet.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the chat jobs rest on: oneself, an unknown sender, a blacklisted send, typing. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Test
    public void aMessageToOneselfIsKeptOnceAndNotCounted() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        AppTestSupport.connectAs(me);
        View root = ChatTestSupport.openChat(me).getWindow().getDecorView();
        send(root, "note to self");
        AppTestSupport.idleFor(1000); // several pulls: the server gives nothing back
        assertEquals(1, AppTestSupport.texts(root).stream().filter("note to self"::equals).count());
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE));
    }

    @Test
    public void anUnknownSendersMessageIsNotifiedOnceItsNameIsKnown() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        Constants.IS_FRONT = false;
        ChatTestSupport.sendText(bob, me, "first");
        AppTestSupport.idleUntil(() -> RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE) == 1);
        AppTestSupport.idleFor(500); // AppContext asked getUserSimple for the name
        assertEquals(0, CustomMessageTest.notifications().size());
        ChatTestSupport.sendText(bob, me, "second");
        AppTestSupport.idleUntil(() -> CustomMessageTest.notifications().contains("Bob: second"));
    }

    @Test
    public void aSendToOneWhoBlacklistedMeFails() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.imPost("blacklist/add", "token", bob.getString("token"), "userId", me.getString("id"));
        AppTestSupport.connectAs(me);
        View root = ChatTestSupport.openChat(bob).getWindow().getDecorView();
        send(root, "let me in");
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("你在对方的黑名单中"));
        AppTestSupport.idleUntil(() -> "发送失败".equals(((TextView) ((android.view.ViewGroup)
                ChatTestSupport.findText(root, "let me in").getParent()).getChildAt(0)).getText().toString()));
        assertTrue(AppTestSupport.pull(bob).isEmpty());
    }

    @Test
    public void theTitleShowsThatThePartnerIsTypingUntilItEnds() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        ChatActivity chat = ChatTestSupport.openChat(bob);
        TextView title = chat.findViewById(R.id.title_tv);
        ChatTestSupport.send(bob, me, "RC:TypSts", "{\"typingContentType\":\"RC:TxtMsg\"}");
        AppTestSupport.idleUntil(() -> "对方正在输入...".equals(title.getText().toString()));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("Bob", title.getText().toString());
    }

    private static void send(View root, String text) {
        ChatTestSupport.find(root, EditText.class).setText(text);
        ChatTestSupport.findText(root, "发送").performClick();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, text) != null);
    }
}
