package com.zenbeno.planet.mine;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.mine.AttentionActivity;
import com.zenbeno.planet.ui.activity.mine.GradeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.zenbeno.planet.AppTestSupport.follow;
import static com.zenbeno.planet.AppTestSupport.me;
import static com.zenbeno.planet.AppTestSupport.user;
import static com.zenbeno.planet.mine.Mine.open;
import static com.zenbeno.planet.mine.Mine.pullUp;
import static com.zenbeno.planet.mine.Mine.rows;
import static com.zenbeno.planet.mine.Mine.waitLoaded;
import static org.junit.Assert.assertEquals;

/** Paging of the account page lists: 20 a page, pulled up for more, and lists with nothing. */
@RunWith(RobolectricTestRunner.class)
public class ListsRulesTest {

    @Test
    public void theFollowListLoadsTwentyAPageAndAnEmptyPageAddsNothing() throws IOException {
        JSONObject me = me("Me");
        for (int i = 0; i < 25; i++) {
            follow(me, user("F" + i));
        }
        PullToRefreshListView list = follows(me);
        AppTestSupport.idleUntil(() -> rows(list) == 20);
        pullUp(list);
        AppTestSupport.idleUntil(() -> rows(list) == 25);
        pullUp(list);
        waitLoaded();
        assertEquals(25, rows(list));
    }

    @Test
    public void anEmptyFollowListAndAnEmptyPointsRecordShowNoRows() throws IOException {
        JSONObject me = me("Me");
        PullToRefreshListView list = follows(me);
        waitLoaded();
        pullUp(list);
        waitLoaded();
        assertEquals(0, rows(list));
        GradeRecordActivity record = open(GradeRecordActivity.class);
        waitLoaded();
        assertEquals(0, rows((PullToRefreshListView) record.findViewById(R.id.bean_record_list)));
    }

    private static PullToRefreshListView follows(JSONObject of) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class)
                .putExtra("userid", of.getString("id"));
        return open(AttentionActivity.class, intent).findViewById(R.id.attention_list);
    }
}
