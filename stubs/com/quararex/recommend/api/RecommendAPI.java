// Part of the stand-in for the app-recommendation library's core, not the real library: what a host app calls.
// startService fetches the recommended apps (the count of those with a newer version comes from it).
package com.quararex.recommend.api;

import android.content.Context;

import com.quararex.recommend.manager.RecommendManager;

public class RecommendAPI {
    public static void init(Context context, String appId, String channel) {
        RecommendManager.getInstance().init(context, appId, channel);
    }

    public static void setSdid(String sdid) {
        RecommendManager.getInstance().setSdid(sdid);
    }

    public static void setPhoneNum(String phone) {
        RecommendManager.getInstance().setPhoneNum(phone);
    }

    public static void startService(Context context, String appId, String channel) {
        init(context, appId, channel);
        RecommendManager.getInstance().loadAppList();
    }

    public static int getUpdateCount(Context context) {
        return RecommendManager.getInstance().getUpdateCount();
    }
}
