package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.activity.common.ScreenIntentBuilder;

/** Builds and starts the intent for TXZKeyLoginActivity_. */
public final class TXZKeyLoginActivityBuilder extends ScreenIntentBuilder<TXZKeyLoginActivityBuilder> {

    public TXZKeyLoginActivityBuilder(Context context) {
        super(context, TXZKeyLoginActivity_.class);
    }

    public TXZKeyLoginActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), TXZKeyLoginActivity_.class);
    }
}
