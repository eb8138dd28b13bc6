package com.zenbeno.planet.poi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.poi.PoiCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A check-in's comment thread (PoiCommentsActivity): post, reply, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class SignCommentsTest {

    private PoiCommentsActivity open(JSONObject sign) {
        Intent intent = new Intent().putExtra("signid", sign.getString("id")).putExtra("userid", sign.getString("userid"));
        return Robolectric.buildActivity(PoiCommentsActivity.class, intent).setup().get();
    }

    private static List<String> texts(PoiCommentsActivity a) {
        return AppTestSupport.texts(a.findViewById(R.id.commentList));
    }

    private static List<JSONObject> commentsOf(JSONObject sign) throws Exception {
        synchronized (AppTestSupport.store()) {
            return AppTestSupport.store().comments.stream()
                    .filter(c -> sign.getString("id").equals(c.getString("signid"))).collect(Collectors.toList());
        }
    }

    /** The group row that shows the comment. */
    private static android.view.View row(PoiCommentsActivity a, String comment) {
        ExpandableListView list = a.findViewById(R.id.commentList);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.tvComment);
            if (t != null && comment.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + comment);
    }

    /** The reply row that shows the text. */
    private static android.view.View replyRow(PoiCommentsActivity a, String text) {
        ExpandableListView list = a.findViewById(R.id.commentList);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.fir_name);
            if (t != null && text.equals(t.getText().toString())) {
                return t;
            }
        }
        throw new AssertionError("no reply " + text);
    }

    private static void post(PoiCommentsActivity a, String text) {
        ((EditText) a.findViewById(R.id.commentEdit)).setText(text);
        ((Button) a.findViewById(R.id.commentButton)).performClick();
    }

    @Test
    public void postsACommentAndRepliesToAnother() throws Exception {
        JSONObject owner = PoiFixtures.user("山行者", 0);
        JSONObject me = PoiFixtures.loggedIn("评论人");
        JSONObject sign = PoiFixtures.sign(owner, PoiFixtures.place("后海", 39.94, 116.38), 1);
        AppTestSupport.comment(owner, sign, "欢迎来玩");
        PoiCommentsActivity a = open(sign);
        AppTestSupport.idleUntil(() -> texts(a).contains("欢迎来玩"));

        post(a, "景色真好");
        AppTestSupport.idleUntil(() -> texts(a).contains("景色真好"));
        assertEquals(me.getString("id"), commentsOf(sign).get(1).getString("userid"));

        // a tap on the owner's comment makes the next post a reply to it
        row(a, "欢迎来玩").findViewById(R.id.tvComment).performClick();
        ShadowLooper.idleMainLooper();
        post(a, "谢谢");
        AppTestSupport.idleUntil(() -> texts(a).contains("评论人回复山行者：谢谢"));
        JSONObject reply = commentsOf(sign).get(2);
        assertEquals(owner.getString("id"), reply.getString("touserid"));

        // once the reply is sent, the next post is a comment of its own again
        post(a, "下次再来");
        AppTestSupport.idleUntil(() -> texts(a).contains("下次再来"));
        assertNull(commentsOf(sign).get(3).getString("commentsid"));
    }

    @Test
    public void deletesOnlyOnesOwnComment() throws Exception {
        JSONObject other = PoiFixtures.user("别人", 1);
        JSONObject me = PoiFixtures.loggedIn("我");
        JSONObject sign = PoiFixtures.sign(other, PoiFixtures.place("南锣鼓巷", 39.93, 116.40), 1);
        AppTestSupport.comment(other, sign, "他的评论");
        AppTestSupport.comment(me, sign, "我的评论");
        PoiCommentsActivity a = open(sign);
        AppTestSupport.idleUntil(() -> texts(a).contains("我的评论"));

        // a long press on another's comment offers no delete
        row(a, "他的评论").performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog);

        row(a, "我的评论").performLongClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !texts(a).contains("我的评论"));
        assertEquals(1, commentsOf(sign).size());
        assertTrue(texts(a).contains("他的评论"));
    }

    @Test
    public void aReplyToOnesOwnCommentGoesUnderIt() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("自己");
        JSONObject sign = PoiFixtures.sign(me, PoiFixtures.place("什刹海", 39.94, 116.39), 1);
        JSONObject first = AppTestSupport.comment(me, sign, "第一条");
        PoiCommentsActivity a = open(sign);
        AppTestSupport.idleUntil(() -> texts(a).contains("第一条"));

        row(a, "第一条").findViewById(R.id.tvComment).performClick();
        ShadowLooper.idleMainLooper();
        post(a, "再说一句");
        AppTestSupport.idleUntil(() -> texts(a).contains("自己回复：再说一句"));
        assertEquals(first.getString("id"), commentsOf(sign).get(1).getString("commentsid"));

        // so does a reply to one's own reply
        replyRow(a, "自己回复：再说一句").performClick();
        ShadowLooper.idleMainLooper();
        post(a, "还有一句");
        AppTestSupport.idleUntil(() -> texts(a).contains("自己回复：还有一句"));
        assertEquals(first.getString("id"), commentsOf(sign).get(2).getString("commentsid"));
    }

    @Test
    public void deletingTheLastCommentEmptiesTheList() throws Exception {
        JSONObject me = PoiFixtures.loggedIn("独行");
        JSONObject sign = PoiFixtures.sign(me, PoiFixtures.place("景山", 39.92, 116.39), 1);
        AppTestSupport.comment(me, sign, "唯一一条");
        PoiCommentsActivity a = open(sign);
        AppTestSupport.idleUntil(() -> texts(a).contains("唯一一条"));

        row(a, "唯一一条").performLongClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !texts(a).contains("唯一一条"));
        assertEquals(0, commentsOf(sign).size());
    }
}
