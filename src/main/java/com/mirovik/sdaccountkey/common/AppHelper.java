package com.mirovik.sdaccountkey.common;

/** Another name of {@link com.mirovik.sdaccountkey.util.AppHelper}, the older versions' app helper. */
public final class AppHelper extends com.mirovik.sdaccountkey.util.AppHelper {
    private AppHelper() {
    }
}
