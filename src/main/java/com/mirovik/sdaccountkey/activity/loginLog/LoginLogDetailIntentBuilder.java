package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;

/** Builds the intent of {@link LoginLogDetailActivity_}; the entry's index travels as "dataIndex", or the entry itself as "data". */
public final class LoginLogDetailIntentBuilder {

    private final Context context;
    private final Fragment fragment;
    private final Intent intent;

    public LoginLogDetailIntentBuilder(Context context) {
        this.context = context;
        this.fragment = null;
        this.intent = new Intent(context, LoginLogDetailActivity_.class);
    }

    public LoginLogDetailIntentBuilder(Fragment fragment) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.intent = new Intent(context, LoginLogDetailActivity_.class);
    }

    public LoginLogDetailIntentBuilder index(int index) {
        intent.putExtra("dataIndex", index);
        return this;
    }

    public LoginLogDetailIntentBuilder data(LoginLogEntry entry) {
        intent.putExtra("data", entry);
        return this;
    }

    public void start() {
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }
}
