package com.mirovik.sdaccountkey.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's done (or enter) key submits the code. */
final class CodeEditorActionListener implements TextView.OnEditorActionListener {
    final TXZWoaVerifyCodeActivity activity;

    CodeEditorActionListener(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.submitCode();
            }
            return true;
        }
        return false;
    }
}
