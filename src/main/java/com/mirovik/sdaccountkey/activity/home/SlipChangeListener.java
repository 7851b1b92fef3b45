package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.core.AccountStatus;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;

import org.json.JSONObject;

/**
 * The safe-mode switch: locks (on) or unlocks (off) the log-in and coupons of every bound account, playing the
 * check over the accounts meanwhile; the accounts are then checked again.
 */
final class SlipChangeListener implements HomeAccountSlipButton.OnChangedListener {
    final HomeAccountNewFragment fragment;

    SlipChangeListener(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final boolean choose) {
        fragment.setProcessing(choose);
        fragment.lockRequest.toggleLock("", choose, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (choose)
                    AccountStatus.lockDone = returnCode == 0;
                else
                    AccountStatus.unlockDone = returnCode == 0;
                AccountStatus.refreshPending = true;
            }
        });
    }
}
