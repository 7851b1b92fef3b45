// Stand-in for the woa sign-in SDK (not the real library): the ids of the app that signs in (app, channel, product, area), set by the app or read
// from its meta-data (woa_app_id, woa_channel_id, ...).
package com.quararex.woa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppConfig {
    private static String appId;
    private static String previousAppId;
    private static String channelId;
    private static String productId;
    private static String areaId;

    private AppConfig() {
    }

    /** Reads the ids the app declares, keeping those already set. */
    public static void load(Context ctx) {
        Bundle meta = null;
        try {
            meta = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("AppConfig", "no package info", e);
        }
        if (meta != null) {
            if (appId == null) appId = string(meta, "woa_app_id");
            if (channelId == null) channelId = string(meta, "woa_channel_id");
            if (productId == null) productId = string(meta, "woa_product_id");
            if (areaId == null) areaId = string(meta, "woa_area_id");
        }
    }

    private static String string(Bundle b, String key) {
        Object v = b.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setPreviousAppId(String id) {
        previousAppId = id;
    }

    public static String getAppId(Context ctx) {
        return appId == null ? "" : appId;
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static void setProductId(String id) {
        productId = id;
    }

    public static void setAreaId(String id) {
        areaId = id;
    }

    /** The ids every request carries. */
    static void addTo(java.util.Map<String, String> params) {
        params.put("appId", appId == null ? "" : appId);
        params.put("channelId", channelId == null ? "" : channelId);
        params.put("productId", productId == null ? "" : productId);
        params.put("areaId", areaId == null ? "" : areaId);
        if (previousAppId != null) params.put("previousAppId", previousAppId);
    }
}
