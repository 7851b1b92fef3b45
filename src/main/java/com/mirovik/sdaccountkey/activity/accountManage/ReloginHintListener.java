package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** After the unbind hint the detail screen closes. */
final class ReloginHintListener implements View.OnClickListener {

    final AccountInfoActivity activity;

    ReloginHintListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        activity.finish();
    }
}
