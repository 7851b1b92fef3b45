package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Sliding the log-in reminder switch saves its new state. */
final class LoginHintSlipListener implements SlipButton.OnChangedListener {
    final TXZSettingsActivity activity;

    LoginHintSlipListener(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checked) {
        activity.toggleLoginHint(checked);
    }
}
