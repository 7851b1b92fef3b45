package com.mirovik.sdaccountkey.activity;

import android.view.View;

/** "Cancel" on the wrong-protocol alert: closes the alert and the page. */
final class DialogNegativeListener implements View.OnClickListener {
    final BaseWebviewActivity activity;

    DialogNegativeListener(BaseWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        activity.finish();
    }
}
