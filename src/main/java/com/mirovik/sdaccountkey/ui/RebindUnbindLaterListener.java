package com.mirovik.sdaccountkey.ui;

/** The rebind advice put off. */
final class RebindUnbindLaterListener extends CancelUnbindListener {
    RebindUnbindLaterListener(AkAccountInfoActivity activity) {
        super(activity);
    }
}
