package com.zenbeno.planet.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.journey.ChatActivity;
import com.zenbeno.planet.ui.activity.journey.ChatSettingAcitvity;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat settings opened from the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {

    @Test
    public void notificationSwitchBlacklistAndClearingTheMessages() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        ChatTestSupport.sendText(bob, me, "first");
        ChatActivity chat = ChatTestSupport.openChat(bob);
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(chat.getWindow().getDecorView(), "first") != null);
        chat.findViewById(R.id.right_tv).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatSettingAcitvity.class.getName(), intent.getComponent().getClassName());
        ChatSettingAcitvity settings = Robolectric.buildActivity(ChatSettingAcitvity.class, intent).setup().get();
        String bobId = bob.getString("id");

        settings.findViewById(R.id.toggleButton).performClick();
        Conversation.ConversationNotificationStatus[] status = new Conversation.ConversationNotificationStatus[1];
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, bobId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        status[0] = s;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, status[0]);
        assertEquals(true, SharedPreferenceUtil.getParam(settings, bobId, false));

        // a blacklisted partner's messages are refused by the server
        settings.findViewById(R.id.messageButton).performClick();
        AppTestSupport.idleUntil(() -> blacklist(me).contains(bobId));
        assertEquals("REJECTED_BY_BLACKLIST", ChatTestSupport.sendText(bob, me, "refused").getString("msg"));
        settings.findViewById(R.id.messageButton).performClick();
        AppTestSupport.idleUntil(() -> !blacklist(me).contains(bobId));
        assertEquals("100", ChatTestSupport.sendText(bob, me, "let in").getString("code"));
        View root = chat.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "let in") != null);
        assertTrue(ChatTestSupport.findText(root, "refused") == null);

        settings.findViewById(R.id.text_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("清除成功"));
        AppTestSupport.idleUntil(() -> ChatTestSupport.findText(root, "let in") == null
                && ChatTestSupport.findText(root, "first") == null);
    }

    @Test
    public void eachPartnerHasTheirOwnBlacklistSwitch() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        JSONObject carol = AppTestSupport.user("Carol");
        AppTestSupport.connectAs(me);
        settings(bob).findViewById(R.id.messageButton).performClick();
        AppTestSupport.idleUntil(() -> blacklist(me).contains(bob.getString("id")));

        assertFalse(((ToggleButton) settings(carol).findViewById(R.id.messageButton)).isChecked());
        assertTrue(((ToggleButton) settings(bob).findViewById(R.id.messageButton)).isChecked());
        AppTestSupport.idleFor(500);
        assertFalse(blacklist(me).contains(carol.getString("id")));
        assertTrue(blacklist(me).contains(bob.getString("id")));
    }

    @Test
    public void aBlacklistThatCannotBeFetchedWhileLoggedOutIsLeftAsItIs() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        AppTestSupport.connectAs(me);
        settings(bob).findViewById(R.id.messageButton).performClick();
        AppTestSupport.idleUntil(() -> blacklist(me).contains(bob.getString("id")));

        RongIM.getInstance().logout(); // not connected: the blacklist can't be fetched
        ToggleButton blacklisted = settings(bob).findViewById(R.id.messageButton);
        AppTestSupport.idleFor(300);
        int[] flips = new int[1];
        blacklisted.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                flips[0]++;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        AppTestSupport.idleFor(500);
        assertEquals("times the switch flipped by itself", 0, flips[0]);
        AppTestSupport.connectAs(me);
        AppTestSupport.idleFor(500);
        assertTrue(blacklist(me).contains(bob.getString("id")));
    }

    /** The chat settings of a private conversation with the partner, as ChatActivity opens them. */
    private static ChatSettingAcitvity settings(JSONObject partner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingAcitvity.class)
                .putExtra("id", partner.getString("id")).putExtra("type", 1);
        return Robolectric.buildActivity(ChatSettingAcitvity.class, intent).setup().get();
    }

    private static String blacklist(JSONObject user) {
        try {
            return JSON.parseObject(AppTestSupport.imPost("blacklist", "token", user.getString("token")))
                    .getJSONArray("data").toJSONString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
