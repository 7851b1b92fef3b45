/*
 * Passes a payment request that arrives over IPC code 5 to the WeChat pay SDK and reports the
 * outcome back. initialize registers a handler that stores the caller's callback in a static field
 * and calls pay with the JSON string. pay parses that string into a WXPayModel, registers the app
 * and sends a PayReq. The static callback marks a request as pending: notifyResultStatus sends a
 * result only while it is set and then clears it, and destroy also clears it. initialize must run
 * before any request can arrive.
 */
package com.mirovik.sdaccountkey.wxapi;

import android.content.Context;
import android.util.Log;

import com.qihoo360.replugin.RePlugin;
import com.mirovik.bender.ipc.ICallback;
import com.mirovik.bender.ipc.IHandler;
import com.mirovik.bender.ipc.Ipc;
import com.mirovik.bender.ipc.IpcV2;
import com.quararex.mcommon.support.ContextReference;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPaySdkHelper {
    private static final String TAG = "WXPaySdkHelper";
    /**
     * Set for each request and shared by all calls, so a second request that comes before a result
     * overwrites the first caller's callback.
     */
    private static ICallback callback;

    public static void initialize() {
        IpcV2.register(5, new IHandler<String>() {
            @Override
            public void process(String s, ICallback iCallback) {
                callback = iCallback;
                // The context comes from ContextReference, not from the IPC caller.
                pay(s, ContextReference.getContext());
            }
        });
    }

    public static void destroy() {
        Ipc.remove(5);
        callback = null;
    }

    /**
     * Does nothing when no request is pending, so a repeated or late result is dropped. The result
     * goes to the com.mirovik.box plugin on IPC code 13, not through the stored callback.
     */
    public static void notifyResultStatus(int result) {
        if (callback == null) {
            return;
        }
        Context pluginContext = RePlugin.fetchContext("com.mirovik.box");
        IpcV2.sendRequestToPlugin(pluginContext, 13, result, null);
        // Clearing the callback after sending turns a second call for the same request into a
        // no-op.
        callback = null;
    }

    /**
     * A key that is missing or null leaves its model field unset. On malformed JSON the error is
     * logged and the model is returned with whatever fields were read before the failure, so the
     * result is never null.
     */
    private static WXPayModel jsonResolve(String json) {
        WXPayModel param = new WXPayModel();
        try {
            JSONObject jObj = new JSONObject(json);
            if (!jObj.isNull("prepayid")) {
                param.setPrepayId(jObj.getString("prepayid"));
            }
            if (!jObj.isNull("noncestr")) {
                param.setNonceStr(jObj.getString("noncestr"));
            }
            if (!jObj.isNull("appid")) {
                param.setAppId(jObj.getString("appid"));
            }
            if (!jObj.isNull("sign")) {
                param.setSign(jObj.getString("sign"));
            }
            if (!jObj.isNull("timestamp")) {
                param.setTimestamp(jObj.getLong("timestamp"));
            }
            if (!jObj.isNull("package")) {
                param.setPackageName(jObj.getString("package"));
            }
            if (!jObj.isNull("partnerid")) {
                param.setPartnerId(jObj.getString("partnerid"));
            }
        } catch (Exception e) {
            Log.e(TAG, "json exception:", e);
        }
        return param;
    }


    public static void pay(String wxPayJson, Context context) {
        WXPayModel payModel = jsonResolve(wxPayJson);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp(ConfigConstants.WX_APP_ID);
        // When the client is missing, -1 is reported at once and the pending callback is cleared;
        // otherwise this method sends no result itself.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.showToast("未安装微信客户端，无法支付!");
            notifyResultStatus(-1);
            return;
        }
        try {
            PayReq req = new PayReq();
            req.appId = payModel.getAppId();
            req.partnerId = payModel.getPartnerId();
            req.prepayId = payModel.getPrepayId();
            req.packageValue = payModel.getPackageName();
            req.nonceStr = payModel.getNonceStr();
            // String concatenation turns the long into text, e.g. 12345 becomes "12345".
            req.timeStamp = "" + payModel.getTimestamp();
            req.sign = payModel.getSign();
            // Only building and sending the request is wrapped: an exception here is logged and no
            // result is reported.
            wxapi.sendReq(req);
        } catch (Exception e) {
            Log.e(TAG, "sendReq exception:", e);
        }
    }
}
