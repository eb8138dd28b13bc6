package com.zenbeno.planet.camera.activity;

import java.util.List;

/**
 * 用户上传的真实头像列表（data 为图片地址）。
 */
public class FaceBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
