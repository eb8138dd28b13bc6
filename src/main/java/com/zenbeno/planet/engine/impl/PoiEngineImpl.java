/*
 * Builds request parameters for point-of-interest calls (saving addresses, tags and sign-ins;
 * listing types, addresses, hot labels, tags and sign-in details) and hands each set to the
 * inherited post, get or upload helper along with the caller's HttpCallBack, so results arrive
 * through that callback rather than as return values. Each method starts a fresh map, adds the
 * current user id read through getUserId(context) and the shared deviceType field, then adds its
 * own keys. No state is kept between calls, so the methods can be called in any order.
 */
package com.zenbeno.planet.engine.impl;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zenbeno.planet.engine.PoiEngine;
import com.zenbeno.planet.entity.poi.PoiTag;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.photo.ImageCompress;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

public class PoiEngineImpl extends BaseImlp implements PoiEngine {
	/**
	 * Public and static but not final: it is built once at class initialisation by prefixing
	 * HttpAPI.HTTP, and any code can reassign it for all later getPoiDetail calls.
	 */
	public static String URL_GET_POI_DETAIL = HttpAPI.HTTP+"app/poi/poiSign/listPageSignInfo.do";

	@Override
	public void savePoiAddress(Context context,String country, String province, String city, String address,
							   double lng, double lat, String typeitemid, HttpCallBack callback) {
		// ArrayMap keeps one value per key, so a repeated put overwrites the earlier parameter
		// instead of sending it twice.
		Map<String, String> params = new ArrayMap<>();
		params.put("createUserid", getUserId(context));
		params.put("country", country);
		params.put("city", city);
		// Only the address passes through CommonUtil.replaceSpecial before sending; the other text
		// fields go out unchanged.
		address=CommonUtil.replaceSpecial(address);
		params.put("address", address);
		// Coordinates become text by string concatenation, so a longitude of 116.4 is sent as
		// "116.4".
		params.put("lng", lng + "");
		params.put("lat", lat + "");
		params.put("typeitemid", typeitemid);
		params.put("deviceType",deviceType);
		post(HttpAPI.URL_POI_SAVE_ADDRESS, params, callback);
	}

	@Override
	public void getPoiTypeList(Context context,HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<>();
		params.put("userid", getUserId(context));
		params.put("deviceType",deviceType);
		get(HttpAPI.URL_POI_GET_INTREST_TAG, params, callback);
	}

	@Override
	public void getPoiAddressList(Context context, String country, String province, String city, String address,HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<>();
		params.put("userid", getUserId(context));
		params.put("country", country);
		params.put("city", city);
		params.put("province","");
		params.put("address", address);
		params.put("deviceType", deviceType);
		post(HttpAPI.URL_POI_GET_ADDRESS_LIST, params, callback);
	}
	@Override
	public void getHotLabelList(Context context, String addressId,
								HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("addressid", addressId+"");
		params.put("deviceType", deviceType);
		get(HttpAPI.URL_POI_GET_HOT_ADDRESS, params, callback);	
	}

	@Override
	public void saveTag(Context context, PoiTag tag, String addressid,
						HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<String, String>();
		params.put("createUserid", getUserId(context));
		params.put("addressid", addressid);
		// Every tag saved here goes out with labeltype fixed at "2"; the PoiTag contributes only
		// its label name.
		params.put("labeltype","2");
		params.put("labelname", tag.getLabelname());
		params.put("deviceType", deviceType);
		post(HttpAPI.URL_POI_SAVE_TAG, params, callback);
	}

	@Override
	public void getTagListByAddressid(Context context, String addressid,
									  HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("addressid", addressid);
		params.put("deviceType", deviceType);
		get(HttpAPI.URL_POI_GET_TAG_BY_ADDRESS_ID, params, callback);		
	}

	@Override
	public void savePoiSignIn(Context context, String addressid, String labelids,
							  int type, String fileKey, String filepath, HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("addressid", addressid);
		params.put("labelids", labelids);
		params.put("type", type+"");
		params.put("fileKey", fileKey);
		params.put("deviceType", deviceType);
		File file = null;
		// images are compressed before upload
		if(type == Constants.POI_FILE_TYPE_IMG){
			file = ImageCompress.bitmapToString(filepath);
		}else{
			file = new File(filepath);
		}
		upload(HttpAPI.URL_POI_SAVE_SIGN_IN, params, file, callback);
		
	}

	/**
	 * Sends the same parameters as the single-file overload, but the list goes to upload
	 * untouched, with no compression step even for images.
	 */
	@Override
	public void savePoiSignIn(Context context, String addressid, String labelids,
							  int type, String fileKey, List<File> files, HttpCallBack callback) {
		Map<String, String> params = new ArrayMap<String, String>();
		params.put("userid", getUserId(context));
		params.put("addressid", addressid);
		params.put("labelids", labelids);
		params.put("type", type+"");
		params.put("fileKey", fileKey);
		params.put("deviceType", deviceType);
		upload(HttpAPI.URL_POI_SAVE_SIGN_IN, params, files, callback);
	}

	/**
	 *  获取 记录详情
	 * @param addressid
	 * @param currentPage
	 * @param showcount
	 */
	@Override
	public void getPoiDetail(Context context,String addressid, int currentPage,
							 int showcount,HttpCallBack httpCallBack){
		Map<String, String> params = new ArrayMap<>();
		params.put("userid", getUserId(context));
		params.put("addressid", addressid);
		// Paging values are sent as decimal text, so page 2 with 10 per page gives currentPage "2"
		// and showcount "10".
		params.put("currentPage", currentPage + "");
		params.put("showcount", showcount + "");
		params.put("deviceType",deviceType);
		// Posts to this class's own URL_GET_POI_DETAIL rather than to an HttpAPI constant.
		post(URL_GET_POI_DETAIL, params, httpCallBack);
	}

	@Override
	public void getPoiSignDetailV32(Context context, String signId, HttpCallBack httpCallBack) {
		Map<String, String> params = new ArrayMap<>();
		params.put("userid", getUserId(context));
		params.put("signid", signId);
		params.put("deviceType", deviceType);
		get(HttpAPI.getPoiSignDetailV32, params, httpCallBack);
	}
}
