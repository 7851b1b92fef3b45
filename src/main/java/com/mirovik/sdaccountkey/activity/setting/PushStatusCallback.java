/*
 * Applies push settings from a result to the settings screen. It hides the progress dialog, logs
 * both flags, sets each switch that exists, and stores the flags under config_pushMsg and
 * config_loginPushHint.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.util.Log;

import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.net.api.MessageSettingCallback;

final class PushStatusCallback implements MessageSettingCallback {
	final TXZSettingsActivity activity;

	PushStatusCallback(TXZSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(final int code, String msg, boolean mPushMsg,
			boolean mPushLogin) {
		activity.hideProgressDialog();

		Log.i(TXZSettingsActivity.TAG, "doDisplayPushStatus=====mSlipBtnPushMsg:" + mPushMsg
				+ " mSlipBtnPushLogin:" + mPushLogin);

		// A null switch is skipped, but both preferences below are still written.
		if (activity.pushMsgSwitch != null) {
			activity.pushMsgSwitch.setNowChoose(mPushMsg);
		}

		if (activity.loginHintSwitch != null) {
			activity.loginHintSwitch.setNowChoose(mPushLogin);
		}

		PrefsStore.putBoolean("config_pushMsg", mPushMsg);
		PrefsStore.putBoolean("config_loginPushHint", mPushLogin);
	}
}
