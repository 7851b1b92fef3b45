/*
 * Message-settings row click handler that launches TXZMsgSetting with an explicit Intent, using
 * the fragment's cached activity as context and the fragment itself to start it.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgSetting;

final class MsgSettingClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	MsgSettingClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}

    @Override
	public final void onClick(View v) {
    	Intent intent = new Intent(fragment.activity, TXZMsgSetting.class);
		fragment.startActivity(intent);
	}
}
