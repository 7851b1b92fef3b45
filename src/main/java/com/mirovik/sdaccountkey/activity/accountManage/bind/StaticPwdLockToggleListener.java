/*
 * Toggles staticPwdLock on a view click and then sets the slip button to the new value. Because
 * the flag flips first, the button always shows the post-click state.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class StaticPwdLockToggleListener implements View.OnClickListener {
    final TXZPwdLoginActivity activity;
    private final SlipButton button;

    StaticPwdLockToggleListener(final TXZPwdLoginActivity activity, final SlipButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(final View v) {
    	activity.staticPwdLock = !activity.staticPwdLock;
    	button.setNowChoose(activity.staticPwdLock);
    }
}
