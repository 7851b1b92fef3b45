/*
 * Runs a manual update check from the settings row, but only when the fragment reports a valid
 * network. It tracks the event and creates the fragment's UpdateChecker on first use.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.update.UpdateChecker;

final class UpdateCheckClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	UpdateCheckClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}
	
	@Override
	public final void onClick(View v) {
		
		if (fragment.chkNetworkValid()) {
			AkApplication.getInstance().trackEvent("设置页面", "检查更新");

			if (fragment.updateChecker == null) {
				fragment.updateChecker = new UpdateChecker(fragment, fragment.getActivity());
			}

			long timeNow = System.currentTimeMillis();
			// Taps closer than 1500 ms are dropped. For example, a tap 1000 ms after the last
			// check does nothing and leaves the timestamp unchanged.
			if (timeNow - fragment.lastUpdateCheckTime > 1500) {
				fragment.lastUpdateCheckTime = timeNow;
				fragment.updateChecker.checkForUpdate();
			}
		}		
	}
	
}
