/*
 * Click handler that cancels the dialog it was built with, whichever view is clicked.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements android.view.View.OnClickListener {
    final MessageView view;
    final Dialog dialog;

    DialogCancelListener(MessageView messageview, Dialog dialog1) {
        view = messageview;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view1) {
        // cancel() also fires any cancel listener set on the dialog, which dismiss() would not.
        dialog.cancel();
    }
}
