/*
 * Sends ad analytics events. Each method builds a string map with page_id and button_id, adds
 * ad_id only when a resource id is given, and reports the map through GLog.onEvent under a single
 * event name, using the App instance as context. loadPage and showPage fix the button to LOAD or
 * SHOW, while click takes any ButtonID.
 */
package com.mirovik.sdaccountkey.common.log.adlog;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.App;

import java.util.HashMap;

public class ADLog {
    private static final String AD_EVENT = "ad_log_event";

    public static void loadPage(PageID pageId, String resourceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page_id", pageId.page);
        map.put("button_id", ButtonID.LOAD.buttonId);
        // A null resourceId leaves the ad_id key out entirely rather than sending an empty value,
        // and the one-argument overloads rely on this.
        if (resourceId != null) {
            map.put("ad_id", resourceId);
        }
        GLog.onEvent(App.getInstance(), AD_EVENT, map);
    }

    public static void loadPage(PageID pageId) {
        loadPage(pageId, null);
    }

    public static void showPage(PageID pageId, String resourceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page_id", pageId.page);
        map.put("button_id", ButtonID.SHOW.buttonId);
        if (resourceId != null) {
            map.put("ad_id", resourceId);
        }
        GLog.onEvent(App.getInstance(), AD_EVENT, map);
    }

    public static void showPage(PageID pageId) {
        showPage(pageId, null);
    }

    public static void click(PageID pageId, ButtonID buttonId, String resourceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page_id", pageId.page);
        map.put("button_id", buttonId.buttonId);
        if (resourceId != null) {
            map.put("ad_id", resourceId);
        }
        GLog.onEvent(App.getInstance(), AD_EVENT, map);
    }
}
