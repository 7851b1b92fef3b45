/*
 * Keeps the activity's staticPwdLock flag equal to the slip button's state each time the button
 * reports a change.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class StaticPwdLockListener implements SlipButton.OnChangedListener {
    final TXZPwdLoginActivity activity;

    StaticPwdLockListener(final TXZPwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChanged(final boolean lock) {
    	activity.staticPwdLock = lock;
    }
}
