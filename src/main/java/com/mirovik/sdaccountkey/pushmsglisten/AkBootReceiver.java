/*
 * Handles three broadcasts. On boot it starts the push connection service with a "startflagboot"
 * extra and, if the app is not locked, broadcasts a password request. On a connectivity change,
 * when unlocked, it reaches the running AkConnectService through its static instance: it wakes the
 * reconnect wait if the network is up, or calls triggerConnect if the no-connectivity flag is set,
 * and starts the service if no instance exists. On an account-switch action it opens the splash
 * screen in a new task.
 */
package com.mirovik.sdaccountkey.pushmsglisten;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.ui.AkSplashActivity;

/**
 * 处理开机、网络变化及切换账号广播
 */
public class AkBootReceiver extends BroadcastReceiver {

	private static AkBootReceiver instance;
	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d("AkBootReceiver", action);
		if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {

			Intent ei = new Intent();
			ei.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
			ei.setPackage(context.getPackageName());
			// Any non-null "startflag" marks an explicit start; AkConnectService.onStart counts
			// only starts without it as alarm ticks.
			ei.putExtra("startflag", "startflagboot");
			context.startService(ei);

			if (!AccountInfoUtil.isAppLocked()) {
				Intent bi = new Intent("com.mirovik.akaccountkey.widget.REQUEST_PWD");
				context.sendBroadcast(bi);
			}

		} else if (intent.getAction().equals(
				ConnectivityManager.CONNECTIVITY_ACTION)) {
			Log.d("AkBootReceiver",
					"receve android.net.conn.CONNECTIVITY_CHANGE"
							+ intent.getBooleanExtra(
									ConnectivityManager.EXTRA_NO_CONNECTIVITY,
									false));
			if (!AccountInfoUtil.isAppLocked()) {
				// True only when the broadcast reports no connectivity; a missing extra defaults
				// to false and is treated as connected.
				boolean status = intent.getBooleanExtra(
						ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
				// Null until the service's onCreate runs and again after onDestroy, so a null here
				// means starting the service, whose onCreate builds the connection.
				AkConnectService si = AkConnectService.getInstance();
				if (!status) {
					if (si != null) {
						si.notifyReconnect();
					} else {
						Intent ei = new Intent();
						ei.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
						ei.setPackage(context.getPackageName());
						ei.putExtra("startflag", "startflagboot");
						context.startService(ei);
					}
				} else {
					if (si != null) {
						si.triggerConnect();
					} else {
						Intent ei = new Intent();
						ei.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
						ei.setPackage(context.getPackageName());
						ei.putExtra("startflag", "startflagboot");
						context.startService(ei);
					}
				}
			}
		} else if (intent.getAction().equals("com.mirovik.akaccountkey.switchaccount")){
			Intent i = new Intent();
			i.setClass(context, AkSplashActivity.class);
			// A receiver's context is not an activity, so starting one requires a new task.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
		// Recorded after every broadcast, whichever branch ran.
		instance = this;
		this.context = context;
	}
}
