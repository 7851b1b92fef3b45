package com.mirovik.sdaccountkey.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginManager;

/** The plug-in centre's first list request ended: the list (or the kept one when the server failed) is shown. */
final class PluginListLoadCallback implements PluginManager.Callback {
	final AkPluginCenter center;

	PluginListLoadCallback(AkPluginCenter center) {
		this.center = center;
	}

	@Override
	public void onResult(int code) {
		if (center.destroyed) {
			return;
		}
		if (center.progressDialog != null && center.progressDialog.isShowing()) {
			center.progressDialog.dismiss();
		}
		AkPluginCenter.clearProgressDialog(center);
		AkPluginCenter.clearFirstLoad(center);
		AkPluginCenter.markLoaded(center);
		if (!center.loadPluginList() && code != 0) {
			Toast.makeText(center.context, "获取插件列表失败，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}
}
