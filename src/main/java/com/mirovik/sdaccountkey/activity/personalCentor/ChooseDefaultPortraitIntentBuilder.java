package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZChooseDefaultPortraitActivity_, from a context or a fragment. */
public final class ChooseDefaultPortraitIntentBuilder extends ScreenIntentBuilder<ChooseDefaultPortraitIntentBuilder> {
    private Fragment fragment;

    public ChooseDefaultPortraitIntentBuilder(Context context) {
        super(context, TXZChooseDefaultPortraitActivity_.class);
    }

    public ChooseDefaultPortraitIntentBuilder(Fragment fragment) {
        this(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            super.startForResult(requestCode);
    }
}
