package com.zenbeno.planet.social;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.zenbeno.planet.AppTestSupport;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.ReportAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private static ReportAct report(String extra, String value) throws Exception {
        AppTestSupport.me("举报人");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReportAct.class)
                .putExtra("userid", AppTestSupport.user("被举报人").getString("id")).putExtra(extra, value);
        return Robolectric.buildActivity(ReportAct.class, i).setup().get();
    }

    private static ListView reasons(ReportAct a) {
        ListView list = a.findViewById(R.id.report_list);
        AppTestSupport.idleUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void theTickedReasonIsReported() throws Exception {
        ReportAct a = report("nickName", "被举报人");
        ListView list = reasons(a);
        assertEquals("色情低俗", AppTestSupport.texts(list.getAdapter().getView(0, null, list)).get(0));
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        assertFalse(list.getAdapter().getView(0, null, list).findViewById(R.id.report_check).isSelected());
        assertTrue(list.getAdapter().getView(1, null, list).findViewById(R.id.report_check).isSelected());
        a.findViewById(R.id.btn_report).performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoReasonTickedNothingIsSent() throws Exception {
        ReportAct a = report("nickName", "被举报人");
        reasons(a);
        a.findViewById(R.id.btn_report).performClick();
        AppTestSupport.settle();
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCheckInIsReportedByItsId() throws Exception {
        JSONObject sign = new JSONObject();
        synchronized (AppTestSupport.store()) {
            sign.put("id", AppTestSupport.store().newId());
            AppTestSupport.store().signs.add(sign);
        }
        ReportAct a = report("signid", sign.getString("id"));
        a.findViewById(R.id.btn_report).performClick();
        AppTestSupport.idleUntil(a::isFinishing);
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());

        ReportAct gone = report("signid", "no-such-sign");
        gone.findViewById(R.id.btn_report).performClick();
        AppTestSupport.settle();
        assertFalse(gone.isFinishing());
    }
}
