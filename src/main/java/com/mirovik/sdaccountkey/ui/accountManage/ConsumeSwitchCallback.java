package com.mirovik.sdaccountkey.ui.accountManage;

/** The spending switch's reply, handled as the dynamic key switch's. */
final class ConsumeSwitchCallback extends DynamicKeySwitchCallback {
    ConsumeSwitchCallback(TXZAccountBaseActivity activity) {
        super(activity);
    }
}
