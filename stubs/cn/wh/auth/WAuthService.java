// Stand-in for the network identity-auth SDK (cn.wh.auth), not the real library.
package cn.wh.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.wh.auth.bean.WParams;
import cn.wh.auth.bean.WResult;

/**
 * Plain stand-in: the identity-auth app this SDK talks to is not available here, so every request
 * is answered (on the main thread) with RESULT_UNAVAILABLE.
 */
public class WAuthService {
    public static final String RESULT_UNAVAILABLE = "-1";

    public interface AuthResultCallback {
        void onResult(WResult result);
    }

    private final Activity activity;
    private final WParams params;

    public WAuthService(Activity activity, WParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void getAuthResult(AuthResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(new WResult(RESULT_UNAVAILABLE, "identity auth is not available")));
    }
}
