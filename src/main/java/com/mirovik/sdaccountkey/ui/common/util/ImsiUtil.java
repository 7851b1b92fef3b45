/*
 * Detects whether the phone's SIM set has changed since the first check. On the first call, when
 * the "HasImsi" flag is still at its default of true, the current IMSI string is saved under
 * "UserImsi" as a baseline. Each call then compares that baseline with a fresh reading.
 * getImsiInfo joins up to two IMSIs from TelephonyInfo with a comma, and getNowImsiInfo replaces
 * an empty reading with "nosimcard".
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.common.util.imsi.TelephonyInfo;
import com.quararex.mcommon.util.StringUtil;

/**
 * 多卡手机IMSI处理
 */
public class ImsiUtil {
    private static final String TAG = ImsiUtil.class.getSimpleName();
    private static boolean hasGetSimInfo;

    /**
     * 判断手机IMSI是否变化
     */
    public static boolean chkImsiChanged(Context mContext) {
        if (mContext == null) {
            return false;
        }

        // The flag is cleared before the baseline is saved, so seeding happens at most once per
        // stored preference set.
        if (SharedPreferencesUtil.getDefault().getValue("HasImsi", true)) {
            SharedPreferencesUtil.getDefault().setValue("HasImsi", false);
            String imsi = getNowImsiInfo(mContext);
            SharedPreferencesCache.getDefault().save("UserImsi", imsi);
        }
        String lastUserImsi = SharedPreferencesCache.getDefault().get("UserImsi", String.class);
        String nowUserImsi = getNowImsiInfo(mContext);
        Log.d(TAG, "imsi: " + nowUserImsi);
        // A blank stored value never counts as a change. Example: stored "A,B" and now "A" returns
        // true; stored "A,B" and now "A,B" returns false.
        boolean imsiChanged = StringUtil.isNotBlank(lastUserImsi) && !lastUserImsi.equals(nowUserImsi);
        return imsiChanged;
    }

    public static String getNowImsiInfo(Context mContext) {
        if (mContext == null) {
            return "nosimcard";
        } else {
            // An empty reading, including one caused by an exception, becomes "nosimcard", so the
            // saved baseline is never blank.
            return !StringUtil.isEmpty(getImsiInfo(mContext)) ? getImsiInfo(mContext) : "nosimcard";
        }
    }

    public static String getImsiInfo(Context mContext) {
        if (mContext == null) {
            return "";
        }
        try {
            // The array must hold at least two entries; a shorter array throws, the exception is
            // caught below, and the method returns "".
            String[] imsis = TelephonyInfo.getInstance().getIMSI(mContext);
            StringBuilder imsiInfo = new StringBuilder();
            if (!StringUtil.isEmpty(imsis[0])) {
                imsiInfo.append(imsis[0]);
            }
            // The comma is added even when the first slot was empty, so imsis {"", "B"} gives
            // ",B".
            if (!StringUtil.isEmpty(imsis[1])) {
                imsiInfo.append(",");
                imsiInfo.append(imsis[1]);
            }
            return imsiInfo.toString();
        } catch (Exception e) {
            Log.e(TAG, "获取手机的sim卡信息异常：", e);
        }
        return "";
    }
}
