package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;

/** The existing-account guide's area is a check box: a tap flips it and its picture. */
final class GuideLayoutClickListener implements View.OnClickListener {
    final AkLoadGuideExistFinishAcitivity activity;

    GuideLayoutClickListener(AkLoadGuideExistFinishAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hasShown = !activity.hasShown;
        activity.guideImage.setImageResource(activity.hasShown ? R.drawable.ak_privacy_check_on : R.drawable.ak_privacy_check_off);
    }
}
