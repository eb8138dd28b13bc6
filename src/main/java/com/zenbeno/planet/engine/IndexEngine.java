/*
 * Declares the home-page and search requests that IndexEngineImpl implements: top and bottom
 * feeds, sign-in lists, user search, user state, listPageNotGzUser and trip routes. Each method
 * takes paging or filter values plus an HttpCallBack, and the result comes back only through that
 * callback.
 */
package com.zenbeno.planet.engine;

import android.content.Context;

import com.zenbeno.planet.entity.poi.PoiAddress;

import org.kymjs.kjframe.http.HttpCallBack;

public interface IndexEngine {
    void getIndexTop(Context context, String address, int currentPage, int showcount, HttpCallBack callBack);
    void getIndexBottom(Context context, PoiAddress address, String typeItemCode, String title, int currentPage, int showcount, HttpCallBack callBack);
    void listPageSignInfoV33(Context context, PoiAddress address, int type, int currentPage, int showcount, HttpCallBack callBack);
    void searchUserByNickname(Context context, String nickname, int currentPage, int showcount, HttpCallBack callBack);
    void getUserState(Context context, HttpCallBack callBack);

    /**
     * Unlike the other paged methods, paging arrives here as strings.
     */
    void listPageNotGzUser(Context context, String userid, String currentPage, String showcount, HttpCallBack callBack);

    void listPageTripRouteInfo(Context c, String queryType, int isQuerySum
            , String title, int currentPage, int showcount
            , HttpCallBack callBack);
}
