/*
 * Bridges the HTTP layer to DeletePrefixHandler. Each result is packed into a message with what 1,
 * the result code in arg1 and the returned text in obj. The progress dialog is then hidden and the
 * message is sent to the activity's handler. The JSON object is not forwarded, so the handler
 * decides success from arg1 alone.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PrefixResponseCallback
    implements JsonObjectCallback
{

    final TXZSetPrefixActivity activity;

    PrefixResponseCallback(TXZSetPrefixActivity txzsetprefixactivity)
    {
        super();
        activity = txzsetprefixactivity;
    }

    @Override
    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        // obtainMessage takes a pooled Message that is already targeted at this handler.
        Message message = activity.handler.obtainMessage(1);
        try
        {
            message.arg1 = i;
            message.obj = s;
        }
        catch (Exception exception)
        {
            // A failure sets the code to ErrorCodes.ERR_JSON_PARSE, so the handler shows an error
            // instead of success.
            message.arg1 = ErrorCodes.ERR_JSON_PARSE;
            Log.e("PrefixResponseCallback", "Exception  error: ", exception);
        }
        activity.hideProgressDialog();
        activity.handler.sendMessage(message);
    }
}
