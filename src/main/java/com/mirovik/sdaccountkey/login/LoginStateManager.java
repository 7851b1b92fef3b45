package com.mirovik.sdaccountkey.login;

import android.content.Context;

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

    private LoginStateManager() {
    }

    public static synchronized LoginStateManager getInstance(Context context) {
        if (instance == null)
            instance = new LoginStateManager();
        return instance;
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
