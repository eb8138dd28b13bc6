/*
 * Turns each pairing action into a parameter map and posts it to the matching URL held in HttpAPI
 * through the inherited BaseImlp.post, with the answer delivered to the caller's HttpCallBack.
 * Every request carries the stored user id from getUserId and the inherited deviceType. The two
 * save methods take country, city and address id from a PoiAddress, and the list methods page with
 * currentPage and showcount turned into strings, so showcount 10 is sent as "10".
 */
package com.zenbeno.planet.engine.impl;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zenbeno.planet.engine.MateEngine;
import com.zenbeno.planet.entity.poi.PoiAddress;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

public class MateEngineImpl extends BaseImlp implements MateEngine {

    /**赞踩结伴*/
    @Override
    public void savePairInfoz(Context context, PoiAddress poiAddress, String mark, HttpCallBack callBack) {
        // Filled in the same way as savePairDate, except that the last key is mark instead of
        // dateList.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("deviceType", deviceType);
        params.put("country", poiAddress.getCountry());
        // Province is not taken from poiAddress but from the shared Constants.PROVINCE value.
        params.put("province", Constants.PROVINCE);
        params.put("city", poiAddress.getCity());
        // The address id goes out under "mapdictId" here, in savePairDate and in
        // getPairGroupByYear, but under "mapdictid" in the list methods; keep each spelling as it
        // stands.
        params.put("mapdictId", poiAddress.getId());
        params.put("mark", mark);

        post(HttpAPI.savePairInfo, params, callBack);
    }

    /**地点结伴*/
    @Override
    public void savePairDate(Context context, PoiAddress poiAddress, String dateList, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("deviceType", deviceType);
        params.put("country", poiAddress.getCountry());
        params.put("province", Constants.PROVINCE);
        params.put("city", poiAddress.getCity());
        params.put("mapdictId", poiAddress.getId());
        // The date list is sent as one string, exactly as the caller formatted it.
        params.put("dateList", dateList);
        post(HttpAPI.savePairDate, params, callBack);
    }

    /**结伴消息列表*/
    @Override
    public void listPagePairInfoList(Context context, String mapdictid, String queryType, int currentPage, int showcount, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // The caller's map dictionary id is passed through unchanged and is not checked here.
        params.put("mapdictid", mapdictid);
        params.put("queryType", queryType);
        params.put("deviceType", deviceType);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        post(HttpAPI.listPagePairInfoList, params, callBack);
    }

    // 结伴组列表
    @Override
    public void listPagePairGroupInfo(Context context, String mapdictid, int currentPage, int showcount, HttpCallBack callBack) {
        // Same paging keys as listPagePairInfoList, but without a queryType.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("mapdictid", mapdictid);
        params.put("deviceType", deviceType);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        post(HttpAPI.listPagePairGroupInfo, params, callBack);
    }

    // 结伴组成员列表
    @Override
    public void listPagePairGroupMemberInfo(Context context, String groupId, int currentPage, int showcount, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // Only the group id selects the members; no map dictionary id is sent.
        params.put("groupId", groupId);
        params.put("deviceType", deviceType);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        post(HttpAPI.listPagePairGroupMemberInfo, params, callBack);
    }

    // 结伴成员模糊查询
    @Override
    public void getPairGroupMemberByNickName(Context context, String groupId, String nickName, int currentPage, int showcount, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        params.put("groupId", groupId);
        // The nickname is sent as given; this method does no trimming or encoding.
        params.put("nickName", nickName);
        params.put("deviceType", deviceType);
        params.put("currentPage", "" + currentPage);
        params.put("showcount", "" + showcount);
        post(HttpAPI.getPairGroupMemberByNickName, params, callBack);
    }

    // 同意或忽略结伴请求
    @Override
    public void updatePairInfo(Context context, String pairid, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // Only the pair id identifies the request; no parameter here says which action to take.
        params.put("pairid", pairid);

        params.put("deviceType", deviceType);
        post(HttpAPI.updatePairInfo, params, callBack);
    }

    // 结伴组历史循环查询
    @Override
    public void getPairGroupByYear(Context context, String year, String mapdictId, HttpCallBack callBack) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", getUserId(context));
        // The year is passed as a string and is not validated before it is sent.
        params.put("year", year);
        params.put("mapdictId", mapdictId);
        params.put("deviceType", deviceType);
        post(HttpAPI.getPairGroupByYear, params, callBack);
    }
}
