/*
 * Splits the handler's msg field on '|' into a key and a title, and starts AkNewConfirmLogin in a
 * new task with them as extras t and m.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.push.Packet;
import com.mirovik.sdaccountkey.ui.pushMsgLogin.AkNewConfirmLogin;

import org.json.JSONException;

final class NewPushLoginTask implements Runnable {
	final NewPushLoginHandler handler;
	final Packet message;
	NewPushLoginTask(NewPushLoginHandler h, Packet msg) {
		handler = h;
		message = msg;
	}
	public final void run() {
		NewPushLoginHandler h = handler;
		if (h.msgBody != null) {
			try {
				String msg = h.msgBody.getString("msg");
				if (AkApplication.getInstance().debugMode)
				Log.d(NewPushLoginHandler.TAG, "AkNewPushLoginNotify.Msg:" + msg);
				String[] msgs = msg.split("\\|");

				// Needs at least two parts: "k1|Sign in" gives key k1 and title Sign in. Anything
				// after a second '|' is dropped, and "k1|" splits to one part and is rejected.
				if (msgs == null || msgs.length < 2) {
					Log.e(NewPushLoginHandler.TAG,"push msg should have 1 |");
				} else {
					String key = msgs[0];
					String title = msgs[1];

					Intent intent = new Intent(AkApplication.getInstance(),AkNewConfirmLogin.class);
		        	Bundle bd = new Bundle();
					bd.putString("t", key);
					bd.putString("m",title);
					intent.putExtras(bd);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					// h.context is the application context, hence the NEW_TASK flag above.
					h.context.startActivity(intent);
				}
			} catch (JSONException e) {
				Log.e(NewPushLoginHandler.TAG, "generate notification exception:", e);
			}
		}
	}
}
