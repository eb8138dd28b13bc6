/*
 * Declares the pairing requests that MateEngineImpl implements: saving a pair mark or date list
 * for a PoiAddress, paged lists of pair messages, groups and group members, a nickname search
 * inside a group, updating one pair and a per-year group lookup. Every method reports back only
 * through the HttpCallBack it is given.
 */
package com.zenbeno.planet.engine;

import android.content.Context;

import com.zenbeno.planet.entity.poi.PoiAddress;

import org.kymjs.kjframe.http.HttpCallBack;

public interface MateEngine {
    // 赞踩结伴
    void savePairInfoz(Context context, PoiAddress poiAddress, String mark, HttpCallBack callBack);

    // 地点结伴
    void savePairDate(Context context, PoiAddress poiAddress, String dateList, HttpCallBack callBack);

    // 结伴消息列表
    void listPagePairInfoList(Context context, String mapdictid, String queryType, int currentPage, int showcount, HttpCallBack callBack);
    // 结伴组列表
    void listPagePairGroupInfo(Context context, String mapdictid, int currentPage, int showcount, HttpCallBack callBack);
    // 结伴组成员列表
    void listPagePairGroupMemberInfo(Context context, String groupId, int currentPage, int showcount, HttpCallBack callBack);
    // 结伴成员模糊查询
    void getPairGroupMemberByNickName(Context context, String groupId, String nickName, int currentPage, int showcount, HttpCallBack callBack);

    // 同意或忽略结伴请求
    void updatePairInfo(Context context, String pairid, HttpCallBack callBack);
    // 结伴组历史循环查询
    void getPairGroupByYear(Context context, String year, String mapdictId, HttpCallBack callBack);
}
