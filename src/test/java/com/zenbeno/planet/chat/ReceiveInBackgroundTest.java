package com.zenbeno.planet.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.ui.activity.journey.MessageActivity;
import com.zenbeno.planet.ui.activity.login.CopyrightActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.Event;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A message that arrives while the app is in the background, not in front (AppContext's listeners). */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInBackgroundTest {
    private final List<Event.OnReceiveMessageEvent> events = new ArrayList<>();

    @After
    public void tearDown() {
        RongContext.getInstance().getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(Event.OnReceiveMessageEvent event) {
        events.add(event);
    }

    @Test
    public void broadcastEventAndNotificationWithTheSendersNameOnlyWhileNoScreenIsInFront() throws Exception {
        JSONObject me = AppTestSupport.user("Alice");
        JSONObject bob = AppTestSupport.user("Bob");
        JSONObject carol = AppTestSupport.user("Carol");
        AppTestSupport.connectAs(me);
        RongContext.getInstance().getEventBus().register(this);
        ActivityController<CopyrightActivity> screen = Robolectric.buildActivity(CopyrightActivity.class).setup();
        ChatTestSupport.sendText(carol, me, "earlier", "userName", "Carol", "userPortrait", "");
        AppTestSupport.idleUntil(() -> events.size() == 1);
        assertEquals(Collections.emptyList(), CustomMessageTest.notifications());

        screen.pause();
        ChatTestSupport.sendText(bob, me, "are you there", "userName", "Bob", "userPortrait", "");
        AppTestSupport.idleUntil(() -> CustomMessageTest.notifications().contains("Bob: are you there"));
        assertEquals(2, events.size());
        assertEquals("are you there", ((TextMessage) events.get(1).getMessage().getContent()).getContent());
        // one broadcast for each other conversation (Carol's), naming the sender's conversation
        List<String> broadcasts = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (MessageActivity.ActionDemo.equals(i.getAction())) {
                broadcasts.add(i.getStringExtra("targetId") + " " + i.getBooleanExtra("has_message", false));
            }
        }
        assertEquals(Collections.singletonList(bob.getString("id") + " true"), broadcasts);
        // the unread count went up: the phone vibrates
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }
}
