/*
 * Shared request helper that the engine implementations extend. It copies a String map into
 * HttpParams and sends it through the static HttpAPI.kjHttp client as GET or POST, adds files
 * under fixed keys for uploads, and reads the stored user id from preferences.
 */
package com.zenbeno.planet.engine.impl;

import android.content.Context;

import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

public class BaseImlp {
    /**
     * Sent by subclasses as the deviceType parameter of their requests.
     */
    public String deviceType = "0";
    private String charset = "UTF-8";


    public void get(String url, Map<String, String> params, HttpCallBack callBack) {
        HttpAPI.kjHttp.get(url, map2HttpParams(params), false, callBack);
    }
    public void post(String url, Map params, HttpCallBack callBack) {
        HttpAPI.kjHttp.post(url, map2HttpParams(params), false, callBack);
    }

    /**
     * The one file goes under the key "file".
     */
    public void upload(String url, Map params, File file, HttpCallBack callBack) {
        HttpParams httpParams = map2HttpParams(params);
        httpParams.put("file", file);
        HttpAPI.kjHttp.post(url, httpParams, false, callBack);
    }

    /**
     * The video goes under "file" and the image under "file1".
     */
    public void upload(String url, Map params, File video, File img, HttpCallBack callBack) {
        HttpParams httpParams = map2HttpParams(params);
        httpParams.put("file", video);
        httpParams.put("file1", img);
        HttpAPI.kjHttp.post(url, httpParams, false, callBack);
    }

    public void upload(String url, Map params, List<File> files, HttpCallBack callBack) {
        HttpParams httpParams = map2HttpParams(params);
        // Keys are numbered from zero, so three files go out as file0, file1 and file2; an empty
        // list posts only the map.
        for(int i = 0; i < files.size(); i++) {
            String key = "file" + i;
            httpParams.put(key, files.get(i));
        }

        HttpAPI.kjHttp.post(url, httpParams, false, callBack);
    }

    /**获取当前用户的id*/
    public String getUserId(Context context) {
        // Falls back to "" when no userid is stored, so requests then carry an empty id.
        return SharedPreferenceUtil.getParam(context, "userid", "").toString();
    }

    /**
     * The map must be non-null and is expected to hold String keys and values, since post and
     * upload pass a raw Map.
     */
    public HttpParams map2HttpParams(Map<String, String> map) {
        HttpParams params = new HttpParams();
        Set<Map.Entry<String, String>> entrys = map.entrySet();
        for (Map.Entry<String, String> m : entrys) {
            params.put(m.getKey(), m.getValue());
        }

        return params;
    }
    public String convertCharset(String s) {
        // Prints the input to standard output before converting it.
        System.out.println("编码转换之前：" + s);

        try {
            // Trims the string, reads it as ISO-8859-1 bytes and rebuilds those bytes as UTF-8; if
            // the encoding is unsupported, the untrimmed input is returned as it was.
            s = new String(s.trim().getBytes("iso-8859-1"), charset);
        } catch (UnsupportedEncodingException e) {
        }
        return s;
    }
}
