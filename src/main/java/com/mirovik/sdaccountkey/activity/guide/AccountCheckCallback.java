/*
 * Forwards the result of a JSON request to the splash activity's handler as message 21, so the
 * reply is handled on that handler's thread.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class AccountCheckCallback
    implements JsonObjectCallback
{

    AccountCheckCallback(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        Message message = activity.handler.obtainMessage(21);
        message.arg1 = i;
        // Only a failure carries the text in obj; on success obj stays null, and arg1 of 0 marks
        // success.
        if (i != 0)
            message.obj = s;
        activity.handler.sendMessage(message);
    }

    final AkSplashActivity activity;
}
