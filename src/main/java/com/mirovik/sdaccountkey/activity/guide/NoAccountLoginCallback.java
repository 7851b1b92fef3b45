package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class NoAccountLoginCallback
    implements JsonObjectCallback
{

    NoAccountLoginCallback(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        Message message = activity.messageHandler.obtainMessage(50);
        // A null body becomes EMPTY_RESPONSE with no message text, so the handler falls back to
        // its code-based error.
        if (jsonobject != null)
        {
            message.arg1 = i;
            message.obj = s;
        } else
        {
            message.arg1 = ErrorCodes.EMPTY_RESPONSE;
        }
        // The progress dialog is hidden before the result is posted.
        activity.hideProgressDialog();
        activity.messageHandler.sendMessage(message);
    }

    final TXZNoAccountActivity activity;
}
