package com.quararex.whq.android.util;

/** Another name of {@link StringUtils}. */
public final class StringUtil extends StringUtils {
    private StringUtil() {
    }
}
