/*
 * Reads the current push-login flag through PushLoginSettings, logs the inverted value and passes
 * it to TXZMsgSetting.switchOneKeyLogin.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

final class ToggleValueClickListener implements View.OnClickListener {
	final TXZMsgSetting setting;

	ToggleValueClickListener(TXZMsgSetting localTXZMsgSetting) {
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onClick(View paramView) {
		String tag;
		boolean newValue;
		PushLoginSettings settings = new PushLoginSettings(this.setting);
		// Enabled gives false and disabled gives true, so each click asks for the opposite state.
		if(settings.isPushLoginEnabled())
			newValue = false;
		else
			newValue = true;
		tag = TXZMsgSetting.TAG;
		Log.d(tag, "newValue[" + newValue + "]");
		
		this.setting.switchOneKeyLogin(newValue);
	}
}
