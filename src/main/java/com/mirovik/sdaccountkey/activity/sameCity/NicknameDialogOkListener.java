/*
 * OK button for the -3 dialog from SendMessageCallback: it opens the personal center, then calls
 * hideDialog on the same activity.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.view.View;

final class NicknameDialogOkListener implements View.OnClickListener {
    final SendMessageCallback owner;

    NicknameDialogOkListener(SendMessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.openPersonalCenter();
        owner.activity.hideDialog();
    }
}
