package com.mirovik.sdaccountkey.core;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.core.net.request.config.ConfigLoader;

/** The app's version (from AppHelper) and its server-side settings, fetched again by refresh(). */
public class AppConfig extends com.mirovik.sdaccountkey.util.AppHelper {

    /** Fetches the server-side settings again (ConfigLoader keeps them in the settings store). */
    public static void refresh() {
        new ConfigLoader(AkApplication.getInstance()).request(null);
    }
}
