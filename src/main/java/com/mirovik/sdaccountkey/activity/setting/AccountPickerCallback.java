package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.activity.common.AccountPicker;

/** The account whose static password is checked is the one picked. */
final class AccountPickerCallback implements AccountPicker.Callback {
    final TXZForgetGesturePwdNextActivity activity;

    AccountPickerCallback(TXZForgetGesturePwdNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountSelected(String sndaId, String accountName) {
        activity.accountId = sndaId;
        activity.hintText.setText(accountName);
    }
}
