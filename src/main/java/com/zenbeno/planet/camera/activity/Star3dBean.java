package com.zenbeno.planet.camera.activity;

/**
 * 3D 星球上的用户，star3d 的 data 数组元素为 DataBean。
 */
public class Star3dBean {
    public static class DataBean {
    }
}
