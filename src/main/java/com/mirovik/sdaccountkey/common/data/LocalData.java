package com.mirovik.sdaccountkey.common.data;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

/** What the app keeps locally about the signed-in phone account. */
public final class LocalData {
    private LocalData() {
    }

    /** Forgets the log-in and the main phone number, so that the splash starts as on a first run. */
    public static void reset() {
        AppHelper.clearLoginInfo();
        GlobalSettings.remove("ak_main_phonenum");
    }
}
