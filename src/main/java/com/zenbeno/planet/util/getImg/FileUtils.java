package com.zenbeno.planet.util.getImg;

import java.io.File;

/**
 * 本地文件工具。
 */
public class FileUtils {

    /** 路径不为空且文件存在 */
    public static boolean fileIsExists(String path) {
        return path != null && !path.equals("") && new File(path).exists();
    }
}
