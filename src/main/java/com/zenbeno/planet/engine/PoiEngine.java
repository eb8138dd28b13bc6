/*
 * Declares point-of-interest requests: saving an address with coordinates and a type item id,
 * saving and listing tags for an address id, listing types, hot labels and addresses, and fetching
 * sign-in and address details. savePoiSignIn is overloaded so a sign-in can carry one file path or
 * a list of files under the same fileKey. Results come back only through the HttpCallBack
 * argument.
 */
package com.zenbeno.planet.engine;

import android.content.Context;

import com.zenbeno.planet.entity.poi.PoiTag;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public interface PoiEngine {
    void savePoiAddress(Context context, String country, String province, String city, String address, double lng, double lat, String typeitemid, HttpCallBack callBack);

    void saveTag(Context context, PoiTag tag, String addressid, HttpCallBack callBack);

    void getTagListByAddressid(Context context, String addressid, HttpCallBack callBack);

    void getPoiTypeList(Context context, HttpCallBack callBack);

    void savePoiSignIn(Context context, String addressid, String labelids, int type, String fileKey, String filepath, HttpCallBack callBack);
    /**
     * Same request as the overload above, but with a list of File objects instead of one path.
     */
    void savePoiSignIn(Context context, String addressid, String labelids, int type, String fileKey, List<File> files, HttpCallBack callBack);

    void getHotLabelList(Context context, String addressId, HttpCallBack callBack);

    void getPoiAddressList(Context context, String country, String province, String city, String address, HttpCallBack callBack);

    void getPoiSignDetailV32(Context context, String signid, HttpCallBack callBack);

    void getPoiDetail(Context context, String addressid, int currentPage, int showcount, HttpCallBack callBack);
}
