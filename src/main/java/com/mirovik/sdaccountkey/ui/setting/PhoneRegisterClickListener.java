/*
 * Change-phone-number row click handler that starts TXZWoaPhoneRegisterActivity_ through the
 * settings fragment. It adds the integer extra "from" set to 1, the only extra this listener
 * sends.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_;

final class PhoneRegisterClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	PhoneRegisterClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}
	
    @Override
	public final void onClick(View v) {
		
		Intent intent = new Intent(fragment.activity, TXZWoaPhoneRegisterActivity_.class);
		intent.putExtra("from", 1);
		fragment.startActivity(intent);
	}
}
