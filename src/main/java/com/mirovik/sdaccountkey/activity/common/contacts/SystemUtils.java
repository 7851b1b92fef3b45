package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.res.Resources;
import android.os.Build;

/** What the contact pages ask of the system: whether contacts sort by pinyin key, and the status bar's height. */
final class SystemUtils {
    private SystemUtils() {
    }

    /** The contacts' sort key (pinyin order for Chinese names) exists from Android 3.0. */
    static boolean isPinyinSortSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
