/*
 * Opens LockSetupActivity from the settings fragment in one of two modes, chosen by whether a
 * gesture lock key is already stored in GlobalSettings.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.ui.gusturelock.LockSetupActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class GestureLockClickListener implements View.OnClickListener {
	final TXZSettingsFragment fragment;
	
	GestureLockClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}
	
	@Override
	public final void onClick(View v) {
		// Any non-null stored value sends step=0. With nothing stored, the Intent carries no step
		// extra at all.
		if (GlobalSettings.getString2("gusturelock_key", null) != null) {
			Intent modifyIntent = new Intent(fragment.activity, LockSetupActivity.class);
			modifyIntent.putExtra("step", 0);
			fragment.startActivity(modifyIntent);
		} else {
			Intent setIntent = new Intent(fragment.activity, LockSetupActivity.class);
			fragment.startActivity(setIntent);
		}
	}
}
