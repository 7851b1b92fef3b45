/*
 * Gathers device facts for logging, mostly through static helpers that read Build fields, secure
 * settings, telephony ids, display metrics, /proc/cpuinfo and a sysfs MAC file. The MAC value is
 * read once, when the class loads, into a static field that later calls return. Telephony helpers
 * check READ_PHONE_STATE before querying. getImeiOrMeid picks its lookup by API level and reduces
 * two candidate ids to one with getMinOne. An instance only holds a weak Context and an OAID
 * string, and its key/value output is empty.
 */
package com.tellanix.glog.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tellanix.glog.Kv;
import com.tellanix.glog.Kvable;
import com.tellanix.glog.util.GLog;
import com.tellanix.glog.util.MD5;
import com.tellanix.glog.util.ToString;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * GLog记录设备信息
 */
public class DeviceInfo implements Kvable {

    /**
     * Set only by the static initializer. It stays null if the command fails or prints nothing.
     */
    private static String MAC_ADDR_FROM_CMD;     //由linux系统指令获得的Mac地址

    public String android_oaid = "";

    // 初始化mac地址, 取命令输出的第一行
    static {
        // Runs once per class load: it starts a cat process, keeps the first output line trimmed,
        // then closes the reader and destroys the process in finally.
        Process process = null;
        LineNumberReader input = null;
        try {
            final String filePath = "/sys/class/net/wlan0/address ";
            process = Runtime.getRuntime().exec("cat " + filePath);
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line = "";
            // The loop ends after the first non-null line, or at end of stream when the output is
            // empty.
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    MAC_ADDR_FROM_CMD = line.trim();
                    break;
                }
            }
        } catch (IOException ex) {

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

    }

    /**
     * A weak reference lets the Context, for example an Activity, be collected while this object
     * is alive.
     */
    private final WeakReference<Context> context;

    public DeviceInfo(Context ctx) {
        this.context = new WeakReference<>(ctx);
    }


    public void setOaidKey(String deviceKey) {
        this.android_oaid = deviceKey;
    }

    /**
     * 输出键值对列表
     *
     * @return 输出的内容中不包含关于暴露隐私的内容
     */
    @Override
    public List<Kv> toKvList() {
        // Delegates with true. The one-argument overload builds its list the same way whatever
        // flag it gets.
        return toKvList(true);
    }

    /**
     * @param exposable 未使用
     * @return 空列表
     */
    public List<Kv> toKvList(boolean exposable) {
        // Always a new empty list, so callers get no device entries from an instance.
        List<Kv> data = new ArrayList<>();
        return data;
    }

    public String toString() {
        return ToString.of(this);
    }

    /**
     * 用于字段字符串取空值处理
     */
    public static String getStringDefaultEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }


    /**
     * 读取 /proc/cpuinfo 的第一行, 返回冒号之后的内容
     *
     * @return 第一行冒号后的内容, 读取失败返回空字符串
     */
    public static String getCpuInfo() {
        // Stays "" when opening or reading fails, because the exceptions are caught and only
        // logged.
        String str = "";

        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader, 1024);
            // Only the first line is read. It is null for an empty file, which leads to the ""
            // return below.
            str = bufferedReader.readLine();
            bufferedReader.close();
            fileReader.close();
        } catch (FileNotFoundException e) {
            GLog.e("GLog", "Could not open file /proc/cpuinfo", e);
        } catch (IOException e) {
            GLog.e("GLog", "Could not read from file /proc/cpuinfo", e);
        } finally {
            try {
                // Closing again after the explicit closes in the try is harmless, and this also
                // covers the early-exception paths.
                if (fileReader != null) {
                    fileReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
            }
        }
        // Keeps the text after the first colon. For "Processor : ARMv7" the result is "ARMv7".
        // With no colon, indexOf gives -1, so the whole line is kept, trimmed.
        if(str != null)
            return str.substring(str.indexOf(':') + 1).trim();

        return "";
    }

    /**
     * Joins the telephony device id and the Android ID with "-". Without READ_PHONE_STATE the
     * first part is empty, so the result looks like "-" followed by the Android ID.
     */
    public static String getDeviceId(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = "";
        if (checkPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
            try {
                deviceID = telephonyManager.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceID + "-" + getAndroidId(ctx);
    }

    /**
     * 获取机器mac地址
     *
     * @param ctx
     * @return String 返回由linux系统指令查询到的地址
     */
    public static String getMacAddr(Context ctx) {
        // Only the WifiManager path checks for the 17-character colon form, for example
        // aa:bb:cc:dd:ee:ff. Every return hands back the value read at class load, which may be
        // null.
        try {
            WifiManager manager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            if (checkPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiInfo info = manager.getConnectionInfo();
                String mac_addr = info.getMacAddress();
                if (mac_addr == null || mac_addr.length() != 17) {
                    return MAC_ADDR_FROM_CMD;
                }
            }
            GLog.w("GLog", "Could not get mac address.[no permission " + Manifest.permission.ACCESS_WIFI_STATE);
        } catch (Exception e) {
        }
        return MAC_ADDR_FROM_CMD;
    }

    /**
     * 检查是否有某项权限
     *
     * @param ctx
     * @param permission
     * @return 如果有权限就返回true，否则返回false
     */
    public static boolean checkPermission(Context ctx, String permission) {
        // Checks the permission against this app's own package through PackageManager.
        PackageManager pm = ctx.getPackageManager();
        return pm.checkPermission(permission, ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hashes the combined telephony-id-and-Android-ID string from getDeviceId, so it carries the
     * same permission dependence.
     */
    public static String getDeviceIdMd5(Context ctx) {
        String id = getDeviceId(ctx);
        return MD5.digest(id);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOS() {
        return "Android";
    }


    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return [0]为较短边, [1]为较长边
     */
    public static int[] getResolution(Context context) {
        // When the app does not declare support for screen densities, it first tries the
        // non-compat pixel fields through reflection. A -1 from either lookup falls back to the
        // public width and height.
        try {
            DisplayMetrics metric = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metric);
            int width = -1;
            int height = -1;
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) == 0) {
                width = getValueFromMetricByReflect(metric, "noncompatWidthPixels");
                height = getValueFromMetricByReflect(metric, "noncompatHeightPixels");
            }
            if (width == -1 || height == -1) {
                width = metric.widthPixels;
                height = metric.heightPixels;
            }

            int[] result = new int[2];
            // Normalises to portrait. A 1920x1080 landscape reading becomes [1080, 1920].
            if (width > height) {
                //统一全部是竖屏的上报
                result[0] = height;
                result[1] = width;
            } else {
                //统一全部是竖屏的上报
                result[0] = width;
                result[1] = height;
            }
            return result;
        } catch (Exception e) {
            GLog.e("GLog", "read resolution fail", e);
        }

        // Returned only after an exception, so callers must handle null.
        return null;
    }

    /**
     * 通过反射 获取 DisplayMetrics 某个变量的值
     */
    private static int getValueFromMetricByReflect(DisplayMetrics metric, String name) {
        // Any failure, such as a missing field on this platform build, yields -1, which
        // getResolution treats as "use the public metrics".
        try {
            Class metricClz = DisplayMetrics.class;
            Field field = metricClz.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(metric);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Build.TIME is the build time in milliseconds since the epoch.
     */
    public static long getDeviceManuTime() {
        return Build.TIME;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceManuId() {
        return Build.ID;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getDeviceFingerprint() {
        return Build.FINGERPRINT;
    }

    public static String getAndroidId(Context ctx) {
        // A null setting becomes "", so callers such as getDeviceId never append the text "null".
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "";
        }
        return id;
    }

    public static String getImei(Context ctx) {
        return getImeiOrMeid(ctx, true);
    }

    /**
     * Order of attempts: permission check, telephony service, API-level branch, system properties,
     * and finally the reflective getDeviceId(int) for older releases. Each failure returns ""
     * instead of throwing.
     */
    private static String getImeiOrMeid(Context context, boolean isImei) {
        if (!checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return "";

        // API 29 and above always returns an empty string here. API 26 to 28 reads slots 0 and 1
        // and keeps the smaller one.
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        } else if (Build.VERSION.SDK_INT >= 26) {
            if (isImei) {
                return getMinOne(telephonyManager.getImei(0), telephonyManager.getImei(1));
            }
            //TelephonyManager 中 获取IMEI和MEID的方式API有差异
            return getMinOne(telephonyManager.getMeid(0), telephonyManager.getMeid(1));

        }

        String legacy_id = "";
        if (isImei) {
            // Below API 26, a system property is tried first. Its value may list two ids separated
            // by a comma.
            legacy_id = getSystemPropertyByReflect("ril.gsm.imei");
        } else {
            legacy_id = getSystemPropertyByReflect("ril.cdma.meid");
        }


        if (!TextUtils.isEmpty(legacy_id)) {
            // With exactly two parts, the smaller one is chosen. Otherwise the first part is
            // returned as is, even when more parts follow.
            String[] list = legacy_id.split(",");
            if (list.length == 2) {
                return getMinOne(list[0], list[1]);
            } else {
                return list[0];
            }
        }


        //在android 8.0 之前的版本种获取IMEI和MEID的方式API也有差异
        String deviceId = telephonyManager.getDeviceId();
        String deviceId1 = "";

        try {
            Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);

            // Calls a hidden overload by reflection, passing 1 when an IMEI is requested and 2
            // otherwise. If the overload is missing, deviceId1 stays "".
            deviceId1 = (String) method.invoke(telephonyManager, isImei ? 1 : 2);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // IMEI candidates shorter than 15 characters are discarded. For the other id type, only
        // values of exactly 14 characters are discarded.
        if (isImei) {
            if (deviceId != null && deviceId.length() < 15) {
                deviceId = "";
            }
            if (deviceId1 != null && deviceId1.length() < 15) {
                deviceId1 = "";
            }
        } else {
            if (deviceId != null && deviceId.length() == 14) {
                deviceId = "";
            }
            if (deviceId1 != null && deviceId1.length() == 14) {
                deviceId1 = "";
            }
        }
        //取较小值
        return getMinOne(deviceId, deviceId1);
    }

    /**
     * Treats null and "" alike. If both values are present, it returns the lexicographically
     * smaller one, so "123" wins over "45" because characters are compared, not numbers. If only
     * one is present, that one is returned.
     */
    private static String getMinOne(String s1, String s2) {
        boolean isEmpty_1 = TextUtils.isEmpty(s1);
        boolean isEmpty_2 = TextUtils.isEmpty(s2);

        String id = "";
        if (isEmpty_1 && isEmpty_2) {
            id = "";
        } else if (!isEmpty_1 && !isEmpty_2) {
            id = s1.compareTo(s2) <= 0 ? s1 : s2;
        } else {
            id = isEmpty_1 ? s2 : s1;
        }
        return id;
    }

    /**
     * Looks up the hidden SystemProperties.get(key, default) and calls it with "" as the default.
     * Any reflection failure also yields "".
     */
    private static String getSystemPropertyByReflect(String property) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", new Class[]{String.class, String.class});
            // The method is static, so the class object passed as receiver is ignored by invoke.
            String value = (String) method.invoke(clz, new Object[]{property, ""});

            return value;
        } catch (Exception e) {
        }
        return "";
    }


}
