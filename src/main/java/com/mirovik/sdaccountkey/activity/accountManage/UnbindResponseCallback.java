/*
 * Turns the unbind HTTP response into message 5 for the activity's handler: a parsed JSON body
 * passes the code and result text along, while a null one sends ERR_JSON_PARSE with no text, so
 * the handler falls back to its coded error dialog unless it is refreshing.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class UnbindResponseCallback implements JsonObjectCallback {
	final UnbindClickListener clickListener;
	UnbindResponseCallback( UnbindClickListener ucl )
	{
		clickListener = ucl;
	}
    public final void onJsonObjectResult(int code, String result, JSONObject json){
    	Message message = clickListener.activity.messageHandler.obtainMessage(5);
		if(json != null)
		{
			message.arg1 = code;
			message.obj = result;
		}else
		{
			message.arg1 = ErrorCodes.ERR_JSON_PARSE;
		}
		clickListener.activity.hideProgressDialog();
		clickListener.activity.messageHandler.sendMessage(message);
    }
}
