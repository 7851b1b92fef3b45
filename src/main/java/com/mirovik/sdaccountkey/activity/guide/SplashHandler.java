package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.common.PrefsStore;

/**
 * Runs splash steps posted as messages: 1 shows a frame, 2 goes to main, 20 comes from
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
		case 1:// 正常动画播放
			Drawable drawable = activity.getResources().getDrawable(
					activity.splashImageIds[msg.arg1]);
			activity.splashImage.setBackgroundDrawable(drawable);
			break;
		case 2:
			activity.proceedToMain();
			break;
		case 20:
			Context context = activity.context;
			// Stored true whatever the result code, so LoadGuideClickListener later skips its own
			// check.
			PrefsStore.putBoolean("ak_account_update", check);
			activity.proceedToMain();
			break;
		case 21:
			if (msg.arg1 == 0) {
				String data = activity.buildQueryInfo();
				if (data != null) {
					if (data.length() > 0) {
						Intent intent = new Intent(activity,
								TXZExistAccountActivity.class);
						intent.putExtra("data", data);
						activity.launchAfterDelay(intent);
					} else {
						Intent intent = new Intent(activity,
								TXZNoAccountActivity.class);
						// "1" makes TXZNoAccountActivity hide option two.
						intent.putExtra("data", "1");
						activity.launchAfterDelay(intent);
					}
					// Returns so that proceedToMain is not also called.
					return;
				}
			}
			activity.proceedToMain();
			break;
		}
	}
}
