/*
 * Dismiss hook for the promotion dialog's popup window; it finishes TxzLoginPromotionActivity so
 * the activity does not outlive its dialog.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.widget.PopupWindow;

final class PromotionDismissListener implements PopupWindow.OnDismissListener {

    final TxzLoginPromotionActivity activity;

    PromotionDismissListener(TxzLoginPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.finish();
    }
}
