/*
 * Gathers device identifiers. The constructor reads the Android ID and device ID from SystemInfo
 * and loads a per-install UUID from SharedPreferences. App.getInstance() must already be available
 * when an Ext is built.
 */
package com.mirovik.sdaccountkey.model.traffic;

import android.text.TextUtils;

import com.mirovik.sdaccountkey.app.App;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.SystemInfo;

import java.util.UUID;

public class Ext {

    public String androidId;

    public String deviceId;

    // 首次生成后保存在 SharedPreferences 中
    public String appUuid;

    private static final String APP_UUID_KEY = "appUuid";

    public Ext() {
        final SystemInfo systemInfo = new SystemInfo(App.getInstance());
        // Android ID: 设备首次启动系统时，系统会随机生成一个64位的数字，并把这个数字以16进制字符串的形式保存下来
        androidId = systemInfo.getAndroidId();
        deviceId = systemInfo.getDeviceId();
        String uuid = SharedPreferencesUtil.getSharedPreferencesValue(App.getInstance(), APP_UUID_KEY, "");
        // TextUtils.isEmpty covers both a missing and an empty value; the new random UUID is saved
        // so later Ext instances reuse it.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtil.setSharedPreferences(App.getInstance(), APP_UUID_KEY, uuid);
        }
        appUuid = uuid;
    }
}
