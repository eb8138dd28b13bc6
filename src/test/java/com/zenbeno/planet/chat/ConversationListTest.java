package com.zenbeno.planet.chat;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;
import com.zenbeno.planet.ui.activity.journey.ConversationListActivity;
import com.zenbeno.planet.ui.activity.journey.MessageActivity;
import com.zenbeno.planet.ui.activity.journey.MessageMeActivity;
import com.zenbeno.planet.ui.activity.journey.NotificationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list, and the message screen's entries. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @After
    public void tearDown() {
        HomePagerActivity.isConnect = false;
    }

    @Test
    public void newestFirstWithUnreadCountsAndLongPressPinsOrDeletes() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        JSONObject carol = AppTestSupport.user("Carol");
        AppTestSupport.connectAs(me);
        HomePagerActivity.isConnect = true;
        ChatTestSupport.sendText(bob, me, "one");
        ChatTestSupport.sendText(bob, me, "two");
        Thread.sleep(5);
        ChatTestSupport.sendText(carol, me, "three");
        AppTestSupport.idleUntil(() -> RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE) == 3);

        // the notification's intent reaches the list through the manifest's filter
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.zenbeno.planet/conversationlist"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationListActivity.class.getName(), info.activityInfo.name);
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "Bob  (2)") != null
                && ChatTestSupport.findText(root, "Carol  (1)") != null);
        List<String> texts = AppTestSupport.texts(root);
        assertTrue(texts.indexOf("Carol  (1)") < texts.indexOf("Bob  (2)"));
        assertEquals("two", texts.get(texts.indexOf("Bob  (2)") + 1));

        ((View) ChatTestSupport.findText(root, "Bob  (2)").getParent().getParent()).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("置顶", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(0);
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "[置顶] Bob  (2)") != null);
        texts = AppTestSupport.texts(root);
        assertTrue(texts.indexOf("[置顶] Bob  (2)") < texts.indexOf("Carol  (1)"));

        ((View) ChatTestSupport.findText(root, "[置顶] Bob  (2)").getParent().getParent()).performLongClick();
        menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消置顶", menu.getListView().getAdapter().getItem(0));
        shadowOf(menu).clickOnItem(1);
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "[置顶] Bob  (2)") == null);
        assertNull(RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, bob.getString("id")));
        // a tap opens the conversation as the kit opens it
        ((View) ChatTestSupport.findText(root, "Carol  (1)").getParent().getParent()).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(carol.getString("id"), open.getData().getQueryParameter("targetId"));
        assertEquals(ChatActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(open, 0).activityInfo.name);
    }

    @Test
    public void aPartnerWithoutAHeadImageIsListedByName() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject dave = AppTestSupport.user("Dave");
        dave.put("headimgPath", null); // Dave never set a head image
        AppTestSupport.connectAs(me);
        HomePagerActivity.isConnect = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.zenbeno.planet/conversationlist"));
        View root = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get().getWindow().getDecorView();

        // the list asks for the name of the partner it does not know yet
        ChatTestSupport.sendText(dave, me, "hi");
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "Dave  (1)") != null);
        List<String> texts = AppTestSupport.texts(root);
        assertEquals("hi", texts.get(texts.indexOf("Dave  (1)") + 1));
    }

    @Test
    public void messageScreenListsConversationsAndOpensWhatConcernsMeAndTheNotices() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        HomePagerActivity.isConnect = true;
        JSONObject sign = AppTestSupport.sign(me, null, 2, "", System.currentTimeMillis());
        AppTestSupport.comment(bob, sign, "nice place");
        AppTestSupport.friend(bob, me, 0);
        ChatTestSupport.sendText(bob, me, "hello");
        AppTestSupport.idleUntil(() -> RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE) == 1);

        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity messages = controller.get();
        // the same conversation list below the entries
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(messages.getWindow().getDecorView(), "Bob  (1)") != null);
        messages.findViewById(com.zenbeno.planet.R.id.msg_about_me_relat).performClick();
        Intent aboutMe = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageMeActivity.class.getName(), aboutMe.getComponent().getClassName());
        messages.findViewById(com.zenbeno.planet.R.id.news_notfication_relat).performClick();
        Intent notices = shadowOf(messages).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), notices.getComponent().getClassName());
        controller.destroy();

        View me1 = Robolectric.buildActivity(MessageMeActivity.class, aboutMe).setup().get().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(me1, "Bob评论了你：nice place") != null);
        View me2 = Robolectric.buildActivity(NotificationActivity.class, notices).setup().get().getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(me2, "Bob请求加你为好友") != null);
    }
}
