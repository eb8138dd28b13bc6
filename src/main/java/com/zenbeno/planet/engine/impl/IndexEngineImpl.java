/*
 * Builds a parameter map for each home-page, search, sign-in list, user-state, listPageNotGzUser
 * and trip-route request and hands it to the inherited BaseImlp.post, so the server's answer
 * reaches the caller's HttpCallBack. Most methods take the user id from preferences through
 * getUserId, while listPageNotGzUser uses its argument and listPageTripRouteInfo reads
 * Constants.userId. Numeric paging values are turned into strings by concatenation, so currentPage
 * 2 is sent as "2".
 */
package com.zenbeno.planet.engine.impl;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zenbeno.planet.engine.IndexEngine;
import com.zenbeno.planet.entity.poi.PoiAddress;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;

import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

public class IndexEngineImpl extends BaseImlp implements IndexEngine {
    /**上方滚滚流动*///获取上方主页
    public static String URL_INDEX_GET_TOP = HttpAPI.HTTP + "app/system/indexV3/listPageFootMarkForZp.do";

    /**下方信息流*///获取下方足迹信息
    public static String URL_INDEX_GET_BOTTOM = HttpAPI.HTTP + "system/indexV3/listPageAddressInfo.do";

    /**用户查找*/
    public static String URL_SEARCH_USER_BY_NAME = HttpAPI.HTTP + "app/ucenter/ucenter/listUserVOPageByNickname.do";

    /**获取用户状态信息*/
    public static String URL_INDEX_GET_USER_STATE = HttpAPI.HTTP + "/app/system/indexV3/getUserState.do";

    /**
     * Like the URLs above, it is built from the HttpAPI.HTTP prefix when the class is initialised;
     * only listPageTripRouteInfo posts to it.
     */
    public static String listPageTripRouteInfo = HttpAPI.HTTP + "/app/trip/tripRoute/listPageTripRouteInfo.do";


    /**
     * 上方图片不停滚动  */
    @Override
    public void getIndexTop(Context context, String address, int currentPage, int showcount, HttpCallBack callBack) {
        // A new map is made on every call, so no two requests share parameters.
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("address", address);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        params.put("deviceType", deviceType);
        post(URL_INDEX_GET_TOP, params, callBack);
        String s = URL_INDEX_GET_TOP;
    }


    /**下面的信息流*/
    @Override
    public void getIndexBottom(Context context, PoiAddress address, String typeItemCode, String title, int currentPage, int showcount, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // typeItemCode must not be null because equals is called on it; address is read only in
        // the "nearby" branch, so any other code works even with a null address.
        if(typeItemCode.equals("nearby")) {
            // Country, province and city are sent empty in both branches, but the keys are still
            // present.
            params.put("country", "");
            params.put("province", "");
            params.put("city", "");
            params.put("lng", "" + address.getLng());
            // The coordinates become strings by concatenation, so lng 116.4 is sent as "116.4".
            params.put("lat", "" + address.getLat());
        } else {
            params.put("country", "");
            params.put("province", "");
            params.put("city", "");
            // For any other type code the coordinate keys are still sent, just empty.
            params.put("lng", "");
            params.put("lat", "");
        }
        params.put("title", title);
        params.put("typeItemCode", typeItemCode);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        params.put("deviceType", deviceType);

        post(URL_INDEX_GET_BOTTOM, params, callBack);
    }

    @Override
    public void listPageSignInfoV33(Context context, PoiAddress address, int type, int currentPage, int showcount, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // address must be non-null; country and city come from it, while province is always sent
        // empty.
        params.put("country", address.getCountry());
        params.put("province", "");
        params.put("city", address.getCity());
        params.put("type", "" + type);

        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        params.put("deviceType", deviceType);
        // The URL comes from HttpAPI rather than from a field of this class.
        post(HttpAPI.listPageSignInfoV33, params, callBack);
    }


    /**
     * 用户查找
     */
    @Override
    public void searchUserByNickname(Context context, String nickname, int currentPage, int showcount, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("nicknameCon", nickname);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        params.put("deviceType", deviceType);
        post(URL_SEARCH_USER_BY_NAME, params, callBack);
    }

    /**获取用户状态信息，没有当前位置时使用默认国家和城市*/
    @Override
    public void getUserState(Context context, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // Reads the shared static Constants.address, so the country and city sent depend on
        // whatever was stored there last.
        if(Constants.address != null) {
            params.put("country", Constants.address.getCountry());
            params.put("city", Constants.address.getCity());
        } else {
            params.put("country", "中国");
            params.put("city", "北京市");
        }
        params.put("deviceType", deviceType);

        post(URL_INDEX_GET_USER_STATE, params, callBack);
    }

    /**
     * 查询未关注的用户列表
     */
    @Override
    public void listPageNotGzUser(Context context, String userid, String currentPage, String showcount, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        // The id comes from the caller, not from preferences; currentPage and showcount are
        // already strings and are passed on after concatenation with "".
        params.put("userid", userid);
        params.put("deviceType", deviceType);
        params.put("currentPage", currentPage + "");
        params.put("showcount", showcount + "");
        post(HttpAPI.listPageNotGzUser, params, callBack);
    }

    /**
     * 查询当前城市的行程列表
     *
     * @param c             上下文
     * @param queryType     查询类型
     * @param isQuerySum    是否查询统计数量
     * @param title         标题
     * @param currentPage   当前页
     * @param showcount     每页显示数
     * @param callBack
     */
    @Override
    public void listPageTripRouteInfo(Context c, String queryType, int isQuerySum, String title, int currentPage, int showcount, HttpCallBack callBack) {
        Map<String, String> params = new ArrayMap<>();
        // Identity comes from Constants.userId, and Constants.CurrentCity must be set because its
        // id is read directly.
        params.put("userid", Constants.userId);
        params.put("mapdictid", ""+ Constants.CurrentCity.getId());
        params.put("queryType", queryType);
        params.put("isQuerySum", isQuerySum + "");
        params.put("title", title);
        params.put("currentPage", currentPage + "");
        // No deviceType is added here, unlike the other requests in this class.
        params.put("showcount", showcount + "");

        post(listPageTripRouteInfo, params, callBack);
    }
}
