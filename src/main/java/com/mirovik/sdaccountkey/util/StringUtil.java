package com.mirovik.sdaccountkey.util;

/** Another name of {@link StringUtils}. */
public final class StringUtil extends StringUtils {
    private StringUtil() {
    }
}
