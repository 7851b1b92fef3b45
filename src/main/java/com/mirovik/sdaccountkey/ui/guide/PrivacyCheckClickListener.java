package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

/** Flips the agreement and keeps the check box picture in step with it. */
final class PrivacyCheckClickListener implements View.OnClickListener {
    final TXZFirstActivity activity;

    PrivacyCheckClickListener(TXZFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.privacyAgreed = !activity.privacyAgreed;
        activity.privacyCheckBox.setImageResource(activity.privacyAgreed ? R.drawable.privacy_check_on
                : R.drawable.privacy_check_off);
    }
}
