/*
 * Process-wide launcher state reached through one eagerly created instance, plus a static current
 * game id. The stored Activity is what UIConfig loads its default drawables and colors from, so
 * setActivity must run before those lookups. The size helpers scale the cloud game area in
 * landscape and the screen in portrait, multiplying before the integer division.
 */
package cn.belbevo.cloudgamelauncher.utils.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.belbevo.cloudgamelauncher.bean.UserInfo;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

public class LauncherConfig {
    private static final LauncherConfig launcherConfig = new LauncherConfig();

    public static LauncherConfig getInstance() {
        return launcherConfig;
    }

    private boolean enableDebug;

    /**
     * Throws instead of returning null, so code running before setActivity fails here with a clear
     * message.
     */
    public Activity getActivity() {
        if (mActivity == null) {
            throw new NullPointerException("mActivity is null!");
        }
        return mActivity;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
        Log.i("TAG", "setActivity: ");
    }

    private Activity mActivity;


    public boolean isEnableDebug() {
        return enableDebug;
    }

    public void setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    private static String curGameId;

    public static String getCurGameId() {
        return curGameId;
    }

    public static void setCurGameId(String newCurGameId) {
        LauncherConfig.curGameId = newCurGameId;
    }

    private String appKey;

    /**
     * Null and empty both yield the literal text "appKey is null", so callers never receive null
     * from this getter.
     */
    public String getAppKey() {
        if (appKey == null || "".equals(appKey)) {
            return "appKey is null";
        }
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * 释放资源
     */
    public void clear() {
        UIConfig.clear();
    }

    /**
     * 获取窗口的宽和高
     */
    public int getWindowWidth(Context context) {
        if (PhoneInfoUtil.isLandScape(context)) {
            return PhoneInfoUtil.getCloudGameWidth(context) * 2 / 5;
        } else {
            return PhoneInfoUtil.getWidth(context) * 3 / 4;
        }
    }

    public int getWindowHeight(Context context) {
        if (PhoneInfoUtil.isLandScape(context)) {
            return PhoneInfoUtil.getCloudGameHeight(context) / 2;
        } else {
            return PhoneInfoUtil.getHeight(context) / 4;
        }
    }


    /**
     * 获取列表弹出框的宽和高
     */
    public static int getGameAreaDialogWidth(Context context) {
        if (PhoneInfoUtil.isLandScape(context)) {
            return getGameAreaDialogHeight(context);
        } else {
            return PhoneInfoUtil.getWidth(context);
        }
    }

    public static int getGameAreaDialogHeight(Context context) {
        if (PhoneInfoUtil.isLandScape(context)) {
            return PhoneInfoUtil.getCloudGameHeight(context) * 4 / 5;
        } else {
            return PhoneInfoUtil.getHeight(context) * 2 / 3;
        }
    }

}
