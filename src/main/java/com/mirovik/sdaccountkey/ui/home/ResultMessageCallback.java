/*
 * Turns a JSON request result into a mainHandler message with what 2, carrying the integer code in
 * arg1 and the string in obj; the JSONObject argument is not used.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ResultMessageCallback
    implements JsonObjectCallback
{

    ResultMessageCallback(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    @Override
    public final void onJsonObjectResult(int i, String s, JSONObject jsonobject)
    {
        // obtainMessage takes a pooled Message that is already targeted at mainHandler.
        Message message = homeFragment.mainHandler.obtainMessage(2);
        try
        {
            message.arg1 = i;
            message.obj = s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            message.arg1 = ErrorCodes.ERR_JSON_PARSE;
        }
        homeFragment.mainHandler.sendMessage(message);
    }

    final TXZHomeFragment homeFragment;
}
