/*
 * Translates an info-centre init reply into an ObjectCallback result. It gives code 1 after saving
 * the ResponseBody string through AppConfigManager, or -2 with a fixed failure message otherwise.
 * The three failure messages differ only in their trailing error code, which tells apart a server
 * failure, a JSON error and a null reply.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class InfoCenterInitCallback implements JsonObjectCallback {
    final MsgCenterApi owner;
    final ObjectCallback callback;

    InfoCenterInitCallback(MsgCenterApi owner, ObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        int resultCode;
        if(jsonObject != null) {
            Log.d(MsgCenterApi.TAG, jsonObject.toString());
            try {
                if(return_code == 0) {
                    // resultCode is set before ResponseBody is read. If that read throws, the
                    // catch block overwrites it with -2.
                    resultCode = 1;
                    String data = jsonObject.getString("ResponseBody");
                    AppConfigManager.saveUserBlackWhite(AkApplication.instance.getApplicationContext(), data);
                }
                else {
                    return_msg = "信息中心初始化失败,请稍后再试,错误码:-2";
                    resultCode = -2;
                }
            }
            catch(JSONException e) {
                Log.e(MsgCenterApi.TAG, e.getMessage());
                return_msg = "信息中心初始化失败,请稍后再试,错误码:-2021";
                resultCode = -2;
            }
        }
        else {
            return_msg = "信息中心初始化失败,请稍后再试,错误码:-2022";
            resultCode = -2;
        }

        if(this.callback != null) {
            // The result object is always null here, so only the code and the message carry
            // information.
            this.callback.onObjectResult(resultCode, return_msg, null);
        }
    }
}
