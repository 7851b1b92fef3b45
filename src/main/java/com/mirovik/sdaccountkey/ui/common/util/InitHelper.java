/*
 * Runs start-up configuration checks and keeps their results in shared preferences. init resets
 * the two-step-login flag. Once the app config has loaded, it queries the cookie domain list and
 * the Baibao menu update time. Other code reads the results back through the getters here. The
 * BaibaoBoxUpdate and AppUpdated flags both default to true when never written.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

public class InitHelper {
    static Object httpTag = new Object();
    /**
     * 先独立异步，各种接口检查
     */
    public static void init() {
        //重置必须两步认证登陆的key值
        SharedPreferencesUtil.getDefault().setValue("GET_TICKET_ONLY_LOGIN", false);

        // The two queries start from the config callback, so they run only after initAppConfig has
        // delivered its responses.
        AppConfigManager.getInstance().initAppConfig(appConfigResponses -> {
            getCookieDomainMore();
            getBaiBaoXiangUpdate();
        });

    }

    public static void getCookieDomain() {
        AppConfigManager.getInstance().queryAppConfig("app_webview_cookies_domain", appConfigResponse -> {
            if (appConfigResponse != null) {
                // 保存
                SharedPreferencesCache.getDefault().save("CookieDomain", appConfigResponse.value);
            }
        });
    }

    public static void getCookieDomainMore() {
        AppConfigManager.getInstance().queryAppConfig("app_webview_cookies_domain_more", appConfigResponse -> {
            if (appConfigResponse != null) {
                String[] str;
                // 保存
                str = appConfigResponse.value.split(",");
                List<String> allStr = new ArrayList<>();
                for (int i = 0; i < str.length; i++) {
                    allStr.add(str[i]);
                }
                SharedPreferencesCache.getDefault().save("CookieDomainMore", allStr);
            }
        });
    }

    public static void getBaiBaoXiangUpdate() {
        AppConfigManager.getInstance().queryAppConfig("app_baibaoxiang_menu_update_time", appConfigResponse -> {
            String updateTime = SharedPreferencesUtil.getDefault().getValue("BaibaoBoxUpdateTime", "");
            if (appConfigResponse != null) {
                // The flag is true only when a time was stored before and differs from the
                // server's, e.g. stored T1 and server T2 give true. A first run with nothing
                // stored gives false, and a missing config response gives true.
                if (!StringUtil.isEmpty(updateTime) && !timeCompare(updateTime, appConfigResponse.value)) {
                    SharedPreferencesUtil.getDefault().setValue("BaibaoBoxUpdate", true);
                } else {
                    SharedPreferencesUtil.getDefault().setValue("BaibaoBoxUpdate", false);
                }
                //保存最新的时间
                if (appConfigResponse.value != null) {
                    SharedPreferencesUtil.getDefault().setValue("BaibaoBoxUpdateTime", appConfigResponse.value);
                }
            } else {
                SharedPreferencesUtil.getDefault().setValue("BaibaoBoxUpdate", true);
            }
        });
    }

    /**
     * 时间解析
     */
    public static boolean timeCompare(String old, String newTime) {
        // True only when both strings convert through TimeHelper to equal timestamps.
        return TimeHelper.convertTimestamp(old).compareTo(TimeHelper.convertTimestamp(newTime)) == 0;
    }

    public static boolean getBaiBaoUpdateValue() {
        return SharedPreferencesUtil.getDefault().getValue("BaibaoBoxUpdate", true);
    }

    public static void setBaiBaoUpdateValue(boolean updateValue) {
        SharedPreferencesUtil.getDefault().setValue("BaibaoBoxUpdate", updateValue);
    }

    //App是否更新
    public static boolean getAppUpdate() {
        return SharedPreferencesUtil.getDefault().getValue("AppUpdated", true);
    }

    //App是否更新
    public static void setAppUpdate(boolean value) {
        SharedPreferencesUtil.getDefault().setValue("AppUpdated", value);
    }
}
