package com.mirovik.sdaccountkey.common;

import android.content.Context;
import android.net.NetworkInfo;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

/** The TXZ version's name of the app helper ({@link AppHelper}), with the members only it has. */
public final class AkCommonUtils extends AppHelper {

    private AkCommonUtils() {
    }

    /** Local clock minus server clock, in milliseconds. */
    public static long getTimeDistance() {
        return getTimeOffset();
    }

    /** The connected network, or null when offline. */
    public static NetworkInfo getActiveNetworkType() {
        return getNetworkInfo();
    }

    public static boolean isExternalStorageMounted() {
        return hasSdCard();
    }

    /**
     * The text of an error code from the strings "err_&lt;code&gt;" (a negative code is written with
     * "_" for "-", e.g. "_10801099"). Throws Resources.NotFoundException for a code without text.
     */
    public static String buildErrorMessage(String code) {
        Context context = AkApplication.getAppContext();
        return context.getString(context.getResources().getIdentifier("err_" + code, "string", context.getPackageName()));
    }

    /** Notes when the main account's data was last brought up to date. */
    public static void saveMainUpdateTime() {
        GlobalSettings.putLong("ak_main_update_time", System.currentTimeMillis());
    }

    /** The phone number of the main account, "" if none. */
    public static String getMainPhoneNumber() {
        return GlobalSettings.getString2("ak_main_phonenum", "");
    }

    /** Forgets every setting of the app (the account's data goes with them). */
    public static void clearAppPreferences() {
        AkApplication.getAppContext().getSharedPreferences("ak_globl_setting", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
