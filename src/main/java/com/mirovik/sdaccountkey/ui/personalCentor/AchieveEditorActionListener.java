/*
 * Handles editor actions for the achieve screen by always returning false, so Android treats the
 * action as not consumed and its default handling runs.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.KeyEvent;
import android.widget.TextView;

final class AchieveEditorActionListener implements TextView.OnEditorActionListener {

    private final TXZAchievePersonalInfoActivity activity;

    AchieveEditorActionListener(TXZAchievePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
