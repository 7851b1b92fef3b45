/*
 * Network JSON callback that turns a request result into a what=1 Message for the processing
 * activity's handler. The result code goes in arg1, and on a nonzero code the result message goes
 * in obj.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class ProcessingCallback implements JsonObjectCallback{
	
	final Code2xProcessing processing;

	ProcessingCallback(Code2xProcessing code2xProcessing) {
		this.processing = code2xProcessing;
	}

	@Override
	public final void onJsonObject(int resultCode, String resultMessage,JSONObject result) {
		Message msg = new Message();
		msg.what = 1;
		if (resultCode != 0) {
			msg.obj = resultMessage;
		}
		msg.arg1 = resultCode;
		// Nothing is posted once back has been pressed, so no result dialog or delayed finish
		// follows after the user has left.
		if(!this.processing.backPressed) {
			Log.i("Code2xProcessing", "not bBackPressed ");
			this.processing.handler.sendMessage(msg);
		}
	}
}
