package com.zenbeno.planet.social;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.GreetActivity;
import com.zenbeno.planet.ui.activity.GreetFaceActivity;
import com.zenbeno.planet.ui.activity.MyGreetMsgActivity;
import com.zenbeno.planet.ui.activity.TeaseActivity;
import com.zenbeno.planet.mine.Mine;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreetTest {

    private static ListView list(android.app.Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.greet_list)).getRefreshableView();
    }

    /** The text of the pop-up toast (PopToastCommon) last shown, or null. */
    private static String popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? null
                : ((TextView) p.getContentView().findViewById(R.id.pop_toast_text)).getText().toString();
    }

    private static GreetActivity greet(JSONObject to) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GreetActivity.class).putExtra("USER_ID", to.getString("id"));
        GreetActivity a = Robolectric.buildActivity(GreetActivity.class, i).setup().get();
        AppTestSupport.idleUntil(() -> list(a).getAdapter().getCount() > 1);
        return a;
    }

    @Test
    public void aTappedPhraseIsSentAndTheGreetedUserSeesIt() throws Exception {
        AppTestSupport.me("小明");
        JSONObject bo = AppTestSupport.user("小波");
        GreetActivity a = greet(bo);
        String phrase = (String) list(a).getItemAtPosition(1);
        list(a).performItemClick(null, 1, 1);
        AppTestSupport.idleUntil(() -> "你已经发送成功".equals(popup()));

        AppTestSupport.loggedInAs(bo.getString("id"), bo.getString("username"));
        MyGreetMsgActivity inbox = Robolectric.buildActivity(MyGreetMsgActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(inbox).getAdapter().getCount() > 1);
        assertEquals(2, list(inbox).getAdapter().getCount());
        assertTrue(AppTestSupport.texts(list(inbox)).toString(), AppTestSupport.texts(list(inbox)).contains(phrase.replace("Ta", "你")));
        assertTrue(AppTestSupport.texts(list(inbox)).contains("小明"));
    }

    @Test
    public void aReceivedGreetingIsAnsweredOnceFromTheList() throws Exception {
        JSONObject ming = AppTestSupport.me("阿明");
        JSONObject bo = AppTestSupport.user("阿波");
        list(greet(bo)).performItemClick(null, 1, 1);
        AppTestSupport.idleUntil(() -> popup() != null);

        AppTestSupport.loggedInAs(bo.getString("id"), bo.getString("username"));
        MyGreetMsgActivity inbox = Robolectric.buildActivity(MyGreetMsgActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(inbox).getAdapter().getCount() > 1);
        View row = list(inbox).getAdapter().getView(1, null, list(inbox));
        row.findViewById(R.id.btn_reply).performClick();
        Intent reply = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ming.getString("id"), reply.getStringExtra("USER_ID"));
        GreetActivity answer = Robolectric.buildActivity(GreetActivity.class, reply).setup().get();
        AppTestSupport.idleUntil(() -> list(answer).getAdapter().getCount() > 1);
        // the first send's pop-up still shows (its dismissal is 2 s away on the looper's clock)
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        list(answer).performItemClick(null, 2, 2);
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && "你已经发送成功".equals(popup()));

        // answered: the reply button no longer opens anything
        MyGreetMsgActivity again = Robolectric.buildActivity(MyGreetMsgActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(again).getAdapter().getCount() > 1);
        list(again).getAdapter().getView(1, null, list(again)).findViewById(R.id.btn_reply).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        // and the first greeter has the answer
        AppTestSupport.loggedInAs(ming.getString("id"), ming.getString("username"));
        MyGreetMsgActivity mings = Robolectric.buildActivity(MyGreetMsgActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(mings).getAdapter().getCount() > 1);
        assertTrue(AppTestSupport.texts(list(mings)).contains("阿波"));
    }

    @Test
    public void aGreetingPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        JSONObject hui = AppTestSupport.user("小灰");
        AppTestSupport.me("小白");
        AtomicInteger sent = new AtomicInteger();
        for (int i = 0; i < 12; i++) {
            HttpAPI.saveGreetContent(hui.getString("id"), null, "1", "你好" + i, 1, null, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    sent.incrementAndGet();
                }
            });
        }
        AppTestSupport.idleUntil(() -> sent.get() == 12);
        AppTestSupport.loggedInAs(hui.getString("id"), hui.getString("username"));
        MyGreetMsgActivity inbox = Robolectric.buildActivity(MyGreetMsgActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(inbox).getAdapter().getCount() == 11);

        PullToRefreshListView greets = inbox.findViewById(R.id.greet_list);
        AppTestSupport.serverDown(() -> { // the network is down for a moment
            Mine.pullUp(greets);
            Mine.waitLoaded();
        });
        Mine.pullUp(greets);
        AppTestSupport.idleUntil(() -> list(inbox).getAdapter().getCount() == 13);
    }

    @Test
    public void aHelloPhraseGoesToTheUserAsAHelloMessage() throws Exception {
        JSONObject me = AppTestSupport.me("小黄");
        JSONObject to = AppTestSupport.user("小蓝");
        AppTestSupport.connectAs(me);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeaseActivity.class).putExtra("USER_ID", to.getString("id"));
        TeaseActivity a = Robolectric.buildActivity(TeaseActivity.class, i).setup().get();
        AppTestSupport.idleUntil(() -> list(a).getAdapter().getCount() > 1);
        String phrase = (String) list(a).getItemAtPosition(3);
        list(a).performItemClick(null, 3, 3);
        AppTestSupport.idleUntil(a::isFinishing);

        JSONArray inbox = AppTestSupport.pull(to);
        assertEquals(1, inbox.size());
        assertEquals("app:ip_chat_say_hello", inbox.getJSONObject(0).getString("objectName"));
        assertEquals(phrase, JSON.parseObject(inbox.getJSONObject(0).getString("content")).getString("greetString"));
    }

    @Test
    public void aTypedFaceGreetingIsSentAndListed() throws Exception {
        AppTestSupport.me("小紫");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GreetFaceActivity.class)
                .putExtra("faceToken", "face-7").putExtra("imageUrl", "/upload/face7.jpg");
        GreetFaceActivity a = Robolectric.buildActivity(GreetFaceActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        EditText text = a.findViewById(R.id.editText);
        text.setText("在图书馆见过你");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView faces = a.findViewById(R.id.face_comment);
        AppTestSupport.idleUntil(() -> faces.getAdapter() != null && faces.getAdapter().getCount() == 1);
        assertEquals("我扫到你啦：在图书馆见过你", AppTestSupport.texts(faces.getAdapter().getView(0, null, faces)).get(0));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void aSecondSendToTheSameUserWithinFiveSecondsIsRefused() throws Exception {
        AppTestSupport.me("小红");
        GreetActivity a = greet(AppTestSupport.user("小绿"));
        list(a).performItemClick(null, 1, 1);
        AppTestSupport.idleUntil(() -> "你已经发送成功".equals(popup()));
        list(a).performItemClick(null, 2, 2);
        assertEquals("5秒内不能重复发送,请稍等!", popup());
    }
}
