/*
 * Chooses which password-prefix screen the settings row opens, based on the stored boolean
 * ak_dk_prefix_enable_pref. When it is true the user goes to TXZSetPrefixActivity_; otherwise
 * TXZPrefixInputActivity_ opens so a prefix can be entered. The choice is made at click time, so
 * it always reflects the current setting.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.activity.setting.TXZSetPrefixActivity_;
import com.mirovik.sdaccountkey.activity.setting.TXZPrefixInputActivity_;

final class PrefixClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	PrefixClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}

    @Override
	public final void onClick(View v) {
		
		// 密码前缀设置界面
		Activity activity = fragment.activity;
		// A missing setting reads as false, so with nothing stored the input screen opens.
		boolean prefix_flag = GlobalSettings.getBoolean2("ak_dk_prefix_enable_pref", false);
		
		if (prefix_flag) {
			Intent intent = new Intent(fragment.activity, TXZSetPrefixActivity_.class);
			fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(fragment.activity, TXZPrefixInputActivity_.class);
			fragment.startActivity(intent);
		}
	}
	
}
