/*
 * Writes Android log messages under fixed tags, but only while the launcher configuration has
 * debugging enabled. The flag is read from the LauncherConfig singleton on every call, so a change
 * to it applies from the next message on.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.util.Log;

import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

public class LogUtil {
    public static String TAG_LOG_TCG   = "T2CN-TCG-Log";
    public static String TAG_LOG_UBD   = "T2CN-UBD-LOG";
    public static String TAG_LOG_HUAWEI  = "T2CN-HUAWEI-Log";
    public static String TAG_LOG_ERROR = "T2CN-LOG-ERROR";
    public static String TAG_LOG_DEBUG = "T2CN-LOG";


    public static void LogD(String TAG,String msg) {
        if (LauncherConfig.getInstance().isEnableDebug()) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Error messages are also dropped when debugging is off.
     */
    public static void LogE(String TAG,String msg) {
        if (LauncherConfig.getInstance().isEnableDebug()) {
            Log.e(TAG, msg);
        }
    }
}
