package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginGetTicketActivity;

/**
 * The plug-in centre's messages: 11 a plug-in that needs the account's ticket (accountType 1 or 2, obj its
 * PluginInfo): the ticket screen is opened, its result (request code 10) opens the plug-in.
 */
final class PluginCenterHandler extends Handler {
	final AkPluginCenter center;

	PluginCenterHandler(AkPluginCenter center) {
		super(Looper.getMainLooper());
		this.center = center;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 11 && !center.destroyed) {
			PluginInfo info = (PluginInfo) msg.obj;
			Intent intent = new Intent(center, TXZPluginGetTicketActivity.class);
			intent.putExtra("plugin_pid", info.getAppId());
			intent.putExtra("plugin_account_type", info.getAccountType());
			center.startActivityForResult(intent, 10);
		}
	}
}
