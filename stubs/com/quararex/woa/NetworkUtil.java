// Stand-in for the woa sign-in SDK (not the real library): the network checks it makes before a login.
package com.quararex.woa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    /** Whether the SDK may read the network state (else it takes the network as there). */
    private static boolean readNetworkState = true;

    private NetworkUtil() {
    }

    public static void setGetIsNetworkAvailable(boolean read) {
        readNetworkState = read;
    }

    private static NetworkInfo active(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The type of the connected network ("WIFI", "MOBILE"...), "" when none. */
    public static String getNetworkType(Context ctx) {
        if (!readNetworkState) {
            return "UNKNOWN";
        }
        NetworkInfo info = active(ctx);
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }

    public static boolean isConnected(Context ctx) {
        if (!readNetworkState) {
            return true;
        }
        NetworkInfo info = active(ctx);
        return info != null && info.isConnected();
    }
}
