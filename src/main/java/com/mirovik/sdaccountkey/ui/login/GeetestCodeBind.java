/*
 * Drives a Geetest captcha in custom-flow mode and reports its outcome through an ICallback. The
 * constructor reads the first-step (api1) JSON and a phone from a Bundle. customVerity configures
 * the SDK and starts the flow, after which the SDK calls back into the listener. When the custom
 * button is tapped, the stored JSON is handed to the SDK. On a completed check, the challenge,
 * validate and seccode values are wrapped as GTData in a CaptchaGInfo and sent to the callback as
 * a JSON string. A close or a failure sends a GeetestClose object instead, so the callback
 * receives either a String or a GeetestClose.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.mirovik.sdaccountkey.business.login.CaptchaGInfo;
import com.mirovik.sdaccountkey.business.login.GTData;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GeetestCodeBind {

    private static final String GEETEST_SECCODE = "geetest_seccode";
    private static final String GEETEST_VALIDATE = "geetest_validate";
    private static final String GEETEST_CHALLENGE = "geetest_challenge";


    private final Context context;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Raw JSON given to the SDK as the api1 response when the custom button is tapped; it stays
     * null when the Bundle was null.
     */
    private String captchaData;
    private String phone;
    private final ICallback mCallback;
    private final String TAG = "GeetestCodeBind";

    public GeetestCodeBind(Context context, Bundle b,final ICallback callback) {
        this.context = context;
        if (b!=null) {
            captchaData = b.getString("captchaData");
            phone = b.getString("phone");
        }
        mCallback = callback;
    }

    /**
     * Creates a new SDK utility and config on every call. The listener methods read those fields,
     * so they always refer to the objects from the latest call.
     */
    public void customVerity() {
        gt3GeetestUtils = new GT3GeetestUtils(context);

        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);

        //设置点击灰色区域是否消失，默认不消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);

        //设置webview加载超时，单位毫秒，默认10000，仅且webview加载静态文件超时，不包括之前的http请求
        gt3ConfigBean.setTimeout(10000);

        //设置webview验证通信超时，单位毫秒，默认10000
        gt3ConfigBean.setWebviewTimeout(10000);

        // 设置国际化语言
        gt3ConfigBean.setLang("zh");

        //设置手势、验证码监听
        gt3ConfigBean.setListener(new GT3Listener() {

            // api1完成回调
            @Override
            public void onDialogReady(String s) {
                Log.d(TAG, "GT3BaseListener-->onDialogReady-->" + s);
            }

            // api2通信回调
            @Override
            public void onReceiveCaptchaCode(int code) {
                Log.d(TAG, "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

            // 验证结果
            @Override
            public void onDialogResult(String result) {
                gt3GeetestUtils.dismissGeetestDialog();
                Log.d(TAG, "GT3BaseListener-->onDialogResult-->" + result);
                // A missing key makes getString throw JSONException. The exception is logged, and
                // the callback is not called at all.
                try {
                    JSONObject object = new JSONObject(result);
                    String geetest_seccode = object
                            .getString(GEETEST_SECCODE);
                    String geetest_validate = object
                            .getString(GEETEST_VALIDATE);
                    String geetest_challenge = object
                            .getString(GEETEST_CHALLENGE);
                    CaptchaGInfo captchaGInfo = new CaptchaGInfo();
                    GTData gtData = new GTData();
                    gtData.setChallenge(geetest_challenge);
                    gtData.setValidate(geetest_validate);
                    gtData.setSeccode(geetest_seccode);
                    captchaGInfo.gtData = gtData;
                    String captchaInfoJsonData = GsonUtils.toJson(captchaGInfo);
                    Log.d(TAG, "captchaInfoJsonData: "+captchaInfoJsonData);
                    // The only path that passes a String to the callback; the dialog has already
                    // been dismissed above.
                    mCallback.callback(captchaInfoJsonData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 统计信息
            @Override
            public void onStatistics(String result) {
                Log.e(TAG, "GT3BaseListener-->onStatistics-->" + result);

            }

            // 验证框关闭
            @Override
            public void onClosed(int result) {
                Log.e(TAG, "GT3BaseListener-->onClosed-->" + result);
                Map<String, String> failMap = new HashMap<String, String>();
                // Logged on every close, whatever the close code.
                PvLog.onPageShow("Login_verifycodepage", "geetest_codebind", "shows_init_face_fail_page");
                if (mCallback != null) {
                    // The SDK's close code is passed on in GeetestClose.num.
                    mCallback.callback(new GeetestClose(result));
                }
            }

            // 验证成功
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "GT3BaseListener-->onSuccess-->" + result);

            }

            // 验证失败
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(TAG, "GT3BaseListener-->onFailed-->" + errorBean.toString());
                if (mCallback != null) {
                    // A failure reuses GeetestClose with 0, so the caller sees it like a close;
                    // the error details are only logged.
                    mCallback.callback(new GeetestClose(0));
                }
            }

            // 自定义按钮回调
            @Override
            public void onButtonClick() {
                JSONObject object = null;
                try {
                    // If captchaData is null or not valid JSON, the exception is logged and the
                    // SDK receives a null api1 object.
                    object = new JSONObject(captchaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gt3ConfigBean.setApi1Json(object);
                // getGeetest continues the flow with the api1 data just set.
                gt3GeetestUtils.getGeetest();
            }

        });
        // init receives the finished config, including the listener, before startCustomFlow runs.
        gt3GeetestUtils.init(gt3ConfigBean);
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Outcome object for a closed or failed captcha: num holds the SDK's close code, or 0 after
     * onFailed.
     */
    public static class GeetestClose {
        int num;

        public GeetestClose(int num) {
            this.num = num;
        }
    }

}
