package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.keymanage.KeyManager;

/** Queries the accounts' dynamic keys and spending locks again. */
final class BlockRefreshClickListener implements View.OnClickListener {
    final AkBlockActivity activity;

    BlockRefreshClickListener(AkBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkBlockActivity.showLoadingDialog(activity);
        KeyManager.getInstance(activity.context).queryLoginConsume(new QueryLoginCallback(activity));
    }
}
