/*
 * Listener passed second to showSimpleContentDialog by PostResultCallback; it also just hides the
 * dialog through that callback's activity.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

final class SecondDialogCloseListener implements View.OnClickListener {

   @Override
    public final void onClick(View v) {
        ownor.activity.hideDialog();
    }

    SecondDialogCloseListener(PostResultCallback postresultcallback) {
        super();
        ownor = postresultcallback;
    }

    final PostResultCallback ownor;
}
