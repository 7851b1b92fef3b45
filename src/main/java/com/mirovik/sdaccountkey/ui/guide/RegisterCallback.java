package com.mirovik.sdaccountkey.ui.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class RegisterCallback
    implements JsonObjectCallback
{

    RegisterCallback(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        Message message = activity.uiHandler.obtainMessage(50);
        // A null body becomes ERR_HTTP_NO_RESPONSE with no message text, so the handler falls back to
        // its code-based error.
        if (jsonobject != null)
        {
            message.arg1 = i;
            message.obj = s;
        } else
        {
            message.arg1 = ErrorCodes.ERR_HTTP_NO_RESPONSE;
        }
        // The progress dialog is hidden before the result is posted.
        if (activity.progressDialog != null)
        {
            activity.progressDialog.dismiss();
            TXZNoAccountActivity.clearProgressDialog(activity);
        }
        activity.uiHandler.sendMessage(message);
    }

    final TXZNoAccountActivity activity;
}
