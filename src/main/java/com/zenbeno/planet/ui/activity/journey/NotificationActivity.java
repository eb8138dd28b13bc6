package com.zenbeno.planet.ui.activity.journey;

/**
 * 通知：系统推送给我的通知（queryType 2），每条显示它的内容。
 */
public class NotificationActivity extends MessageMeActivity {

    public NotificationActivity() {
        queryType = 2;
        name = "通知";
    }
}
