package com.mirovik.sdaccountkey.logic;

/** Another name of {@link com.mirovik.sdaccountkey.util.AppHelper}, the older versions' app helper. */
public final class AppInfo extends com.mirovik.sdaccountkey.util.AppHelper {
    private AppInfo() {
    }
}
