package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;

/** "Reset password": opens setting the account's static password. */
final class ResetPasswordClickListener implements View.OnClickListener {

    final AccountInfoActivity activity;
    final String sndaId;

    ResetPasswordClickListener(AccountInfoActivity activity, String sndaId) {
        this.activity = activity;
        this.sndaId = sndaId;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        Intent intent = new Intent(activity, TXZSetStaticKeyActivity_.class);
        intent.putExtra("id", sndaId);
        activity.startActivity(intent);
    }
}
