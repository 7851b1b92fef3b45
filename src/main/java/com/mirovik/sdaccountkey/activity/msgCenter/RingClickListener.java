/*
 * Flips the msg_set_ring flag in GlobalSettings and shows the new value on the settings screen's
 * sound switch.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class RingClickListener implements View.OnClickListener
{
	final TXZMsgSetting setting;

	RingClickListener(TXZMsgSetting localTXZMsgSetting)
	{
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onClick(View paramView)
	{
		// An unset flag reads as true, so the first click stores false.
		boolean isRingOn = GlobalSettings.getBoolean2("msg_set_ring", true);
		boolean newValue = !isRingOn;
		
		GlobalSettings.putBoolean("msg_set_ring", newValue);
		this.setting.soundSwitch.setChecked(newValue);
	}
}
