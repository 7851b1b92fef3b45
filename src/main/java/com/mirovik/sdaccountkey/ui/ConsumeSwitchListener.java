package com.mirovik.sdaccountkey.ui;

/** The account's spending protection was switched or not (message 2). */
final class ConsumeSwitchListener extends QueryAccountCallback {
    ConsumeSwitchListener(AkAccountInfoActivity activity) {
        super(activity, 2);
    }
}
