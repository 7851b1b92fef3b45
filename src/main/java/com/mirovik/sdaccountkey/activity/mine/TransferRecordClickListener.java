package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** Opens the wallet's transfer records. */
final class TransferRecordClickListener implements View.OnClickListener {
    final MineGcoinFragment_ fragment;

    TransferRecordClickListener(MineGcoinFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTransferRecord();
    }
}
