/*
 * Sends every click on the edit screen's avatar to TXZPersonalInfoEditActivity.openAvatarPicker,
 * whichever view was clicked.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class EditAvatarClickListener implements View.OnClickListener {

    private final TXZPersonalInfoEditActivity activity;

    EditAvatarClickListener(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TXZPersonalInfoEditActivity.openAvatarPicker(activity);
    }
}
