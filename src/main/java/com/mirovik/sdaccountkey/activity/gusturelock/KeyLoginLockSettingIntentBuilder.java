package com.mirovik.sdaccountkey.activity.gusturelock;

import androidx.fragment.app.Fragment;
import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for KeyLoginLockSettingActivity_. */
public final class KeyLoginLockSettingIntentBuilder extends ScreenIntentBuilder<KeyLoginLockSettingIntentBuilder> {

    public KeyLoginLockSettingIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), KeyLoginLockSettingActivity_.class);
    }
}
