package com.mirovik.sdaccountkey.base;

import com.mirovik.sdaccountkey.util.GlobalSettings;

/**
 * The settings store as the Ak screens call it: another name of {@link GlobalSettings} ("ak_globl_setting").
 */
public final class PreferenceUtil extends GlobalSettings {

    private PreferenceUtil() {
    }

    /** A flag such as "ak_merge_tip" is set once it is stored as true. */
    public static boolean isFlagSet(String key) {
        return getBoolean2(key, false);
    }

    public static int getNewMsgCount() {
        return getInt2("msg_newmsg_count", 0);
    }

    public static void setMsgCount(int count) {
        setNewMsgCount(count);
    }
}
