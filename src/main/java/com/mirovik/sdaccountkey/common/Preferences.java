package com.mirovik.sdaccountkey.common;

import com.mirovik.sdaccountkey.util.GlobalSettings;

/** Another name of {@link GlobalSettings}, the app's settings store ("ak_globl_setting"). */
public final class Preferences extends GlobalSettings {
    private Preferences() {
    }

    /** Stores the app's activation status (0: no phone account set up). */
    public static void setStatus(int status) {
        putInt("ak_status", status);
    }
}
