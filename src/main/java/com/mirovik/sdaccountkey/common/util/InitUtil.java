/*
 * Registers the push SDK on a background executor and sends a tapped notification to a screen
 * chosen by app state. The click callback first checks whether any activity of the app is alive,
 * then whether the user is logged in. Logged-in users go straight to the new message screen.
 * Otherwise EmptyActivity or WelcomeActivity is started with App.fromPushSdkNotLogin raised.
 */
package com.mirovik.sdaccountkey.common.util;

import android.content.Context;
import android.content.Intent;

import com.belvatro.pushnotificationservice.wrapper.GPushWrapper;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.service.login.LoginManager;
import com.mirovik.sdaccountkey.ui.me.message.MyMessageFragment;
import com.mirovik.sdaccountkey.ui.welcome.EmptyActivity;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.support.ContextReference;
import com.quararex.mcommon.util.L;

/**
 * 在后台线程初始化推送并处理通知点击
 */
public class InitUtil {
    public static void init() {
        // The work is submitted to LoginManager's executor, so init returns before the push SDK
        // setup has run.
        LoginManager.geteService().execute(() -> {
            initRomPush(ContextReference.getContext());
        });
    }

    private static void initRomPush(Context context) {
        GPushWrapper.getInstance().init(context);
        // The click callback is registered right after init on the same executor task, so the two
        // calls happen in that order.
        GPushWrapper.getInstance().setClickCallBack(new GPushWrapper.ClickCallBack() {
            @Override
            public void onNotificationMessageClicked(Context context, String eventInfo) {
                L.e("GPush", "GPush click");
                // An empty list of tracked activities means no screen of the app is open, which
                // takes the WelcomeActivity branch.
                if (ActivityManager.getActivities(context, false).size() > 0) {
                    L.e("GPush", "activity size = " + ActivityManager.getActivities(context, false).size());
                    if (LoginServiceApi.isLogin()) {
                        L.e("GPush", "islogin");
                        MyMessageFragment.goNew(context);
                    } else {
                        L.e("GPush", "not login new task");
                        Intent intent = new Intent(context, EmptyActivity.class);
                        // The flag is set before startActivity, so it already holds when the new
                        // activity is launched.
                        App.fromPushSdkNotLogin = true;
                        // NEW_TASK is required because the callback's context may not be an
                        // Activity, and starting an activity from a non-Activity context without
                        // it throws.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    L.e("GPush", "welcome new task");
                    //如果主应用未打开，就打开首页
                    Intent intent = new Intent(context, WelcomeActivity.class);
                    // Set on this branch as well, where the login state is never checked.
                    App.fromPushSdkNotLogin = true;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }
}
