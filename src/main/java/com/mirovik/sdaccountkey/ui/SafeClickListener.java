package com.mirovik.sdaccountkey.ui;

/** The account page's protect row: switches the spending lock (field 6, "1" on). */
final class SafeClickListener extends SecurityClickListener {
    SafeClickListener(AkAccountInfoActivity activity) {
        super(activity, 6, "1");
    }

    @Override
    void toggle(boolean open) {
        AkAccountInfoActivity.switchConsumeProtect(activity, activity.accountId, open);
    }
}
