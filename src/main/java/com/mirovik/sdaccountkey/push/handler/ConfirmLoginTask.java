/*
 * Splits the handler's msg field on '|' into a type, a topmost flag and a title, and starts
 * AkConfirmLogin in a new task with them as extras t, s and m.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.pushMsgLogin.AkConfirmLogin;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfirmLoginTask implements Runnable {
	final ConfirmLoginHandler handler;
	ConfirmLoginTask(ConfirmLoginHandler h) {
		handler = h;
	}
	public final void run() {
		JSONObject msgBody = handler.msgBody;
		if (msgBody != null) {
			try {
				String msg = msgBody.getString("msg");
				Log.d(ConfirmLoginHandler.TAG, "AkPushLoginNotify.Msg:" + msg);
				String[] msgs = msg.split("\\|");

				// Needs at least three parts: "1|0|Login" gives type 1, topmost 0 and title Login,
				// while "1|0|" splits to only two parts, since split drops trailing empty strings,
				// and is rejected.
				if (msgs == null || msgs.length < 3) {
					Log.e(ConfirmLoginHandler.TAG,"push msg should have 2 |");
				} else {
					String type = msgs[0];
					String istopmost = msgs[1];
					String title = msgs[2];
					Log.d(ConfirmLoginHandler.TAG,"popupConfirmLoginModel msg["+title+"]");
						Intent intent = new Intent(AkApplication.getInstance(),
								AkConfirmLogin.class);
						Bundle bd = new Bundle();
						bd.putString("t", type);
						bd.putString("m", title);
						bd.putString("s", istopmost);
						intent.putExtras(bd);
						// NEW_TASK is required because the start goes through the application
						// context, not an activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						handler.context.startActivity(intent);
				}
			} catch (JSONException e) {
				Log.e(ConfirmLoginHandler.TAG, "parse json [" + msgBody + "] exception:", e);
			}
		}
	}
}
