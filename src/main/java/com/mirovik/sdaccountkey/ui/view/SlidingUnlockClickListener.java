/*
 * Click listener that toggles a DWSlidingUnlockView between open and closed, ignoring clicks while
 * the view reports that it is sliding. The package-visible constructor takes an extra byte
 * argument, which it ignores before delegating to the private one.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.view.View;

final class SlidingUnlockClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (!slidingUnLockView.isSliding) {
            if (slidingUnLockView.isOpen) {
                slidingUnLockView.close();
            } else {
                slidingUnLockView.open();
            }
        }
    }
    private SlidingUnlockClickListener(DWSlidingUnlockView dwslidingunlockview) {
        this.slidingUnLockView = dwslidingunlockview;
    }

    SlidingUnlockClickListener(DWSlidingUnlockView dwslidingunlockview, byte b) {
        this(dwslidingunlockview);
    }

    final DWSlidingUnlockView slidingUnLockView;

}
