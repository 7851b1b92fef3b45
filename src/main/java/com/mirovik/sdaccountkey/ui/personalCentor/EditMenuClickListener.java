/*
 * Dispatches clicks from the edit screen's drawer menu. The action sheet closes first. The clicked
 * view's id is then checked against menu items 1, 2 and 3 in that order, and the first match runs
 * its static handler on TXZPersonalInfoEditActivity and records the item number with menuTracker.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class EditMenuClickListener implements View.OnClickListener {

    private final TXZPersonalInfoEditActivity activity;

    EditMenuClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeActionSheet();
        // Each check calls getmDrawerMenu again. An id matching none of the three items closes the
        // sheet and tracks nothing.
        if (activity.getmDrawerMenu().getMenuItemId(1) == view.getId()) {
            TXZPersonalInfoEditActivity.onEditMenuFirst(activity);
            AkApplication.menuTracker.track(1);
        } else if (activity.getmDrawerMenu().getMenuItemId(2) == view.getId()) {
            TXZPersonalInfoEditActivity.onEditMenuSecond(activity);
            AkApplication.menuTracker.track(2);
        } else if (activity.getmDrawerMenu().getMenuItemId(3) == view.getId()) {
            TXZPersonalInfoEditActivity.onEditMenuThird(activity);
            AkApplication.menuTracker.track(3);
        }
    }
}
