package com.mirovik.sdaccountkey.ui;

/** The dynamic key switch of the lock screen is done: handled as the spending lock's. */
final class DynamicKeySwitchCallback extends ConsumeSwitchToggleCallback {

    DynamicKeySwitchCallback(AkBlockActivity activity) {
        super(activity);
    }
}
