/*
 * Closes the failure notice that UpdateCallback shows for a non-zero error code, and finishes the
 * checker's activity when finishWhenDone is set.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.view.View;

final class DialogCloseListener implements View.OnClickListener {
    final UpdateCallback owner;

    DialogCloseListener(UpdateCallback updatecallback) {
        super();
        owner = updatecallback;
    }

    @Override
    public final void onClick(View view) {
        owner.owner.dialogHost.hideDialog();
        if (owner.owner.finishWhenDone) {
            owner.owner.activity.finish();
        }
    }
}
