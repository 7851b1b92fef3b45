/*
 * When the PopupWindow closes, hides the activity's moreArrow and resets moreButton's background
 * resource, whatever caused the dismissal.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MsgCenterActivity activity;

    PopupDismissListener(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.moreArrow.setVisibility(View.GONE);
        activity.moreButton.setBackgroundResource(2130838059);
    }
}
