package com.mirovik.sdaccountkey.common.util;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母（GB2312一级汉字按拼音排序，按区位码区间取首字母）
 */
public class CnToSpell {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 code of each initial letter, with the end of the level-1 block last. */
    private static final int[] BOUNDARIES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();

    /**
     * The initial of each Chinese character, e.g. "中国" gives "zg"; other characters (and the rare
     * characters outside the level-1 block) are kept as they are.
     */
    public static String getFirstSpell(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(getInitial(c));
        }
        return builder.toString();
    }

    private static char getInitial(char c) {
        if (c < 0x80) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return c;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
