/*
 * Holds the app and SDK identity attached to log records and turns it into an ordered key/value
 * list. The constructor copies config values from a map and takes the package name from the
 * Context. The setters fill in ids that are known only later: phone, mid and sndaId hashes, the
 * server device id, the OAID and the user id. getMD5 hashes the string form of toKvList and caches
 * it, so only setter calls made before the first getMD5 affect that digest. Two static helpers
 * read the installed version code and version name.
 */
package com.tellanix.glog.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tellanix.glog.Kv;
import com.tellanix.glog.Kvable;
import com.tellanix.glog.util.MD5;
import com.tellanix.glog.util.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GLog记录应用信息
 */
public class AppInfo implements Kvable {
    public int gameId;
    public int sdkAppId;
    public String sdkVersion;
    public String phoneMd5;
    public String midMd5;
    public String sndaIdMd5;
    public String packageName;
    public String channelId;
    public String subChannelId;
    public String version;
    public String device_id_server;
    public String android_oaid;
    public String android_id;
    public String device_imei;
    public String deviceId;
    public String app_appid;
    public String app_version;
    public String user_id = "";
    public String productId;
    public String app_trace_id;
    public String app_trace_id_set_time;
    public String app_run_start_id;
    public String app_run_start_id_set_time;
    private Context context;
    private String md5 = null;

    /**
     * A single try covers every map read. A failed cast or a missing gameId or sdkAppId (null
     * unboxing) stops it at that point, and every later field stays at its default.
     */
    public AppInfo(Context ctx, Map<String, ?> kvs) {
        this.context = ctx;
        try {
            // The casts need boxed Integers. If the map holds a Long or a String under this key, a
            // ClassCastException is thrown and caught below.
            gameId = (Integer) kvs.get("gameId");
            sdkAppId = (Integer) kvs.get("sdkAppId");
            sdkVersion = (String) kvs.get("sdkVersion");
            channelId = (String) kvs.get("channelId");
            subChannelId = (String) kvs.get("subChannelId");
            app_appid = (String) kvs.get("app_appid");
            app_version = (String) kvs.get("app_version");
            // Optional keys are assigned only when present, so an absent key leaves the field null
            // rather than overwriting it.
            if (kvs.containsKey("productId")) {
                productId = (String) kvs.get("productId");
            }
            if (kvs.containsKey("app_trace_id")) {
                app_trace_id = (String) kvs.get("app_trace_id");
            }
            if (kvs.containsKey("app_trace_id_set_time")) {
                app_trace_id_set_time = (String) kvs.get("app_trace_id_set_time");
            }
            if (kvs.containsKey("app_run_start_id")) {
                app_run_start_id = (String) kvs.get("app_run_start_id");
            }
            if (kvs.containsKey("app_run_start_id_set_time")) {
                app_run_start_id_set_time = (String) kvs.get("app_run_start_id_set_time");
            }
        } catch (Exception e) {
            Log.e("GLog", e.getMessage());
        }

        // Runs outside the try, so packageName is set even when reading the map failed.
        packageName = ctx.getPackageName();
    }

    /**
     * The digest is computed once and reused. A later setUserId or setOaidKey call changes
     * toKvList but not the cached value.
     */
    public String getMD5() {
        if (TextUtils.isEmpty(md5)) {
            // The digest covers the string form of the list, so adding, removing or reordering
            // entries in toKvList changes it.
            md5 = MD5.digest(ToString.of(toKvList()));
        }
        return md5;
    }

    public void setPhoneMd5(String phoneMd5, String midMd5, String sndaIdMd5) {
        this.phoneMd5 = phoneMd5;
        this.midMd5 = midMd5;
        this.sndaIdMd5 = sndaIdMd5;
    }

    public void setDeviceIdServer(String deviceKey) {
        this.device_id_server = deviceKey;
    }

    public void setOaidKey(String deviceKey) {
        this.android_oaid = deviceKey;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Entries keep a fixed order, and platform is always the constant 1. Null fields are still
     * added as entries. product_id is the only key left out, and only when productId is null or
     * empty.
     */
    @Override
    public List<Kv> toKvList() {
        List<Kv> kvs = new ArrayList<>();
        kvs.add(new Kv("game_id", gameId));
        kvs.add(new Kv("sdk_appid", sdkAppId));
        kvs.add(new Kv("sdk_version", sdkVersion));
        kvs.add(new Kv("phone_md5", phoneMd5));
        kvs.add(new Kv("mid_md5", midMd5));
        kvs.add(new Kv("sndaid_md5", sndaIdMd5));
        kvs.add(new Kv("package_name", packageName));
        kvs.add(new Kv("channel_id", channelId));
        kvs.add(new Kv("sub_channel_id", subChannelId));
        kvs.add(new Kv("platform", 1));
        kvs.add(new Kv("device_id_server", device_id_server));
        kvs.add(new Kv("android_oaid", android_oaid));
        kvs.add(new Kv("app_appid", app_appid));
        kvs.add(new Kv("app_version", app_version));
        kvs.add(new Kv("user_id", user_id));
        if (!TextUtils.isEmpty(productId)) {
            kvs.add(new Kv("product_id", productId));
        }
        kvs.add(new Kv("app_trace_id", app_trace_id));
        kvs.add(new Kv("app_trace_id_set_time", app_trace_id_set_time));
        kvs.add(new Kv("app_run_start_id", app_run_start_id));
        kvs.add(new Kv("app_run_start_id_set_time", app_run_start_id_set_time));
        return kvs;
    }

    public String toString() {
        return ToString.of(this);
    }

    /**
     * 获取当前应用的VersionCode
     *
     * @param ctx
     * @return 正常获取到返回真实的VersionCode，否则返回0
     */
    public static int getVersionCode(Context ctx) {
        // Falls back to 0 when the package manager cannot find this app's own package.
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionCode;
    }

    public static String getVersionName(Context ctx) {
        // Starts as an empty string, so a lookup failure returns "" rather than throwing.
        String res = "";
        try {
            res = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return res;
    }
}
