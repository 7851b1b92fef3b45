package com.quararex.whq.android.util;

/** Another name of {@link StringUtils}. */
public final class Strings extends StringUtils {
    private Strings() {
    }
}
