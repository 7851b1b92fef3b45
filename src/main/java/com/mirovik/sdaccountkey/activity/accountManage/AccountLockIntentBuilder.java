package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts {@link AccountLockActivity_} from a fragment. */
public final class AccountLockIntentBuilder {

    private final Fragment fragment;
    private final Intent intent;

    public AccountLockIntentBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.intent = new Intent(fragment.getActivity(), AccountLockActivity_.class);
    }

    public void start() {
        fragment.startActivity(intent);
    }
}
