/*
 * Dispatches splash-screen messages on the handler's thread, choosing between the main app and one
 * of the account guide screens.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.common.PrefsStore;

/**
 * Runs splash steps posted as messages: 2 goes to main, 20 comes from
 * SplashResultCallback and 21 from SplashListCallback.
 */
final class SplashHandler extends Handler {
	final AkSplashActivity activity;

	SplashHandler(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		boolean check = true;
		switch (msg.what) {
		case 2:
			activity.enterApp();
			break;
		case 20:
			// Message 20 stores this flag whatever its arg1 holds. LoadGuideClickListener later
			// sees the key and skips its update request.
			PrefsStore.putBoolean("ak_account_update", check);
			activity.enterApp();
			break;
		case 21:
			// A guide screen opens only for a zero code with non-null existing-account data. A
			// nonzero code or null data falls through to enterApp.
			if (msg.arg1 == 0) {
				String data = activity.getExistAccountData();
				if (data != null) {
					// Non-empty data opens the existing-account screen with that data. An empty
					// string opens the no-account screen with data "1".
					if (data.length() > 0) {
						Intent intent = new Intent(activity,
								TXZExistAccountActivity_.class);
						intent.putExtra("data", data);
						activity.launchAfterDelay(intent);
					} else {
						Intent intent = new Intent(activity,
								TXZNoAccountActivity_.class);
						intent.putExtra("data", "1");
						activity.launchAfterDelay(intent);
					}
					// Returning here skips the enterApp call below.
					return;
				}
			}
			activity.enterApp();
			break;
		}
	}
}
