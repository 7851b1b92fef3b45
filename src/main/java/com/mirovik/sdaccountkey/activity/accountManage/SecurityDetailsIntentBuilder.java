package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts {@link TXZAccountSecurityDetailsActivity_} with the direction of the switch
 * ("switchLocked") and the accounts it did not switch ("mSwitchAccountLockList").
 */
public final class SecurityDetailsIntentBuilder {

    private final Context context;
    private final Intent intent;

    public SecurityDetailsIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, TXZAccountSecurityDetailsActivity_.class);
    }

    public SecurityDetailsIntentBuilder lockAction(boolean lock) {
        intent.putExtra("switchLocked", lock);
        return this;
    }

    public SecurityDetailsIntentBuilder accountList(List accounts) {
        intent.putExtra("mSwitchAccountLockList", (Serializable) new ArrayList(accounts));
        return this;
    }

    public void startForResult(int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
