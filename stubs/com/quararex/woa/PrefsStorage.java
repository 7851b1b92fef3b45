// Stand-in for the woa sign-in SDK (not the real library): what it keeps on the device (the signed-in account, the mobile number and its token, the
// session key) in the preferences file "woa_sdk", and the values of this run in memory.
package com.quararex.woa;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefsStorage {
    private static final String FILE = "woa_sdk";
    private static final Map<String, String> memory = new ConcurrentHashMap<>();
    /** The last session key read or written. */
    public static volatile String cachedSessionKey;
    private static boolean saveToSD;

    private PrefsStorage() {
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setSaveToSD(boolean save) {
        saveToSD = save;
    }

    /** Keeps the value in memory and, if persist, in the preferences (a null value removes it). */
    public static void put(Context ctx, String key, String value, boolean persist, boolean commit) {
        if (value == null) {
            remove(ctx, key, persist, commit);
            return;
        }
        memory.put(key, value);
        if (persist) {
            SharedPreferences.Editor e = prefs(ctx).edit().putString(key, value);
            if (commit) {
                e.commit();
            } else {
                e.apply();
            }
        }
    }

    public static void remove(Context ctx, String key, boolean persist, boolean commit) {
        memory.remove(key);
        if (persist) {
            SharedPreferences.Editor e = prefs(ctx).edit().remove(key);
            if (commit) {
                e.commit();
            } else {
                e.apply();
            }
        }
    }

    /** The value of this run. */
    public static String get(Context ctx, String key) {
        return memory.get(key);
    }

    /** The stored value (read from the preferences when persisted, else of this run). */
    public static String getStored(Context ctx, String key, boolean persisted) {
        return persisted ? prefs(ctx).getString(key, null) : memory.get(key);
    }

    private static String read(Context ctx, String key) {
        String v = memory.get(key);
        return v != null ? v : prefs(ctx).getString(key, null);
    }

    /** The serial of the SIM in use ("" when it cannot be read). */
    public static String getSimSerial(Context ctx) {
        String serial = read(ctx, "key_sim_serial");
        if (serial == null) {
            try {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                serial = tm == null ? null : tm.getSimSerialNumber();
            } catch (RuntimeException e) {
                serial = null;
            }
            if (serial != null) {
                memory.put("key_sim_serial", serial);
            }
        }
        return serial == null ? "" : serial;
    }

    public static boolean isDualCard(Context ctx) {
        return "1".equals(read(ctx, "key_dual_card"));
    }

    public static void setFastCallBack(Context ctx, String isOpen) {
        put(ctx, "key_fast_callback", isOpen, true, true);
    }

    public static String getMobile(Context ctx) {
        return read(ctx, "mobile");
    }

    public static void saveMobile(Context ctx, String mobile) {
        put(ctx, "mobile", mobile, true, true);
    }

    public static void clearMobile(Context ctx) {
        remove(ctx, "mobile", true, true);
    }

    public static String getMobileToken(Context ctx) {
        return read(ctx, "mobileToken");
    }

    /** Keeps the token the server gave for the mobile number. */
    public static void saveMobileToken(Context ctx, String mobile, String token) {
        put(ctx, "mobileToken", token, true, true);
        put(ctx, "mobileTokenOwner", mobile, true, true);
    }

    public static void clearMobileToken(Context ctx) {
        remove(ctx, "mobileToken", true, true);
        remove(ctx, "mobileTokenOwner", true, true);
    }

    public static String getSessionKey(Context ctx) {
        String key = read(ctx, "sessionKey");
        cachedSessionKey = key;
        return key;
    }

    public static void saveSessionKey(Context ctx, String key) {
        cachedSessionKey = key;
        put(ctx, "sessionKey", key, true, true);
    }

    public static void clearSessionKey(Context ctx) {
        cachedSessionKey = null;
        remove(ctx, "sessionKey", true, true);
    }

    /** The token of the account signed in by password (for its auto login). */
    public static String getPwdToken(Context ctx) {
        return read(ctx, "pwdToken");
    }

    public static void savePwdAccount(Context ctx, String name, String token) {
        put(ctx, "pt", name, true, true);
        put(ctx, "pwdToken", token, true, true);
    }

    public static void clearPwdAccount(Context ctx) {
        remove(ctx, "pt", true, true);
        remove(ctx, "pwdToken", true, true);
    }
}
