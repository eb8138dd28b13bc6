/*
 * Reads the user id, app server and file server from three separate private preference files; each
 * getter returns an empty string when its key is missing.
 */
package com.zenbeno.planet.util;

import android.content.Context;

/**
 * 用户管理
 *
 */
public class UserManager {

	public static String getUserid(Context cxt) {
		return cxt.getSharedPreferences("lkshare", Context.MODE_PRIVATE).getString( "userid", "");
	}
	
	public static String getAppServer(Context cxt) {
		return cxt.getSharedPreferences("APPshare", Context.MODE_PRIVATE).getString("appServer", "");
	}
	public static String getFileServer(Context cxt) {
		return cxt.getSharedPreferences("Fileshare", Context.MODE_PRIVATE).getString("fileServer", "");
	}
}
