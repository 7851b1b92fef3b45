package com.mirovik.sdaccountkey.ui;

/** The account's static password lock was switched or not (message 2). */
final class StaticKeySwitchListener extends QueryAccountCallback {
    StaticKeySwitchListener(AkAccountInfoActivity activity) {
        super(activity, 2);
    }
}
