/*
 * Turns the JSON reply to a login-confirmation request into a message for the activity's handler.
 * When return_code is 0, the message has what 11 and obj 0. Otherwise it has what -1 and a failure
 * text ending in a code. That code is the returned non-zero value, -2061 when return_code is
 * missing or not an integer, or -2062 when the reply is null.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.JsonConsumer;

import org.json.JSONException;
import org.json.JSONObject;

final class AkConfirmResultCallback implements JsonConsumer {

    final AkConfirmLogin activity;

    AkConfirmResultCallback(AkConfirmLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(JSONObject d) {
        // The raw reply is logged only when the application's isDebug flag is set.
        if (AkApplication.getInstance().isDebug) {
            Log.d("tag", "ConfirmLogin 回调:" + d);
        }

        if (d != null) {

            Message msg = activity.handler.obtainMessage();

            // Only the success path keeps 11; each failure branch overwrites what with -1.
            msg.what = 11;
            try {
                int opCode = d.getInt("return_code");
                if (opCode == 0) {
                    //登入成功
                    msg.obj = opCode;
                } else {
                    //登入失败
                    msg.what = -1;
                    msg.obj = "登陆失败,请稍后在试,错误码:" + opCode;
                }

                activity.handler.sendMessage(msg);

            } catch (JSONException e1) {

                e1.printStackTrace();

                msg.what = -1;
                msg.obj = "登陆失败,请稍后在试,错误码:" + -2061;
                activity.handler.sendMessage(msg);
            }

        } else {
            Message msg = activity.handler.obtainMessage();

            msg.what = -1;
            msg.obj = "登陆失败,请稍后在试,错误码:" + -2062;
            activity.handler.sendMessage(msg);
        }
    }

}
