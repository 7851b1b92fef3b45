package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Sliding the message-push switch saves its new state. */
final class PushSlipListener implements SlipButton.OnChangedListener {
    final TXZSettingsActivity activity;

    PushSlipListener(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checked) {
        activity.togglePushMsg(checked);
    }
}
