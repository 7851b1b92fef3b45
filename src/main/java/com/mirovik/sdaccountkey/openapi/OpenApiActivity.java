/*
 * Runs one open-API authorization request from start to result. It stores the incoming intent's
 * request in the OpenApiManager singleton, which every later manager call reads. For requests
 * whose version is not "1.0.0", a reqId already marked handled is rejected. Otherwise, auto-login
 * runs, and on success the AuthInitFragment takes over. OpenApiResp and ToBackground events posted
 * on the event bus end the flow; for external requests the result is sent back to the calling app,
 * and then the task stack is cleared.
 */
package com.mirovik.sdaccountkey.openapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.util.AppUtils;
import com.mirovik.sdaccountkey.model.ToBackground;
import com.mirovik.sdaccountkey.openapi.model.OpenApiReq;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.openapi.ui.init.AuthInitFragment;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.mirovik.sdaccountkey.ui.welcome.WelcomeActivity;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.ThreadUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenApiActivity extends BaseActivity {
    private static final String TAG = OpenApiActivity.class.getSimpleName();

    private OpenApiReq openApiReq;

    /**
     * Same as the full overload, with needThirdVerify set to true.
     */
    public static void AccountProfile(Activity activity, String reqId, String clientId, String appId, String scope, String scene, String callback) {
        AccountProfile(activity, reqId, clientId, appId, scope,scene, true, callback);
    }

    /**
     * Builds an internal-auth request that names the caller's own package and a millisecond
     * timestamp string, then hands it over as intent extras that onCreate reads back. Because
     * sdkVersionName is "1.0.3" rather than "1.0.0", isNewSdk returns true, so reqId must be
     * non-null or checkIsNeedHandle fails and the user lands on WelcomeActivity.
     */
    public static void AccountProfile(Activity activity, String reqId, String clientId, String appId, String scope, String scene, boolean needThirdVerify, String callback) {


        OpenApiReq req = new OpenApiReq();
        req.scope = scope;
        req.appId = appId;
        req.clientId = clientId;
        req.appPackageName = activity.getPackageName();
        req.sdkVersionName = "1.0.3";
        req.reqId = reqId;
        req.timestamp = System.currentTimeMillis() + "";
        req.isInternalAuth = true;
        req.callback = callback;
        req.scene = scene;
        req.needThirdVerify = needThirdVerify;
        Intent intent = new Intent(activity, OpenApiActivity.class);
        intent.putExtras(req.toBundle());
        activity.startActivity(intent);
        // Zero animation resources, so no transition plays when this activity opens.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything can post, so results and login events raised during the flow
        // reach the subscribers below; the matching disableEventBus is in onDestroy.
        enableEventBus();
        // Must run first: isNewSdk, checkIsNeedHandle, handleReq and any later createResp or
        // returnResult all read the request stored by this call.
        openApiReq = OpenApiManager.getInstance().handleOpenApiReq(getIntent());
        if (openApiReq == null) {
            ActivityManager.getInstance().clear();
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        }
        if (OpenApiManager.getInstance().isNewSdk()) {
            // True for an unseen reqId, after a row is inserted, or for a stored one whose
            // isHandled is not 1; handleReq then passes the reqId to the DB manager, and its
            // boolean result is ignored.
            if (OpenApiManager.getInstance().checkIsNeedHandle(this)) {
                OpenApiManager.getInstance().handleReq(this);
                beginGetOpenId();
            } else {
                ActivityManager.getInstance().clear();
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
            }
        } else {
            // Requests with version "1.0.0" or no version skip the reqId check entirely.
            beginGetOpenId();
        }

    }

    /**
     * A non-zero code opens the login helper; its LoginResult event calls this method again. With
     * a login, a non-empty scope opens AuthInitFragment, while an empty or null scope finishes
     * with no response sent. Both branches are posted to the UI thread.
     */
    private void beginGetOpenId() {
        LoginServiceApi.autoLogin(this, (code, msg, resp) -> {
            if (code != 0) {
                //未登录
                ThreadUtil.runOnUiThread(() -> LoginHelperActivity.go(OpenApiActivity.this, true, 1));
            } else {
                //已登录
                ThreadUtil.runOnUiThread(() -> {
                    //获取openId
                    if (openApiReq.scope != null && openApiReq.scope.length() > 0) {
                        AuthInitFragment.go(this, openApiReq);
                    } else {
                        finish();
                    }
                });
            }
        },false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Overwrites the manager's stored request with the new intent's. Unlike onCreate, a
        // rejected request only finishes and does not open WelcomeActivity.
        openApiReq = OpenApiManager.getInstance().handleOpenApiReq(intent);
        if (openApiReq == null) {
            ActivityManager.getInstance().clear();
            finish();
            return;
        }
        if (OpenApiManager.getInstance().isNewSdk()) {
            if (!OpenApiManager.getInstance().checkIsNeedHandle(this)) {
                ActivityManager.getInstance().clear();
                finish();
                return;
            }
            OpenApiManager.getInstance().handleReq(this);
        }
        // Reached by accepted newer-version requests and by every older-version request.
        beginGetOpenId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishOpen(OpenApiResp resp) {
        // Internal requests come from this app's own AccountProfile, so nothing is sent back; the
        // activity just closes.
        if (resp.isInternalAuth) {
            finish();
        } else {
            // For an older-version external request, when MainActivity is not running,
            // WelcomeActivity is started first so the app keeps a screen after the stack is
            // cleared.
            if (!OpenApiManager.getInstance().isNewSdk() && !AppUtils.isLaunchedActivity(this, MainActivity.class)) {
                startActivity(new Intent(this, WelcomeActivity.class));
            }

            OpenApiManager.getInstance().returnResult(OpenApiActivity.this, resp);
            finish();
            ActivityManager.getInstance().clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlyLoginResultEvent(LoginResult loginResult) {
        //登录结果返回后重新获取openId
        beginGetOpenId();
    }

    //退到后台时返回取消认证结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBackground(ToBackground background) {
        // Code -2 with an empty openId; the other fields are copied from the stored request.
        OpenApiResp resp = OpenApiManager.getInstance().createResp(-2, "取消认证", "");
        if (!OpenApiManager.getInstance().isNewSdk() && !AppUtils.isLaunchedActivity(this, MainActivity.class)) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        OpenApiManager.getInstance().returnResult(this, resp);
        finish();
        ActivityManager.getInstance().clear();
    }

    @Override
    protected void onPause() {
        // Placed before super.onPause so the exit transition is also suppressed.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with enableEventBus in onCreate.
        disableEventBus();
        super.onDestroy();
    }
}
