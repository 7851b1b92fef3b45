package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** "Unbind directly": goes on to the unbind confirmation of the account. */
final class DirectUnbindListener implements View.OnClickListener {

    final AccountInfoActivity activity;
    final String sndaId;

    DirectUnbindListener(AccountInfoActivity activity, String sndaId) {
        this.activity = activity;
        this.sndaId = sndaId;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        activity.showUnbindChildDialog(sndaId, activity.accountRecord.getAccountName());
    }
}
