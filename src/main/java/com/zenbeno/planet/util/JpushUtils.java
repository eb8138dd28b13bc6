package com.zenbeno.planet.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 极光推送：登录后以用户 id 作为别名，推送按用户送达。
 */
public class JpushUtils {

	public static void setAliasAndTags(Context context, String userid) {
		// 标签不变，只设别名
		JPushInterface.setAliasAndTags(context.getApplicationContext(), userid, null, new TagAliasCallback() {
			@Override
			public void gotResult(int code, String alias, Set<String> tags) {
				Logs.i("JpushUtils", "set alias " + alias + " : " + code);
			}
		});
	}
}
