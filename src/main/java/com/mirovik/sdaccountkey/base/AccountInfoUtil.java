package com.mirovik.sdaccountkey.base;

import android.app.Activity;
import android.content.Context;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.util.text.PhoneMasker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Ak screens' helpers about the bound phone/account and the clock.
 */
public final class AccountInfoUtil {

    private AccountInfoUtil() {
    }

    /** The phone number as shown on screen ("13812345678" as "138****5678"). */
    public static String maskPhone(String phone) {
        return PhoneMasker.mask(phone);
    }

    /** The server's time now, which the one-time password is made from. */
    public static long getCurrentTime() {
        return AppHelper.getServerTimeMillis();
    }

    /** A log-in time in seconds as shown in the record list ("MM月dd日  HH:mm", device time zone). */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("MM月dd日  HH:mm").format(new Date(seconds * 1000));
    }

    /** A client IP sent as one number (a.b.c.d as a*2^24+b*2^16+c*2^8+d) in dotted form. */
    public static String formatTimestamp(long ip) {
        return (ip >>> 24) + "." + ((ip & 0xFFFFFF) >>> 16) + "." + ((ip & 0xFFFF) >>> 8) + "." + (ip & 0xFF);
    }

    /**
     * The setting that keeps a value of a bound account: field 4 its dynamic key ("0" on, "1" off), field 6 its
     * spending lock ("1" on, "0" off).
     */
    public static String buildPrefKey(String account, int field) {
        return "ak_account_" + field + "_" + account;
    }

    /** Hands on the server's answer to a change of an account; once the server took it, value is kept as field. */
    public static com.mirovik.sdaccountkey.http.JsonObjectCallback keepField(final String account, final int field,
            final String value, final com.mirovik.sdaccountkey.http.JsonObjectCallback callback) {
        return new com.mirovik.sdaccountkey.http.JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int code, String message, org.json.JSONObject json) {
                if (code == 0)
                    PreferenceUtil.putString(buildPrefKey(account, field), value);
                callback.onJsonObjectResult(code, message, json);
            }
        };
    }

    /** A value of a bound account (see buildPrefKey), or null when none is kept. */
    public static String getValue(String account, int field) {
        return PreferenceUtil.getString(buildPrefKey(account, field), null);
    }

    public static String getVersionName() {
        return AppHelper.getVersionName();
    }

    /** The app is not set up yet (no main phone number kept). */
    public static boolean isFirstRun() {
        return AppHelper.isFirstRun();
    }

    /** Whether the running app is a debuggable build (logging on). */
    public static boolean isDebug() {
        return com.mirovik.sdaccountkey.AkApplication.getInstance().debugMode;
    }

    /** The app is not set up yet (no main phone kept): the screens of the user's messages have no user to show. */
    public static boolean isBlocked() {
        return AppHelper.isFirstRun();
    }

    /** Sends a screen of the not-set-up app to the Ak set-up screen; "from" (a ResultCodes value) names the screen. */
    public static void handleBlocked(android.content.Context context, int from, android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "com.mirovik.sdaccountkey.ui.AkFirstActivity");
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /** The privacy panel is offered while the app is not set up yet. */
    public static boolean needsPrivacyPrompt() {
        return AppHelper.isFirstRun();
    }

    /** Makes sure the app's facade (settings, tracker) is up before the first screen uses it. */
    public static void init(Context context) {
        AkApplication.getInstance();
    }

    /** Usage statistics are reported by release builds. */
    public static boolean isStatEnabled() {
        return !AkApplication.getSettings().debug;
    }

    /** The start checks for a new version unless the user turned that off ("ak_auto_update"). */
    public static boolean isAutoUpdateEnabled() {
        return PreferenceUtil.getBoolean("ak_auto_update", true);
    }

    /** Fetches the server-side settings before the first run goes on. */
    public static void prepareFirstRun() {
        AppHelper.prepare();
    }

    /** A first run starts without the account state a former install kept. */
    public static void initFirstRunData() {
        PreferenceUtil.remove("ak_account_update");
        PreferenceUtil.remove("ak_query_info_stub");
        PreferenceUtil.remove("ak_load_guide");
    }

    /** Makes the directory on the storage card (e.g. "/sdaccountkey/plugin") if it is missing. */
    public static void prepareDirectory(String path) {
        AppHelper.createDirectory(path);
    }

    /** Tells the user what a code (a ResultCodes value, or the sign-in service's) means. */
    public static void showMessage(Context context, int code) {
        android.widget.Toast.makeText(context, ResultCodes.text(code), android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shows message in a dialog whose OK closes the screen. */
    public static void showErrorAndFinish(Context context, String message, final Activity activity) {
        new android.app.AlertDialog.Builder(context).setCancelable(false).setMessage(message)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
    }

    /** Ends a screen another app opened by name, giving it the result code. */
    public static void showActivityMessage(Context context, int resultCode, Activity activity) {
        AppHelper.finishWithResult(context, resultCode, activity, "");
    }
}
