package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;

/**
 * A protection row of the account page: switches it to the other state (this row the log-in protection, kept as
 * field 4, "0" on; LockClickListener the static password lock, SafeClickListener the spending lock).
 */
class SecurityClickListener implements View.OnClickListener {
    final AkAccountInfoActivity activity;
    final int field;
    final String on;

    SecurityClickListener(AkAccountInfoActivity activity) {
        this(activity, 4, "0");
    }

    SecurityClickListener(AkAccountInfoActivity activity, int field, String on) {
        this.activity = activity;
        this.field = field;
        this.on = on;
    }

    /** Switches the protection on (open) or off. */
    void toggle(boolean open) {
        AkAccountInfoActivity.switchDynamicKey(activity, activity.accountId, open);
    }

    @Override
    public void onClick(View v) {
        toggle(!on.equals(AccountInfoUtil.getValue(activity.accountId, field)));
    }
}
