package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.widget.EditText;

/** The static key screen's OK: the key entered twice is set on the key service. */
final class StaticKeyConfirmListener extends PairEntryListener {
    final AkSetStaticKeyActivity activity;

    StaticKeyConfirmListener(AkSetStaticKeyActivity activity, EditText key, EditText confirm, Context context) {
        super(key, confirm, context);
        this.activity = activity;
    }

    @Override
    void submit(String value) {
        AkSetStaticKeyActivity.setStaticKey(activity, value);
    }
}
