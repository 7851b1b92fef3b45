package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.widget.EditText;

/** The one-password page's submit: the password entered twice goes on to be set on every bound account. */
final class SubmitClickListener extends PairEntryListener {
    final AkGlobalSetStaticPwdActivity activity;

    SubmitClickListener(AkGlobalSetStaticPwdActivity activity, EditText password, EditText confirm, Context context) {
        super(password, confirm, context);
        this.activity = activity;
    }

    @Override
    void submit(String value) {
        activity.handler.obtainMessage(1, value).sendToTarget();
    }
}
