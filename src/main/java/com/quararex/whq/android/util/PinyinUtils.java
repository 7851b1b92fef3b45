package com.quararex.whq.android.util;

/** Another name of {@link PinyinHelper}. */
public final class PinyinUtils extends PinyinHelper {
    private PinyinUtils() {
    }
}
