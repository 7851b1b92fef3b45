/*
 * Cancel button handler for the nickname dialog SendMessageCallback shows on result -3; it calls
 * hideDialog on the owner's activity.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

final class NicknameDialogCancelListener implements View.OnClickListener {
    final SendMessageCallback owner;

    NicknameDialogCancelListener(SendMessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.hideDialog();
    }
}
