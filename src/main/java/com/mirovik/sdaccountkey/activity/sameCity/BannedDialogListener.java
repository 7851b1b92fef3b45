/*
 * Button handler for the dialog SendMessageCallback shows on result -6; it calls hideDialog on the
 * owner's chat activity.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

final class BannedDialogListener implements View.OnClickListener {
    final SendMessageCallback owner;

    BannedDialogListener(SendMessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.hideDialog();
    }
}
