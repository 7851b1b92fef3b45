package com.mirovik.sdaccountkey.data;

import com.mirovik.sdaccountkey.util.GlobalSettings;

/** Another name of {@link GlobalSettings}, the app's settings store ("ak_globl_setting"). */
public final class Preferences extends GlobalSettings {
    private Preferences() {
    }
}
