/*
 * Receiver that routes three app-internal broadcast actions to the owning activity: finish it,
 * handle a common HTTP error code, or handle an invalid login. Null intents, intents without an
 * action and unknown actions are ignored.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

final class FuncBroadcastReceiver extends BroadcastReceiver {
	final BaseFuncActivity activity;

	FuncBroadcastReceiver(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if (action == null) {
			return;
		}
		if (action.equals("com.mirovik.sdaccountkey.receiver.finishActivity")) {
			activity.finish();
		} else if (action
				.equals("com.mirovik.sdaccountkey.receiver.handleHttpCommonError")) {
			// Stays 0 when there are no extras or reading them throws; Bundle.getInt also gives 0
			// for a missing key, so the handler receives a code in every case.
			int errorCode = 0;
			try {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					errorCode = bundle.getInt("errorCode");
				}
			} catch (Exception e) {
				Log.e(BaseFuncActivity.TAG, "try get param exception: ", e);
			}
			activity.doHandleHttpCommonError(errorCode);
		} else if (action
				.equals("com.mirovik.sdaccountkey.receiver.loginInvalid")) {
			activity.doHandleLoginInvalid();
		}
	}
}
