package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts {@link LoginCityProtectActivity_} from a fragment. */
public final class ProtectFragmentBuilder {

    private final Fragment fragment;

    public ProtectFragmentBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void start() {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginCityProtectActivity_.class));
    }
}
