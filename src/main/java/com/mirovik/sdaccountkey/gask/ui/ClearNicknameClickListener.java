package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class ClearNicknameClickListener implements android.view.View.OnClickListener {
    final PostResultHandler handler;

    ClearNicknameClickListener(PostResultHandler handler) {
        this.handler = handler;
    }

    /**
     * Confirm button of the no-nickname dialog: clears the nickname, then closes the dialog.
     */
    public final void onClick(View view) {
        QuestionPub.clearNickname(handler.questionPub);
        handler.questionPub.hideDialog();
    }
}
