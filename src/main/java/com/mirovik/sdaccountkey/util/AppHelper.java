package com.mirovik.sdaccountkey.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.app.Config;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.dynamickey.DynamicPassword;
import com.mirovik.sdaccountkey.model.UserLoginResponse;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The older versions' app helper: messages, the app version, the common request parameters
 * (source, sequence, netFlag, version), the network state and the logged-in user. The user and
 * the netFlag come from the running app's {@link Session}; core.AppInfo, core.AppHelper,
 * common.AppHelper, common.AppInfo, logic.AppInfo and business.AppInfo are other names of this
 * class.
 */
public class AppHelper {

    /** Counts the requests of this process; each request carries the next number. */
    private static final AtomicInteger sequence = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 100000) * 1000);

    /** Local clock minus server clock, in milliseconds (0 until a server time is known). */
    private static long timeOffset;

    /** When this process loaded the helper (the push link names its connections by the time since). */
    private static final long startTime = System.currentTimeMillis();

    protected AppHelper() {
    }

    private static Context context() {
        return AkApplication.getAppContext();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static boolean isDebug() {
        return AkApplication.getInstance().debug;
    }

    /** The installed versionName, "" if the package cannot be read. */
    private static String versionName() {
        try {
            Context ctx = context();
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The client version the servers get: "a." (Android) and the versionName, e.g. "a.5.2.1". */
    public static String getVersion() {
        return "a." + versionName();
    }

    public static String getVersionName() {
        return getVersion();
    }

    /** The source code this client sends with login URLs. */
    public static String getSource() {
        return Config.SRC_CODE;
    }

    /** The next request sequence number. */
    public static int getSequence() {
        return sequence.incrementAndGet();
    }

    /** The network session of the logged-in user (its USERSESSID), null while nobody is logged in. */
    public static String getNetFlag() {
        UserLoginResponse user = getUserInfo();
        return user == null ? null : user.USERSESSID;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static long getTimeOffset() {
        return timeOffset;
    }

    /** The server's time now: the local clock corrected by the known offset. */
    public static long getServerTimeMillis() {
        return System.currentTimeMillis() - timeOffset;
    }

    /** The logged-in user, or null when the session holds no user with a session id. */
    public static UserLoginResponse getUserInfo() {
        UserLoginResponse user = Session.getUserInfo();
        return user == null || TextUtils.isEmpty(user.USERSESSID) ? null : user;
    }

    public static UserLoginResponse getLoginInfo() {
        return getUserInfo();
    }

    /** The phone number of the logged-in user, null while none is logged in. */
    public static String getPhone() {
        UserLoginResponse info = getLoginInfo();
        return info == null ? null : info.phone;
    }

    public static UserLoginResponse getCurrentAccount() {
        return getUserInfo();
    }

    /** Whether the app has not been set up yet: no main phone number is stored. */
    public static boolean isFirstRunning() {
        return TextUtils.isEmpty(GlobalSettings.getString2("ak_main_phonenum", ""));
    }

    /** Logs the user out of the session; the one-time password's seed was that user's. */
    public static void clearLoginInfo() {
        Session.setUserInfo(null);
        DynamicPassword.reset();
    }

    /** The picture as a file to upload (as the clipped avatar is); null for no picture or when it cannot be written. */
    public static java.io.File saveBitmap(android.graphics.Bitmap bitmap) {
        return com.mirovik.sdaccountkey.common.AppHelper.saveAvatarFile(bitmap);
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The connected network, or null when there is none. */
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    public static NetworkInfo getActiveNetworkInfo() {
        return getNetworkInfo();
    }

    /** The type name of the connected network ("WIFI", "MOBILE"), or null when there is none. */
    public static String getActiveNetworkName() {
        NetworkInfo info = getNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    /** Deletes the files kept in the directory (and its subdirectories); the directory itself stays. */
    public static void clearDirectory(String path) {
        java.io.File[] files = new java.io.File(path).listFiles();
        if (files != null) {
            for (java.io.File f : files) {
                if (f.isDirectory()) {
                    clearDirectory(f.getPath());
                }
                f.delete();
            }
        }
    }
}
