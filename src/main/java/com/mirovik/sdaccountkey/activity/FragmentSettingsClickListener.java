/*
 * Click listener that hides the fragment's dialog and then opens a system settings screen in its
 * place.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

final class FragmentSettingsClickListener implements View.OnClickListener {
	final BaseFragment fragment;

	FragmentSettingsClickListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.hideDialog();
		// API level 11 and above open the general settings page; older releases open the wireless
		// settings page.
		if (Build.VERSION.SDK_INT > 10) {
			Intent intent = new Intent(
					android.provider.Settings.ACTION_SETTINGS);
			fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(
					android.provider.Settings.ACTION_WIRELESS_SETTINGS);
			fragment.startActivity(intent);
		}
	}
}
