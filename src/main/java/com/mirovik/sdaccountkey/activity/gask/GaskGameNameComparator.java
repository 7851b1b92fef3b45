package com.mirovik.sdaccountkey.activity.gask;

import com.quararex.whq.android.util.PinyinHelper;

import java.util.Comparator;

/** Orders the game picker's "name^^id" keys by the pinyin of the names (A to Z). */
final class GaskGameNameComparator implements Comparator {
    final GaskGameList activity;

    GaskGameNameComparator(GaskGameList activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object left, Object right) {
        return PinyinHelper.toPinyin((String) left).toUpperCase().compareTo(PinyinHelper.toPinyin((String) right).toUpperCase());
    }
}
