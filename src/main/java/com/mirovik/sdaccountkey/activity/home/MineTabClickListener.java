package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

/** A tap on the main screen's mine tab icon selects that tab. */
final class MineTabClickListener implements View.OnClickListener {
    final TXZMainActivity activity;

    MineTabClickListener(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mineTabIcon();
    }
}
