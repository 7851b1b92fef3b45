package com.mirovik.sdaccountkey.login;

import android.content.Context;
import android.os.Handler;

import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.CustomMobileLoginCallBack;

/**
 * The app's log-in state as the Ak screens share it: logged in once the home tab is shown, and a
 * log-in pending (the key screens stay still until it is done).
 */
public final class LoginStateManager {
    private static LoginStateManager instance;
    private boolean loggedIn;
    private boolean pendingLogin;
    private boolean needsExit;
    private boolean needsRestart;
    /** The phone sign-in under way: the uuid of the SMS code the sign-in service sent, and whether it goes on. */
    private String sessionUuid;
    private boolean active;

    private LoginStateManager() {
    }

    public static synchronized LoginStateManager getInstance(Context context) {
        if (instance == null)
            instance = new LoginStateManager();
        return instance;
    }

    /** The manager of the phone sign-in of uuid (the SMS code the service sent); null: the one under way. */
    public static LoginStateManager getSessionManager(String uuid) {
        LoginStateManager manager = getInstance(null);
        if (uuid != null) {
            manager.sessionUuid = uuid;
            manager.active = true;
        }
        return manager;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Checks the SMS code of the phone sign-in with the sign-in service (made ready first); the handler gets message
     * 6 with arg1 0 (signed in: the number and its token are kept) or the service's code, obj its message.
     */
    public void verifyByMobile(Context context, String nameUI, String code, final Handler handler, int mode) {
        OpenAPI.init(context);
        OpenAPI.validateCodeLogin(new CustomMobileLoginCallBack() {
            @Override
            public void callBack(int result, String message, String uuid, String session) {
                if (!active)
                    return;
                handler.obtainMessage(6, result, 0, message).sendToTarget();
            }
        }, sessionUuid, code, context, false);
    }

    /** Ends the phone sign-in (the screen was opened to get the phone back with result): the number kept is dropped. */
    public void logout(Context context, int result) {
        active = false;
        OpenAPI.clearMobileLoginData(context);
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setPendingLogin(boolean pendingLogin) {
        this.pendingLogin = pendingLogin;
    }

    /** The main tabs leave on their next resume (back to the first screen, or a restart of the app). */
    public boolean needsExit() {
        return needsExit;
    }

    public void setNeedsExit(boolean needsExit) {
        this.needsExit = needsExit;
    }

    public boolean needsRestart() {
        return needsRestart;
    }

    public void setNeedsRestart(boolean needsRestart) {
        this.needsRestart = needsRestart;
    }

    /** While a log-in is pending the key screens are locked. */
    public boolean isLocked() {
        return pendingLogin;
    }
}
