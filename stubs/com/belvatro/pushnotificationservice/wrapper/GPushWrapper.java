// Stand-in for the ROM push wrapper of the push library (com.belvatro.pushnotificationservice); not the real library.
package com.belvatro.pushnotificationservice.wrapper;

import android.content.Context;
import android.os.Build;

/**
 * Picks the phone maker's push channel and hands notification clicks to the app. No maker push
 * SDK is linked into this build, so init only records which channel the phone would use
 * (ROM_TYPE, reported with the device token) and no token arrives; clicks that the receivers pass
 * in still reach the click callback.
 */
public class GPushWrapper {
    public interface ClickCallBack {
        void onNotificationMessageClicked(Context context, String eventInfo);
    }

    /** "huawei", "xiaomi", "meizu", "oppo", "vivo" or "other" once init has run. */
    public static String ROM_TYPE = "";

    private static final GPushWrapper INSTANCE = new GPushWrapper();
    private ClickCallBack clickCallBack;

    public static GPushWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) {
            ROM_TYPE = "huawei";
        } else if (maker.contains("xiaomi")) {
            ROM_TYPE = "xiaomi";
        } else if (maker.contains("meizu")) {
            ROM_TYPE = "meizu";
        } else if (maker.contains("oppo")) {
            ROM_TYPE = "oppo";
        } else if (maker.contains("vivo")) {
            ROM_TYPE = "vivo";
        } else {
            ROM_TYPE = "other";
        }
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void onNotificationMessageClicked(Context context, String eventInfo) {
        if (clickCallBack != null) {
            clickCallBack.onNotificationMessageClicked(context, eventInfo);
        }
    }
}
