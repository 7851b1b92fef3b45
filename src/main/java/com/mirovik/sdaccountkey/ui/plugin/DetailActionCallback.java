/*
 * Relays the result of the uninstall confirmation to TxzPluginDetailActivity: confirming redraws
 * its buttons and then closes the dialog, while cancelling only closes it.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.ui.plugin.manager.UninstallCallback;

/**
 * @ClassName: DetailActionCallback
 */
final class DetailActionCallback implements UninstallCallback {
	DetailActionCallback(TxzPluginDetailActivity activity){
		this.activity = activity ;
	}
	final TxzPluginDetailActivity activity ;
	@Override
	public final void onConfirm() {
		activity.refreshViews() ;
		activity.hideDialog() ;
	}
	@Override
	public final void onCancel() {
		activity.hideDialog() ;
	}

}
