package com.quararex.whq.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's &lt;meta-data&gt; values. ManifestUtils, MetaDataUtils and MetaDataReader are
 * other names of this class.
 */
public class ManifestUtil {

    protected ManifestUtil() {
    }

    /** The meta-data value under key as a string, or "" when it is not declared. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String read(Context context, String key) {
        return getMetaData(context, key);
    }
}
