/*
 * Runs after phone verification for the right icon. Only when the user confirmed and verification
 * succeeded does it read slot 6 of the account's preference key. It then calls the activity's
 * phone binding with true if the stored value is "0" and false otherwise, always with 2 as the
 * last argument.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;

import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class AccountSwitchOffVerifyCallback implements ConfirmCallback {
    final AccountSwitchOffClick parent;

    AccountSwitchOffVerifyCallback(AccountSwitchOffClick parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(boolean confirmed, boolean success) {
        // A cancelled or failed verification leaves everything unchanged.
        if (confirmed && success) {
            String key = TXZAccountBaseActivity.buildPrefKey(parent.accId, 6);
            Context context = parent.adapter.context;
            String lockState = GlobalSettings.getString2(key, "");
            if (lockState.length() > 0 && lockState.equals("0")) {
                parent.adapter.activity.bindAccountByPhone(parent.accId, true, 2);
            }
            else {
                parent.adapter.activity.bindAccountByPhone(parent.accId, false, 2);
            }
        }
    }
}
