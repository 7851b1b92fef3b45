package com.mirovik.sdaccountkey.core;

/**
 * The account security check's state, shared by the account screens for the process: the loaded
 * score and risk state, whether safe mode is on, and what a lock change did. common.AccountStatus and
 * logic.AccountStatus are other names of this class.
 */
public class AccountStatus {
    /** Whether a security score has been loaded, and its value. */
    public static boolean scoreLoaded;
    public static int score;
    /** The risk state shown until a score is loaded. */
    public static int riskState;
    /** In safe mode the lock switches warn before unlocking. */
    public static boolean safeMode;
    /** A lock was changed, so the screens before ask for a refresh. */
    public static boolean resultChanged;
    /** The next showing of the account list must check again. */
    public static boolean refreshPending;
    /** The last lock / unlock request succeeded. */
    public static boolean lockDone;
    public static boolean unlockDone;

    protected AccountStatus() {
    }
}
