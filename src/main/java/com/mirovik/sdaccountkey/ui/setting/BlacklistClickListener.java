/*
 * Click handler for the settings fragment's blacklist row that targets TXZMsgTalkBlacklistActivity
 * with the fragment's activity as context. Because it starts through Fragment.startActivity, the
 * fragment must still be attached when the click arrives.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.msgCenter.TXZMsgTalkBlacklistActivity;

final class BlacklistClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	BlacklistClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.activity, TXZMsgTalkBlacklistActivity.class);
		fragment.startActivity(intent);	
	}  
}
