// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk), not the real library.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain stand-in: one-key login with the SIM's number is not available here, so every request is
 * answered (on the main thread) with RESULT_UNAVAILABLE and the app falls back to SMS login.
 */
public class GenAuthnHelper {
    public static final int RESULT_UNAVAILABLE = -1;

    private static GenAuthnHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    public void deleteAuthThemeConfig() {
    }

    public void setPageInListener(GenLoginPageInListener listener) {
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int timeout) {
        answerUnavailable(listener);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        answerUnavailable(listener);
    }

    public void quitAuthActivity() {
    }

    public void delScrip() {
    }

    private void answerUnavailable(GenTokenListener listener) {
        mainHandler.post(() -> {
            JSONObject result = new JSONObject();
            try {
                result.put("resultCode", RESULT_UNAVAILABLE);
                result.put("desc", "one-key login is not available");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onGetTokenComplete(RESULT_UNAVAILABLE, result);
        });
    }
}
