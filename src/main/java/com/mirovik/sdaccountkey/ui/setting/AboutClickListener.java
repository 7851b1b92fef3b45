/*
 * Click handler for the settings fragment that opens TXZAboutActivity_, using the fragment's
 * cached activity as the Intent context and launching it through the fragment itself.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;
import com.mirovik.sdaccountkey.activity.setting.TXZAboutActivity_;

final class AboutClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	AboutClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.activity, TXZAboutActivity_.class);
		fragment.startActivity(intent);    	
	}  	
}
