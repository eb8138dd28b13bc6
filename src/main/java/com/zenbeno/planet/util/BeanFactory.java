package com.zenbeno.planet.util;

import android.content.Context;

/**
 * 业务接口的实现工厂：engine 包下的接口 XxxEngine 对应 engine.impl.XxxEngineImpl。
 */
public class BeanFactory {

    public static <T> T getImpl(Class<T> clazz, Context context) {
        String name = clazz.getPackage().getName() + ".impl." + clazz.getSimpleName() + "Impl";
        try {
            return clazz.cast(Class.forName(name).newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("no implementation " + name, e);
        }
    }
}
