package com.zenbeno.planet.util.getImg;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机的一个相册（MediaStore 的 bucket）和它的图片。
 */
public class ImageBucket {
    public String bucketId;
    public String bucketName;
    public int count = 0;
    public List<ImageItem> imageList = new ArrayList<>();
}
