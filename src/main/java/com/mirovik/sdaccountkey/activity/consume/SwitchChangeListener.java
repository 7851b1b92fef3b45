package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** The protection switch was moved. */
final class SwitchChangeListener implements SlipButton.OnChangedListener {

    final ConsumeProtectTotalSwitchActivity activity;

    SwitchChangeListener(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChanged(boolean checkState) {
        activity.toggleProtection();
    }
}
