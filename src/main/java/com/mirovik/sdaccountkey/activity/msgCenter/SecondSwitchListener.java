/*
 * Passes each new state of its slip switch to TXZMsgSetting.switchPrivateMsg and keeps no state of
 * its own.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class SecondSwitchListener implements OnSlipChangedListener {
	final TXZMsgSetting setting;

	SecondSwitchListener(TXZMsgSetting localTXZMsgSetting) {
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onSlipChanged(boolean isOn) {
		this.setting.switchPrivateMsg(isOn);
	}
}
