package com.quararex.mcommon.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 AndroidManifest 里的版本和 meta-data
 */
public class ManifestUtil {

    /** 渠道号所在的 meta-data */
    public static final String META_MARKET_CODE = "MARKET_CODE";
    /** 总渠道所在的 meta-data */
    public static final String META_SUPER_CHANNEL = "SUPER_CHANNEL";

    public static String getMarketCode(Context context) {
        return getMetaData(context, META_MARKET_CODE);
    }

    public static String getSuperChannel(Context context) {
        return getMetaData(context, META_SUPER_CHANNEL);
    }

    /**
     * 取不到时返回空串；数字值也按字符串返回
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getApkVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getApkVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
