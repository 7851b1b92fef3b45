/*
 * Toggles edit mode on the account list. If select mode is already on, it hands over to the
 * activity's exit routine. Otherwise it turns select mode on, shows the locked layout and arrow,
 * hides the lock icon and sets the status text. Either way, the redraw is posted to the handler
 * instead of being run inline.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class MultiAccountEditToggleClick implements View.OnClickListener {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountEditToggleClick(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adapter.isSelectMode()) {
            TXZMultiAccountMgrActivity.exitEditMode(activity);
        }
        else {
            activity.adapter.setSelectMode(true);
            activity.lockedLayout.setVisibility(View.VISIBLE);
            activity.arrowIcon.setVisibility(View.VISIBLE);
            activity.lockIcon.setVisibility(View.GONE);
            activity.statusText.setText("退出");
        }
        activity.handler.post(new MultiAccountNotifyRunnable(this));
    }
}
