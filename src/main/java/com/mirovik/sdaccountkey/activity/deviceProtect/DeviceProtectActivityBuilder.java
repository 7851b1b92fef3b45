package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts {@link DeviceProtectActivity_} from a fragment. */
public final class DeviceProtectActivityBuilder {

    private final Fragment fragment;

    public DeviceProtectActivityBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void start() {
        fragment.startActivity(new Intent(fragment.getActivity(), DeviceProtectActivity_.class));
    }
}
