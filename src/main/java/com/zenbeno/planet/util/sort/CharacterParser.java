package com.zenbeno.planet.util.sort;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母：按 GB2312 一级汉字（按拼音排列）的编码区间取首字母，其他字符原样保留。
 */
public class CharacterParser {

    // 一级汉字各首字母的起始编码（高字节*256+低字节），与 letters 一一对应
    private static final int[] codes = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
    private static final String letters = "abcdefghjklmnopqrstwxyz";
    // 一级汉字的结束编码
    private static final int end = 55290;

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 汉字转成首字母串，如 "张三" 得 "zs"；非汉字及二级汉字原样保留
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            int code = getChsAscii(c);
            if (code >= codes[0] && code < end) {
                int j = codes.length - 1;
                while (code < codes[j]) {
                    j--;
                }
                buffer.append(letters.charAt(j));
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /** 单个字符的 GB2312 编码，不是双字节汉字时返回 0 */
    private int getChsAscii(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                return (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
