package com.quararex.whq.android.util;

/** Another name of {@link PinyinHelper}. */
public final class PinyinConverter extends PinyinHelper {
    private PinyinConverter() {
    }
}
