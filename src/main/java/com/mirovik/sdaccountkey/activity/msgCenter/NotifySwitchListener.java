/*
 * Forwards each change of the slip switch, with its new on state, to
 * TXZMsgSetting.switchOneKeyLogin.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class NotifySwitchListener implements OnSlipChangedListener {
	final TXZMsgSetting setting;

	NotifySwitchListener(TXZMsgSetting localTXZMsgSetting) {
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onSlipChanged(boolean isOn) {
		this.setting.switchOneKeyLogin(isOn);
	}
}
