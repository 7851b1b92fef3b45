package com.mirovik.sdaccountkey.ui;

/** The rebind advice's unbind: the account's password is asked for. */
final class RebindUnbindConfirmListener extends ConfirmUnbindDialogListener {
    RebindUnbindConfirmListener(AkAccountInfoActivity activity) {
        super(activity);
    }
}
