package com.quararex.whq.android.util;

/** Another name of {@link StringUtils}. */
public final class TextUtil extends StringUtils {
    private TextUtil() {
    }
}
