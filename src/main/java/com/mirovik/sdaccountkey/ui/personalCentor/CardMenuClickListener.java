/*
 * Dispatches clicks from the info card's drawer menu. The action sheet closes first. The clicked
 * view's id is then compared with menu items 1 and 2, which runs the matching static handler and
 * records that item number with menuTracker.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class CardMenuClickListener implements View.OnClickListener {

    private final TXZPersonalInfoCardActivity activity;

    CardMenuClickListener(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeActionSheet();
        // A click on any other id matches neither branch, so only the sheet closes and nothing is
        // tracked.
        if (activity.getmDrawerMenu().getMenuItemId(1) == view.getId()) {
            TXZPersonalInfoCardActivity.onCardMenuFirst(activity);
            AkApplication.menuTracker.track(1);
        } else if (activity.getmDrawerMenu().getMenuItemId(2) == view.getId()) {
            TXZPersonalInfoCardActivity.onCardMenuSecond(activity);
            AkApplication.menuTracker.track(2);
        }
    }
}
