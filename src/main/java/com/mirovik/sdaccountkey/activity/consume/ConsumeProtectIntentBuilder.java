package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts {@link ConsumeProtectActivity_} from a fragment. */
public final class ConsumeProtectIntentBuilder {

    private final Fragment fragment;

    public ConsumeProtectIntentBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void start() {
        fragment.startActivity(new Intent(fragment.getActivity(), ConsumeProtectActivity_.class));
    }
}
