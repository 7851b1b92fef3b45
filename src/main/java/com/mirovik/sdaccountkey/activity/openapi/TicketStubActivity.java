/*
 * Acts as a relay screen that ends with a ticket result for its caller. onCreate reads the
 * caller's signature and package extras and calls beginGetTicket, which opens the ticket screen
 * when a cached session exists and opens login otherwise. A LoginResult event reruns that check,
 * and an ActivityTicketResult event sets this activity's result and finishes it. Both events
 * arrive on the main thread through EventBus while the activity is registered, between onCreate
 * and onDestroy.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取票据的中转页：未登录时先登录，已登录时跳转到票据页，并将结果返回给调用方。
 */
public class TicketStubActivity extends BaseActivity {

    public static final String PARAM_APK_SIGN = "login_apk_sign";
    public static final String PARAM_PKG_NAME = "login_packagename";

    String apkSign = "";
    String packageName = "";

    private static final String TAG = TicketStubActivity.class.getName();

    UserLoginResponse mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a flag in the default preferences before any navigation starts.
        SharedPreferencesUtil.getDefault().setValue("GET_TICKET_ONLY_LOGIN",
                Boolean.valueOf(true));

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, replacing the empty defaults.
            apkSign = intent.getStringExtra(PARAM_APK_SIGN);
            packageName = intent.getStringExtra(PARAM_PKG_NAME);
        }
        beginGetTicket();

        EventBus.getDefault().register(this);
    }

    private void beginGetTicket() {
        mUserInfo = Session.getCachedUserInfo();
        // Only a cached user with a non-empty session id counts as logged in, and that user is
        // made the current session before the ticket screen opens.
        if (mUserInfo != null && !StringUtil.isEmpty(mUserInfo.USERSESSID)) {
            L.d(TAG, "beginGetTicket USERSESSID is OK");
            Session.setUserInfo(mUserInfo);
            // go to ticket view
            DaoyuTicketActivity.go(this, apkSign, packageName);
        } else {
            L.d(TAG, "beginGetTicket USERSESSID is null");
            LoginHelperActivity.go(this, true, 1);
        }
    }

    public static final int REQUEST_CODE = 2;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnTicket(ActivityTicketResult event) {

        //获取ST
        if (event.requestCode == REQUEST_CODE && event.resultCode == Activity.RESULT_OK) {
            String st = event.data.getStringExtra("st");
            Intent intent = event.data;
            intent.putExtra("st", st);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);

        }

        // Clears the activities tracked by ActivityManager, then finishes this one, which delivers
        // the result set above.
        ActivityManager.getInstance().clear();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlyLoginResultEvent(LoginResult onlyLoginResult) {
        // Re-reads the cached user after a login attempt; if it still has no session id, login
        // opens again.
        beginGetTicket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
