package com.zenbeno.planet.util;

import com.google.gson.Gson;

/**
 * Gson 的 json 与对象互转。
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
