/*
 * Sends user-centre requests by filling a fresh parameter map and passing it, with the callback,
 * to the inherited get or post helper. Covered calls are checking and saving lit footmarks, paging
 * the territory list, personal page data and collected sign-ins. The two footmark calls use the
 * logged-in user from getUserId(context). The other calls take the user id from the caller, so
 * they can query any user.
 */
package com.zenbeno.planet.engine.impl;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zenbeno.planet.engine.UserEngine;
import com.zenbeno.planet.util.HttpAPI;

import org.kymjs.kjframe.http.HttpCallBack;

public class UserEngineImpl extends BaseImlp implements UserEngine {

	/**
	 * Not final, so any code may replace this URL before getTerritoryList runs.
	 */
	public static String URL_GET_TERRITORY_LIST = HttpAPI.HTTP + "app/ucenter/ucenterV3/listPageAddressInfoForMy.do";

	@Override
	public void canLightedFootmark(Context context, HttpCallBack httpCallback) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("deviceType",deviceType);
		get(HttpAPI.URL_VIP_CAN_LIGHT, params, httpCallback);
	}

	@Override
	public void saveLightedFootmark(Context context, String address, HttpCallBack httpCallback) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("deviceType", deviceType);
		// The type parameter is always the literal "after" here; callers cannot change it.
		params.put("type", "after");
		params.put("address", address);
		post(HttpAPI.URL_VIP_SAVE_LIGHT_FOOT, params, httpCallback);
	}

	@Override
	public void getTerritoryList(Context context, String userid, String queryType,
								 int currentPage, int showcount, HttpCallBack httpCallback) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("userid", userid);
		params.put("deviceType", deviceType);
		params.put("queryType", queryType);
		params.put("currentPage", currentPage+"");
		params.put("showcount",showcount+"");
		post(URL_GET_TERRITORY_LIST, params, httpCallback);
	}

	@Override
	public void toPersonalPageDataV31(Context context, String userid, String currentPage, String showcount, HttpCallBack httpCallback) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("userid", userid);
		params.put("deviceType", deviceType);
		// currentPage and showcount already arrive as strings here, so the concatenation leaves
		// them unchanged, and a null argument is sent as the text "null".
		params.put("currentPage", currentPage+"");
		params.put("showcount",showcount+"");
		get(HttpAPI.toPersonalPageDataV31, params, httpCallback);
	}

	@Override
	public void listPageSignCollectsV31(Context context, String userid, String currentPage, String showcount, HttpCallBack httpCallback) {
		ArrayMap<String, String> params = new ArrayMap<String, String>();
		params.put("userid", userid);
		params.put("deviceType", deviceType);
		params.put("currentPage", currentPage+"");
		params.put("showcount",showcount+"");
		get(HttpAPI.listPageSignCollectsV31, params, httpCallback);
	}
}
