/*
 * Help-row click handler that sends the fragment to TXZPrivaceActivity_ with a fixed help page
 * address under the "url" extra.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;
import com.mirovik.sdaccountkey.activity.setting.TXZPrivaceActivity_;

final class HelpClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	HelpClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}
	
    @Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The launch goes through the fragment rather than the activity, so the fragment must be
		// attached when the row is clicked.
		intent.setClass(fragment.activity, TXZPrivaceActivity_.class);
		intent.putExtra("url", "http://download.example/cdn/appFile/help/Help.html");
		fragment.startActivity(intent);    	
	}
}
