package com.quararex.whq.android.common;

/** Another name of {@link com.quararex.whq.android.util.ToastUtil}. */
public final class ToastHelper extends com.quararex.whq.android.util.ToastUtil {
    private ToastHelper() {
    }
}
