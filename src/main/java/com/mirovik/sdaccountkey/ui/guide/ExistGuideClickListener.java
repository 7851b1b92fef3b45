package com.mirovik.sdaccountkey.ui.guide;

import android.view.View;

import com.mirovik.sdaccountkey.R;

/** The guide area is a check box: a tap flips it and its picture. */
final class ExistGuideClickListener implements View.OnClickListener {
    final TXZLoadGuideExistFinishAcitivity activity;

    ExistGuideClickListener(TXZLoadGuideExistFinishAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loaded = !activity.loaded;
        activity.guideImage.setImageResource(activity.loaded ? R.drawable.privacy_check_on : R.drawable.privacy_check_off);
    }
}
