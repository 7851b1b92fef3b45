package com.mirovik.sdaccountkey.ui;

/** The settings tab's row that locks the log-in and spending of every bound account (safe mode). */
final class AccountOpenClickListener extends AccountCloseClickListener {

    AccountOpenClickListener(AkSettingActivity activity) {
        super(activity, true);
    }
}
