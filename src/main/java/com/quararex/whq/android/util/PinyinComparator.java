package com.quararex.whq.android.util;

import java.util.Comparator;

/** Orders names by their pinyin initials (ignoring case), then by the names themselves. */
public class PinyinComparator implements Comparator<Object> {

    @Override
    public int compare(Object a, Object b) {
        String x = String.valueOf(a);
        String y = String.valueOf(b);
        int c = PinyinHelper.toPinyin(x).compareToIgnoreCase(PinyinHelper.toPinyin(y));
        return c != 0 ? c : x.compareTo(y);
    }
}
