/*
 * Close button of the promotion dialog: it hides the dialog immediately and finishes
 * TxzLoginPromotionActivity without opening anything else.
 */
package com.mirovik.sdaccountkey.ui.pushMsgLogin;

import android.view.View;

final class PromotionCloseClickListener implements View.OnClickListener {

    final TxzLoginPromotionActivity activity;

    PromotionCloseClickListener(TxzLoginPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialogNow();
        activity.finish();
    }
}
