package com.mirovik.sdaccountkey.ui;

/**
 * The transition of a screen opened from inside the main tabs: the tab screen sets it before starting, and the
 * main tab activity (whose onPause runs, not the tab's) applies it once and clears it.
 */
final class ActivityHelper {
    static int enterAnim;
    static int exitAnim;

    private ActivityHelper() {
    }

    static void prepareForLaunch() {
        enterAnim = android.R.anim.slide_in_left;
        exitAnim = android.R.anim.slide_out_right;
    }

    static void beforeStartActivity() {
        prepareForLaunch();
    }

    static void clearPendingAnim() {
        enterAnim = 0;
        exitAnim = 0;
    }
}
