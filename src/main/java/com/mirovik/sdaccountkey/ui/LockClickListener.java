package com.mirovik.sdaccountkey.ui;

/** The account page's safe-card row: switches the static password lock (field 5, "2" on). */
final class LockClickListener extends SecurityClickListener {
    LockClickListener(AkAccountInfoActivity activity) {
        super(activity, 5, "2");
    }

    @Override
    void toggle(boolean open) {
        AkAccountInfoActivity.switchStaticKey(activity, activity.accountId, open);
    }
}
