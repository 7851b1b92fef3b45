package com.quararex.mcommon.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 设备信息。用户同意隐私协议（isAgreePrivacyAgreement）之前不读取设备标识，返回空串
 */
public class SystemInfo {

    public static final AtomicBoolean isAgreePrivacyAgreement = new AtomicBoolean(false);

    private final Context context;

    public SystemInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getAndroidId() {
        if (!isAgreePrivacyAgreement.get()) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 取不到 IMEI 时（无权限或新系统）用 Android ID
     */
    public String getDeviceId() {
        String imei = getImei();
        return StringUtil.isEmpty(imei) ? getAndroidId() : imei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getImei() {
        if (!isAgreePrivacyAgreement.get()) return "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public String getWifiMac() {
        if (!isAgreePrivacyAgreement.get()) return "";
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getManufacture() {
        return Build.MANUFACTURER;
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }
}
