package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** "Continue" on the wrong-protocol alert: closes the alert and stays on the page. */
final class DialogPositiveListener implements View.OnClickListener {
    final BaseWebviewActivity activity;

    DialogPositiveListener(BaseWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
