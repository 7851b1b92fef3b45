package com.mirovik.sdaccountkey.util.log;

import com.mirovik.sdaccountkey.AkApplication;
import com.tellanix.glog.GLog;

/** Records a named user action (a button press...) as an event. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String event) {
        GLog.onEvent(AkApplication.getAppContext(), event);
    }

    public static void logEvent(String event) {
        log(event);
    }
}
