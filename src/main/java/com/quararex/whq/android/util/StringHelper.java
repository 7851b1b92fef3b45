package com.quararex.whq.android.util;

/** Another name of {@link StringUtils}. */
public final class StringHelper extends StringUtils {
    private StringHelper() {
    }
}
