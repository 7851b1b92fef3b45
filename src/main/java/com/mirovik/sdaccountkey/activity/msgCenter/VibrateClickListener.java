/*
 * Flips the msg_setting_iszd flag in GlobalSettings and shows the new value on the settings
 * screen's vibrate switch.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class VibrateClickListener implements View.OnClickListener
{
	final TXZMsgSetting setting;

	VibrateClickListener(TXZMsgSetting localTXZMsgSetting)
	{
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onClick(View paramView)
	{
		// An unset flag reads as true, so the first click stores false.
		boolean isVibrateOn = GlobalSettings.getBoolean2("msg_setting_iszd", true);
		boolean newValue = !isVibrateOn;
		
		GlobalSettings.putBoolean("msg_setting_iszd", newValue);
		this.setting.vibrateSwitch.setChecked(newValue);
	}
}
