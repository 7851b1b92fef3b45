/*
 * Receives the uninstall dialog choice; uninstalls of platform-0 plugins never call it.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

public interface UninstallCallback {
	void onConfirm();
	void onCancel();
}
