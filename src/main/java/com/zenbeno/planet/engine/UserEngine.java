/*
 * Declares per-user requests: territory and collected sign-in lists, personal page data, and
 * lighting a footmark for an address or checking whether that is allowed, each answering through
 * an HttpCallBack.
 */
package com.zenbeno.planet.engine;

import android.content.Context;

import org.kymjs.kjframe.http.HttpCallBack;

public interface UserEngine {
    void getTerritoryList(Context c, String userid, String queryType, int currentPage, int showcount, HttpCallBack callBack);
    void toPersonalPageDataV31(Context context, String userid, String currentPage, String showcount, HttpCallBack callBack);
    void listPageSignCollectsV31(Context context, String userId, String currentPage, String showcount, HttpCallBack callBack);
    void saveLightedFootmark(Context context, String address, HttpCallBack callBack);
    void canLightedFootmark(Context context, HttpCallBack callBack);
}
