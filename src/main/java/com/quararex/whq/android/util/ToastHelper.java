package com.quararex.whq.android.util;

/** Another name of {@link ToastUtil}. */
public final class ToastHelper extends ToastUtil {
    private ToastHelper() {
    }
}
