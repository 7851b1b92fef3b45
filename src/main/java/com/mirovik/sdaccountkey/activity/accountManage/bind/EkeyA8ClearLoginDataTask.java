/*
 * Runnable that clears the stored password-login data through OpenAPI for its context;
 * EkeyA8ClearDialogListener starts it on a new thread.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;

import com.quararex.woa.android.OpenAPI;

final class EkeyA8ClearLoginDataTask implements Runnable {
    private final Context context;
    final EkeyA8ClearDialogListener listener;

    EkeyA8ClearLoginDataTask(final EkeyA8ClearDialogListener listener, final Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        OpenAPI.clearPwdLoginData(context);
    }
}
