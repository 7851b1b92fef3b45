package com.quararex.whq.android.util;

/** Another name of {@link PinyinHelper}. */
public final class PinyinUtil extends PinyinHelper {
    private PinyinUtil() {
    }
}
