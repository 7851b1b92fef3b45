/*
 * Moves focus from the second security-card input to the third once the second holds more than one
 * character; nothing happens if the third input is null.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.OnValueChangeListener;

final class EcardSecondSegmentWatcher extends OnValueChangeListener {
    final TXZEcardLoginActivity activity;

    EcardSecondSegmentWatcher(final TXZEcardLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnValueChange() {
        if (activity.ecardInput2.getText().length() > 1) {
        	if (activity.ecardInput3 != null) {
        		activity.ecardInput3.requestFocus();
        	}
        }
    }
}
