package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

/** The second option: ticks (or unticks) looking for the accounts of this phone number. */
final class LayoutTwoClickListener implements View.OnClickListener {
    final TXZNoAccountActivity activity;

    LayoutTwoClickListener(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enableSubmit = !activity.enableSubmit;
        activity.bgIcon.setBackgroundResource(activity.enableSubmit ? com.mirovik.sdaccountkey.R.drawable.tst_check
                : com.mirovik.sdaccountkey.R.drawable.tst_uncheck);
    }
}
