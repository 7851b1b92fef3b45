/*
 * Turns a setting reply into a result code for the wrapped callback. It gives 2 after saving the
 * ResponseBody string through AppConfigManager, and -1 with a fixed failure message otherwise. The
 * three failure messages differ only in their trailing code, which separates a server failure, a
 * JSON error and a null reply.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class SetSettingCallback implements JsonObjectCallback {
    final MsgCenterApi owner;
    final JsonObjectCallback callback;

    SetSettingCallback(MsgCenterApi owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        String message;
        int resultCode;
        if(jsonObject != null) {
            try {
                if(return_code == 0) {
                    // On success the message becomes the code written as text, so here it is
                    // always "0".
                    message = "" + return_code;
                    resultCode = 2;
                    String data = jsonObject.getString("ResponseBody");
                    AppConfigManager.saveUserBlackWhite(AkApplication.instance.getApplicationContext(), data);
                }
                else {
                    message = "设置失败,请稍后再试,错误码:-1";
                    resultCode = -1;
                }
            }
            catch(JSONException e) {
                e.printStackTrace();
                message = "设置失败,请稍后再试,错误码:-2011";
                resultCode = -1;
            }
        }
        else {
            message = "设置失败,请稍后再试,错误码:-2012";
            resultCode = -1;
        }

        if(this.callback != null) {
            // The original JSON object is forwarded together with the new code and message.
            this.callback.onJsonObjectResult(resultCode, message, jsonObject);
        }
    }
}
