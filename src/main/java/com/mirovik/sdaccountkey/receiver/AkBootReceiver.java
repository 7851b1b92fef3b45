/*
 * Reacts to three broadcast actions. After boot it always starts AkConnectService. On a
 * connectivity change it starts the same service only if an account is logged in. On the app's
 * switch-account action it opens the splash screen in a new task. The instance that received the
 * most recent broadcast is kept in a static field.
 */
package com.mirovik.sdaccountkey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.guide.AkSplashActivityBuilder;
import com.mirovik.sdaccountkey.activity.guide.AkSplashActivity_;
import com.mirovik.sdaccountkey.data.account.AccountSession;
import com.mirovik.sdaccountkey.service.AkConnectService;

public class AkBootReceiver extends BroadcastReceiver {
	private static AkBootReceiver lastInstance;

	@Override
	public void onReceive(Context context, Intent intent) {
		String receiverAction = intent.getAction();
		Log.d("AkBootReceiver", receiverAction);
		if (receiverAction.equals("android.intent.action.BOOT_COMPLETED")) {
			Intent startServices = new Intent(context, AkConnectService.class);
			context.startService(startServices);


		} else if (intent.getAction().equals(
				"android.net.conn.CONNECTIVITY_CHANGE")) {
			// noConnectivity defaults to false when the extra is absent and is only logged;
			// starting the service does not depend on it.
			Log.d("AkBootReceiver", "receve android.net.conn.CONNECTIVITY_CHANGE"
					+ intent.getBooleanExtra("noConnectivity", false));
			if(AccountSession.isLoggedIn()){
				Intent startService = new Intent(context, AkConnectService.class);
				context.startService(startService);
			}
		}else if (intent.getAction().equals(
				"com.mirovik.akaccountkey.switchaccount")) {
			AkSplashActivityBuilder firstWizardIntent = AkSplashActivity_.newBuilder(context);
			// FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
			firstWizardIntent.flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
		}
		// This is set after every broadcast, including ones that match no branch.
		lastInstance = this;

	}
}
