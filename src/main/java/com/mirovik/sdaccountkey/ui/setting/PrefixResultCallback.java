/*
 * Receives the prefix-setting result and forwards it to TXZPrefixInputActivity's handler as what
 * 1. The error code goes in arg1 and the message in obj, and the progress dialog is hidden before
 * sending.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PrefixResultCallback implements JsonObjectCallback{
	
	final TXZPrefixInputActivity activity;
	
	PrefixResultCallback(TXZPrefixInputActivity txzPrefixInputActivity) {
		activity = txzPrefixInputActivity;
	}
	

	@Override
	public final void onJsonObjectResult(int errCode, String errMsg,
			JSONObject jsonObject) {
		
		Message message = activity.handler.obtainMessage(1);
        try
        {
        	message.arg1 = errCode;
            message.obj = errMsg;
        } catch (Exception e) {
        	message.arg1 = ErrorCodes.ERR_JSON_PARSE;
            Log.e("PrefixResultCallback", "Exception  error: ", e);
        }
        // Hiding first means the dialog is gone whether the handler then reports success or
        // failure.
        activity.hideProgressDialog();
        activity.handler.sendMessage(message);	
	}

}
