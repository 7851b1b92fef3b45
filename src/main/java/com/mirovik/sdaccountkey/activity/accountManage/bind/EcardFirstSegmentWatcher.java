/*
 * Moves focus from the first security-card input to the second once the first holds more than one
 * character; two characters are enough to advance, and nothing happens if the second input is
 * null.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.OnValueChangeListener;

final class EcardFirstSegmentWatcher extends OnValueChangeListener {
    final TXZEcardLoginActivity activity;

    EcardFirstSegmentWatcher(final TXZEcardLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnValueChange() {
        if (activity.ecardInput1.getText().length() > 1) {
        	if (activity.ecardInput2 != null) {
        		activity.ecardInput2.requestFocus();
        	}
        }
    }
}
