package com.zenbeno.planet.util.getImg;

/**
 * 本机的一张图片（或视频）：MediaStore 的 id、缩略图路径和原图路径。
 */
public class ImageItem {
    public String imageId;
    public String thumbnailPath; // 没有缩略图时为原图路径
    public String imagePath;
}
