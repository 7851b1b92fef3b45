/*
 * Personal-center row click handler that starts TXZPersonalCenterActivity through the settings
 * fragment. The Intent context is the fragment's activity field, which onCreateView sets.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;

final class PersonalCenterClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	PersonalCenterClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}
	
    @Override
	public final void onClick(View v) {
		Intent intent = new Intent(fragment.activity, TXZPersonalCenterActivity.class);
		fragment.startActivity(intent);    	
	}
}
