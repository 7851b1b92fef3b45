package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginManager;

/** A later list request ended: a new list is shown. */
final class PluginListRefreshCallback implements PluginManager.Callback {
	final AkPluginCenter center;

	PluginListRefreshCallback(AkPluginCenter center) {
		this.center = center;
	}

	@Override
	public void onResult(int code) {
		if (code == 0 && !center.destroyed) {
			center.loadPluginList();
		}
	}
}
