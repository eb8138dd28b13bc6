/*
 * Keeps one BadgeView per target view, so repeated calls for the same view restyle and reuse its
 * badge instead of adding another. addBadge draws a small count badge with 8-size text and
 * padding. addTipMsg draws a larger one with 12-size text and left gravity. clearBadge blanks the
 * text of every badge created so far.
 */
package com.zenbeno.planet.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import com.zenbeno.planet.wigdet.BadgeView;

import java.util.Map;

public class TipUtils {
    /**
     * Entries are never removed, so the map keeps each badged view for as long as this object
     * lives.
     */
    private Map<View, BadgeView> badgeViews = new ArrayMap<>();

    public void addBadge(Context context, View view,int count,int rightmargin){
        BadgeView badgeView= badgeViews.get(view);
        if(badgeView==null){
            badgeView = new BadgeView(context);
            badgeViews.put(view,badgeView);
        }

        badgeView.setTargetView(view);
        // Horizontal padding is 5 dp converted to pixels through dip2px; vertical padding is a
        // fixed 1 px.
        badgeView.setPadding(CommonUtil.dip2px(context,5), 1, CommonUtil.dip2px(context,5), 1);
        badgeView.setBadgeCount(count);
        badgeView.setTextSize(8);
        badgeView.setBackground(90, Color.parseColor("#ee0000"));
        badgeView.setBadgeMarginTopAndRight(6,rightmargin);
        // The text is set from count last, after the count and style calls.
        badgeView.setText(count+"");
    }

    public void addTipMsg(Context context, View view,int count,int rightMargin){
        BadgeView badgeView= badgeViews.get(view);
        if(badgeView==null){
            badgeView = new BadgeView(context);
            badgeViews.put(view,badgeView);
        }

        badgeView.setTargetView(view);
        badgeView.setBadgeCount(count);
        badgeView.setTextSize(12);
        badgeView.setBackground(120, Color.parseColor("#ee0000"));
        badgeView.setBadgeMarginTopAndRight(6,rightMargin);
        badgeView.setBadgeGravity(Gravity.LEFT);
        badgeView.setText(count+"");
    }

    public void clearBadge(){
        for (Map.Entry<View,BadgeView> entry:badgeViews.entrySet()){
            // Only the text is cleared; the badge and its map entry stay, and are reused by the
            // next add call.
            entry.getValue().setText(null);
        }
    }
}
