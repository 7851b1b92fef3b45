/*
 * Receives callbacks from the push SDK's receiver base class and turns a successful registration
 * into a server report. A non-empty push id, whether it arrives through onRegister or
 * onRegisterStatus, is sent to HttpServiceApi.reportRomTypeToken, and the outcome is only logged.
 * A click on a notification hands its content string to the GPushWrapper singleton. The other
 * callbacks only log their arguments or do nothing, and the class keeps no state of its own.
 */
package com.belvatro.pushnotificationservice.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.belvatro.pushnotificationservice.utils.HttpServiceApi;
import com.belvatro.pushnotificationservice.wrapper.GPushWrapper;
import com.mirovik.bender.core.network.http.Request;
import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.mcommon.util.L;

public class MeizuPushMsgReceiver extends MzPushMessageReceiver {

    /**
     * Pass-through messages are dropped here; nothing is parsed or forwarded.
     */
    @Override
    public void onMessage(Context context, String s) {

    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    }


    @Override
    @Deprecated
    public void onRegister(Context context, String s) {
        String logInfo = "获取token和belongId成功，token = " + s + ",belongId = ";
        // The token is logged before the emptiness check, so a null or empty token still produces
        // this log line.
        L.e("GPush", "meizu push" + logInfo);
        // With no token there is nothing to report, so the method returns before any network call.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Both callbacks only log, so a failed report is not retried from this class.
        HttpServiceApi.reportRomTypeToken(context, s, new Http.StringCallback() {
            @Override
            public void onResponse(String response) {
                L.e("GPush", "meizu push report success" + response);
            }

            @Override
            public void onFailure(Request request, ResultCode resultCode, Exception e) {
                L.e("GPush", "meizu push report fail" + resultCode);
            }
        });
    }

    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Log.i("MzPushMessageReceiver", "onRegisterStatus " + registerStatus);
        // registerStatus is dereferenced directly, so the SDK must pass a non-null status; an
        // empty push id ends the method without reporting.
        if (TextUtils.isEmpty(registerStatus.getPushId())) {
            return;
        }
        // This is the same reporting path as onRegister, but the token is taken from the status
        // object.
        HttpServiceApi.reportRomTypeToken(context, registerStatus.getPushId(), new Http.StringCallback() {
            @Override
            public void onResponse(String response) {
                L.e("GPush", "meizu push report success" + response);
            }

            @Override
            public void onFailure(Request request, ResultCode resultCode, Exception e) {
                L.e("GPush", "meizu push report fail" + resultCode);
            }
        });
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Log.i("MzPushMessageReceiver", "onUnRegisterStatus " + unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.i("MzPushMessageReceiver", "onSubTagsStatus " + subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.i("MzPushMessageReceiver", "onSubAliasStatus " + subAliasStatus);
    }

    @Override
    public void onNotificationArrived(Context context, String s, String s1, String s2) {
        // Arrival is only logged and does not reach GPushWrapper.
        DebugLogger.i("MzPushMessageReceiver", "onNotificationArrived title " + s + "content " + s1 + " selfDefineContentString " + s2);
    }

    @Override
    public void onNotificationClicked(Context context, String s, String s1, String s2) {
        DebugLogger.i("MzPushMessageReceiver", "onNotificationClicked title " + s + "content " + s1 + " selfDefineContentString " + s2);
        // Only the content string s1 is forwarded; the title s and the self-defined string s2 are
        // used for logging only.
        GPushWrapper.getInstance().onNotificationMessageClicked(context, s1);
    }

    @Override
    public void onNotificationDeleted(Context context, String s, String s1, String s2) {
        DebugLogger.i("MzPushMessageReceiver", "onNotificationDeleted title " + s + "content " + s1 + " selfDefineContentString " + s2);
    }
}
