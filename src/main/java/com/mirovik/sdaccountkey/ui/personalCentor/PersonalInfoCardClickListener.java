/*
 * Opens the info card's menu on any click by calling TXZPersonalInfoCardActivity.showCardMenu with
 * the held activity.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class PersonalInfoCardClickListener implements View.OnClickListener {

    private final TXZPersonalInfoCardActivity activity;

    PersonalInfoCardClickListener(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TXZPersonalInfoCardActivity.showCardMenu(activity);
    }
}
