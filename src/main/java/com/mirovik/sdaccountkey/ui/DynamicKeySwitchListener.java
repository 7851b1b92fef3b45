package com.mirovik.sdaccountkey.ui;

/** The account's log-in protection was switched or not (message 2). */
final class DynamicKeySwitchListener extends QueryAccountCallback {
    DynamicKeySwitchListener(AkAccountInfoActivity activity) {
        super(activity, 2);
    }
}
