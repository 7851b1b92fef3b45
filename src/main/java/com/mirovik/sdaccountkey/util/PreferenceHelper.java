package com.mirovik.sdaccountkey.util;

/** Another name of {@link GlobalSettings}, the app's settings store ("ak_globl_setting"). */
public final class PreferenceHelper extends GlobalSettings {
    private PreferenceHelper() {
    }
}
