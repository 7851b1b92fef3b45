package com.quararex.whq.android.util;

/** Another name of {@link ToastUtil}. */
public final class MessageUtil extends ToastUtil {
    private MessageUtil() {
    }
}
