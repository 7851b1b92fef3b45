/*
 * Holds distinct negative int codes for download states and commands: failure, pause, continue,
 * cancel, success and cache clearing, each a public constant.
 */
package com.quararex.mcommon.notification.download;

public class DownloadAction {

    /**
     * -1 failed
     */
    public static final int FAIL = -1;

    /**
     * -2 pause
     */
    public static final int PAUSE = -2;

    /**
     * -3 continue execution
     */
    public static final int CONTINUE = -3;

    /**
     * -4 cancel
     */
    public static final int CANCEL = -4;

    /**
     * -5 success
     */
    public static final int SUCCESS = -5;

    /**
     * -100 clear cache
     */
    public static final int CLEAR_CACHE = -100;

}
