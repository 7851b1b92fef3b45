package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.content.Intent;

/** Starts {@link CreateNewAccountActivity_}. */
public final class CreateNewAccountIntentBuilder {

    private final Context context;

    public CreateNewAccountIntentBuilder(Context context) {
        this.context = context;
    }

    public void start() {
        context.startActivity(new Intent(context, CreateNewAccountActivity_.class));
    }
}
