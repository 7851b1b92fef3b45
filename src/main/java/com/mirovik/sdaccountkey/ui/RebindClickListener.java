package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The account page's rebind row (an account locked for a reason): explains the reason and offers unbinding. */
final class RebindClickListener implements View.OnClickListener {
    final AkAccountInfoActivity activity;

    RebindClickListener(AkAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AkAccountInfoActivity.showRebindUnbindDialog(activity);
    }
}
