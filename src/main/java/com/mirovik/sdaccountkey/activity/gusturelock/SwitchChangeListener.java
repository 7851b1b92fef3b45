package com.mirovik.sdaccountkey.activity.gusturelock;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** The gesture lock switch: turning it on sets a pattern, turning it off removes it. */
final class SwitchChangeListener implements SlipButton.OnChangedListener {
    final KeyLoginLockSettingActivity activity;

    SwitchChangeListener(KeyLoginLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checked) {
        KeyLoginLockSetupActivity_.intent(activity).mode(checked ? "add" : "remove").start();
    }
}
