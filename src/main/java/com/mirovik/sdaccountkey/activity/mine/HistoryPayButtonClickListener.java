package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** Opens the wallet's payment records. */
final class HistoryPayButtonClickListener implements View.OnClickListener {
    final MineBankCardActivity_ activity;

    HistoryPayButtonClickListener(MineBankCardActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPaymentRecord();
    }
}
