package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class ClearNicknameClickListener implements android.view.View.OnClickListener {
    final SubmitCallback handler;

    ClearNicknameClickListener(SubmitCallback handler) {
        this.handler = handler;
    }

    /**
     * Confirm button of the no-nickname dialog: opens the nickname editor, then closes the dialog.
     */
    public final void onClick(View view) {
        handler.questionPub.openModifyName();
        handler.questionPub.hideDialog();
    }
}
