/*
 * Stores the sound switch's new state under msg_set_ring in GlobalSettings. RingClickListener
 * flips the same key.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class RingSwitchListener implements OnSlipChangedListener {
	final TXZMsgSetting setting;

	RingSwitchListener(TXZMsgSetting localTXZMsgSetting) {
		this.setting = localTXZMsgSetting;
	}

	@Override
	public final void onSlipChanged(boolean isOn) {
		GlobalSettings.putBoolean("msg_set_ring", isOn);
	}
}
