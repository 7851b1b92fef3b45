package com.quararex.whq.android.util;

import com.mirovik.sdaccountkey.common.util.CnToSpell;

/**
 * The pinyin initials of a text, used to sort and group names ("中国" gives "zg"); other characters
 * stay as they are. PinyinUtils, PinyinConverter and PinyinUtil are other names of this class.
 */
public class PinyinHelper {

    protected PinyinHelper() {
    }

    public static String toPinyin(String text) {
        return text == null ? "" : CnToSpell.getFirstSpell(text);
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}
